/*
 * Each test begins with no saved config and with standard output captured in a buffer. On its
 * first call, run starts the server, which loads the compiled plug-in from classes and enables it.
 * run then feeds console lines and returns what they printed. The tests compare that text and the
 * written config.yml with expected values.
 */
package sf.eclipsesmc;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.Bukkit;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

// Runs the plug-in in the stand-in server, in target/.
public class SimpleFlyTest {
    private final Path defaults = Path.of("../src/main/resources/config.yml");
    private final Path config = Path.of("plugins/SimpleFly/config.yml");
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private final PrintStream stdout = System.out;
    /**
     * Null at the start of each test, since JUnit 4 makes a new instance per test method, so every
     * test gets a freshly enabled plug-in.
     */
    private Bukkit server;

    @Before
    public void start() throws Exception {
        // Otherwise an edited config left by an earlier test would be read at enable.
        Files.deleteIfExists(config);
        System.setOut(new PrintStream(out, true, "UTF-8"));
    }

    @After
    public void restore() {
        System.setOut(stdout);
    }

    // Starts the server on first use; gives what the lines print.
    private String run(String... lines) throws Exception {
        if (server == null) {
            server = new Bukkit(new File("classes"));
        }
        for (String line : lines) {
            server.run(line);
        }
        // Decoded with the same charset the capturing stream writes, so § survives the round trip.
        String printed = out.toString("UTF-8");
        out.reset();
        return printed;
    }

    @Test
    public void enable() throws Exception {
        assertEquals("[SimpleFly]§a activated successfully. Version: 1.0\n", run());
        assertEquals(Files.readString(defaults), Files.readString(config));
    }

    @Test
    public void enableKeepsEditsAndAddsMissingKeys() throws Exception {
        Files.createDirectories(config.getParent());
        Files.writeString(config, "flyon: Up\n");
        run();
        // Only the edited value differs: the default '&aFlight on.' becomes Up, and the other
        // default keys are added around it.
        assertEquals(Files.readString(defaults).replace("'&aFlight on.'", "Up"), Files.readString(config));
    }

    @Test
    public void disable() throws Exception {
        run();
        assertEquals("[SimpleFly]§c successfully disabled. Version: 1.0\n", run("stop"));
    }

    @Test
    public void flyToggles() throws Exception {
        run("op alice");
        assertEquals("alice: §aFlight on.\n", run("as alice fly"));
        assertEquals(true, server.getPlayer("alice").getAllowFlight());
        assertEquals("alice: §cFlight off.\n", run("as alice fly"));
    }

    @Test
    public void reloadRereadsConfig() throws Exception {
        run("op alice");
        Files.writeString(config, "flyon: Up\n");
        assertEquals("alice: §aConfig reloaded.\nalice: Up\n", run("as alice simplefly reload", "as alice fly"));
    }

    // No toggle or reread without permission or the reload argument.
    @Test
    public void refusals() throws Exception {
        // Enable first so the plug-in writes its config before the test overwrites it.
        run();
        Files.writeString(config, "flyon: Up\n");
        assertEquals("bob: §cNo permission.\nbob: [SimpleFly]§cNo permission.\n", run("as bob fly", "as bob sf reload"));
        assertEquals("bob: [SimpleFly]§c Use the /sf reload command to update the configuration.\n",
                run("op bob", "as bob sf", "as bob sf foo"));
        // Flight on., not Up, shows that neither the refused reload nor sf without reload reread
        // the config.
        assertEquals("bob: §aFlight on.\n", run("as bob fly"));
    }

    @Test
    public void consoleGetsMessageAndUsage() throws Exception {
        String message = "[SimpleFly]§c Only players can use this.\n";
        // Index 1 drops the activation line printed when this run starts the server; for the
        // console, each command gives its message and then its usage.
        assertEquals(message + "/fly\n" + message + "/sf reload\n", run("fly", "sf reload").split("\n", 2)[1]);
    }
}
