/*
 * Tests run the plugin on the stub server, each over a fresh temporary plugins folder. enable
 * boots twice: the first boot writes the default config, the chance is edited into that file, and
 * the second boot loads it. Each test then spawns or kills zombies and checks names, effects and
 * the zombie list.
 */
package org.symero;

import static org.bukkit.potion.PotionEffectType.*;
import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.*;

import org.bukkit.*;
import org.bukkit.entity.Zombie;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class MainTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    // Enables over the default config.yml, with this chance.
    private Server enable(String chance) throws Exception {
        File plugins = folder.newFolder();
        new Server(plugins);
        Path config = plugins.toPath().resolve("CompressedZombie/config.yml");
        // Replaces every "0.1" in the file, so chance "1" marks each adult and "0" marks none.
        String text = new String(Files.readAllBytes(config)).replace("0.1", chance);
        Files.write(config, text.getBytes());
        Server server = new Server(plugins);
        // Equality shows the second boot kept the edited file instead of writing the default over
        // it.
        assertEquals(text, new String(Files.readAllBytes(config)));
        return server;
    }

    @Test
    public void enableWritesTheDefaultConfigOnlyWhenAbsent() throws Exception {
        enable("1");
    }

    @Test
    public void spawnMarksAdultsAtTheChance() throws Exception {
        Zombie adult = enable("1").spawn(null, false);
        assertEquals("\u00a72Compressed Zombie", adult.getCustomName());
        assertTrue(adult.customNameVisible);
        assertEquals(GLOWING, adult.effects.get(0).type);
        assertEquals(SLOW, adult.effects.get(1).type);
        assertEquals(2, adult.effects.get(1).amplifier);
        assertNull(adult.getWorld().spawn(null, true).getCustomName());
        assertNull(enable("0").spawn(null, false).getCustomName());
    }

    @Test
    public void deathSplitsOnlyCompressedZombies() throws Exception {
        Server server = enable("1");
        Location location = new Location();
        server.kill(server.spawn(location, false));
        // At chance 1 these spawns are marked too, so renaming them afterwards gives deaths of
        // zombies with another name and with none.
        server.spawn(null, false).setCustomName("Other");
        server.spawn(null, false).setCustomName(null);
        server.kill(server.entities.get(3));
        // Expects the first death to leave three zombies, so index 3 holds "Other" and then the
        // unnamed one; size 3 then means neither death added zombies.
        server.kill(server.entities.get(3));
        assertEquals(3, server.entities.size());
        assertSame(location, server.entities.get(2).getLocation());
    }
}
