// Bukkit server stand-in: its one world and plugin manager.
package org.bukkit;

import java.io.File;
import java.util.Map;

import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server extends World {
    final JavaPlugin plugin;

    public Server(File pluginsFolder) throws ReflectiveOperationException {
        Map<String, String> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
        plugin = (JavaPlugin) Class.forName(description.get("main")).getConstructor().newInstance();
        plugin.init(this, new File(pluginsFolder, description.get("name")));
        plugin.onEnable();
    }

    /**
     * Gives the server itself, unlike Bukkit, which returns a separate plugin manager.
     */
    public Server getPluginManager() { return this; }

    // The start: spawns and kills args[0] adult, then args[1] baby zombies.
    public static void main(String[] args) throws ReflectiveOperationException {
        Server server = new Server(new File("plugins"));
        int adults = Integer.parseInt(args[0]);
        for (int i = 0; i < adults + Integer.parseInt(args[1]); i++) {
            server.kill(server.spawn(new Location(), i >= adults));
        }
        server.plugin.onDisable();
    }
}
