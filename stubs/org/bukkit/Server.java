// Stand-in for the Bukkit server: loads the plugin from plugin.yml, then runs console lines.
package org.bukkit;

import java.io.File;
import java.util.Arrays;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
    private final PluginManager pluginManager = new PluginManager();

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    /**
     * Bukkit has no such entry point; here plugin.yml drives loading, and each console line
     * becomes a join event (join name [op] permissions) or a command.
     */
    public static void main(String[] args) throws Exception {
        Map<String, Object> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
        Map<String, Map<String, String>> commands = (Map) description.get("commands");
        Server server = new Server();
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
        plugin.init(server, new File("plugins", (String) description.get("name")));
        plugin.onEnable();
        Scanner console = new Scanner(System.in);
        while (console.hasNextLine()) {
            String[] words = console.nextLine().trim().split("\\s+");
            if (words[0].equals("join")) {
                boolean op = words.length > 2 && words[2].equals("op");
                server.pluginManager.callEvent(new PlayerJoinEvent(new Player(words[1], op, Arrays.asList(words).subList(op ? 3 : 2, words.length))));
            } else if (!commands.containsKey(words[0])) {
                System.out.println("Unknown command: " + words[0]);
            } else if (!plugin.onCommand(System.out::println, new Command(), words[0], Arrays.copyOfRange(words, 1, words.length))) {
                System.out.println(commands.get(words[0]).get("usage"));
            }
        }
        plugin.onDisable();
    }
}
