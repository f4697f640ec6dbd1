// Stand-in for the Bukkit server API.
package org.bukkit.entity;

import java.util.Collection;

public class Player {
    private final String name;
    private final boolean op;
    private final Collection<String> permissions;

    public Player(String name, boolean op, Collection<String> permissions) {
        this.name = name;
        this.op = op;
        this.permissions = permissions;
    }

    public String getName() {
        return name;
    }

    public boolean isOp() {
        return op;
    }

    /**
     * Ops get no implicit nodes here, unlike Bukkit ops.
     */
    public boolean hasPermission(String permission) {
        return permissions.contains(permission);
    }
}
