// Bukkit API stand-in; a plugin is its own config here.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;
import java.util.Map;

import org.bukkit.Server;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin {
    Server server;
    File configFile;
    Map<String, Object> config;

    public void init(Server server, File dataFolder) {
        this.server = server;
        configFile = new File(dataFolder, "config.yml");
    }

    public void onEnable() { }
    public void onDisable() { }
    public Server getServer() { return server; }

    public void saveDefaultConfig() {
        try {
            configFile.getParentFile().mkdirs();
            if (!configFile.exists()) {
                Files.copy(getClass().getResourceAsStream("/config.yml"), configFile.toPath());
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void reloadConfig() {
        try (Reader reader = new FileReader(configFile)) {
            config = new Yaml().load(reader);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Unlike Bukkit, which loads config.yml on first use, config stays null here until
     * reloadConfig runs.
     */
    public JavaPlugin getConfig() { return this; }
    public JavaPlugin options() { return this; }
    // No defaults beside config.yml.
    public void copyDefaults(boolean value) { }
    public String getString(String path) { return (String) config.get(path); }
    /**
     * A missing key throws here, where Bukkit gives false, or zero for getInt and getDouble.
     */
    public boolean getBoolean(String path) { return (Boolean) config.get(path); }
    public int getInt(String path) { return ((Number) config.get(path)).intValue(); }
    public double getDouble(String path) { return ((Number) config.get(path)).doubleValue(); }
}
