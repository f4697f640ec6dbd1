// Stand-in for the Bukkit server API.
package org.bukkit.configuration.file;

import java.util.Map;
import java.util.Objects;

public class FileConfiguration {
    private final Map<String, Object> values;

    public FileConfiguration(Map<String, Object> values) {
        this.values = values;
    }

    /**
     * Flat keys only; Bukkit reads dotted paths as nested.
     */
    public String getString(String key) {
        return Objects.toString(values.get(key), null);
    }

    public boolean getBoolean(String key) {
        return Boolean.TRUE.equals(values.get(key));
    }
}
