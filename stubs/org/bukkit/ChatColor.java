// Stand-in for the Bukkit server API.
package org.bukkit;

public enum ChatColor {
    AQUA('b'), RED('c'), BLUE('9'), GREEN('a'), YELLOW('e');

    private final char code;

    ChatColor(char code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "\u00a7" + code;
    }
}
