package com.veldevio;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Path;

import org.bukkit.Server;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.io.TempDir;

/**
 * Runs the plugin in the stand-in server, loaded from plugin.yml as the console loads it, and feeds it
 * console lines.
 */
abstract class ServerTest {

    /**
     * JUnit gives each test a fresh folder, so no config.yml carries over between tests.
     */
    @TempDir
    Path plugins;

    private Server server;

    /** Runs the console lines, starting the server on the first call, and returns what they printed. */
    String run(String... lines) throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Prints from the server and plugin are captured only while the lines run. finally
        // restores System.out even when a line throws.
        System.setOut(new PrintStream(printed, true));
        try {
            // The server starts on the first run, so a test can write config.yml into plugins
            // beforehand.
            if (server == null) {
                server = new Server();
                server.start(getClass().getClassLoader(), plugins.toFile());
            }
            for (String line : lines) {
                server.run(line);
            }
        } finally {
            System.setOut(out);
        }
        return printed.toString();
    }

    static void assertPrinted(String printed, String... expected) {
        for (String text : expected) {
            assertTrue(printed.contains(text), () -> "expected \"" + text + "\" in:\n" + printed);
        }
    }

    @AfterEach
    void stop() {
        if (server != null) server.stop();
    }
}
