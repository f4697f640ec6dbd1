// Stand-in for the Bukkit server API.
package org.bukkit;

public final class Bukkit {
    public static void broadcastMessage(String message) {
        System.out.println(message);
    }
}
