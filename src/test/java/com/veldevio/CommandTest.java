/*
 * Tests the plugin's loading, its config-driven messages and cooldowns, and the /track, /host and
 * /find commands. Each command is sent as a player through a console line, and the test matches
 * the chat that is printed after that player's bracketed name. Some tests write config.yml into
 * the temporary plugins folder before their first run call, because the server, and with it the
 * config, loads on that call.
 */
package com.veldevio;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;

/** Loading, the settings and the commands /track, /host and /find. */
class CommandTest extends ServerTest {

    /**
     * The reply to a power command when the worn chestplate lacks the needed trim.
     */
    private static final String NO_TRIM = "You need a chestplate with the right armor trim to do that!";

    @Test
    void loadWritesConfigAndRegistersCommands() throws Exception {
        // Alice wears nothing, so /track is refused, and /find without a structure gives its
        // usage; either reply shows that the command is registered.
        String printed = run("join Alice", "Alice /track Alice", "Alice /find");
        assertPrinted(printed, "ArmorTrimPowers has been enabled!", "[Alice] " + NO_TRIM, "[Alice] Usage: /find <structure>");
        assertTrue(Files.exists(plugins.resolve("ArmorTrimPowers/config.yml")));
    }

    @Test
    void settingsComeFromAnExistingConfig() throws Exception {
        Path config = Files.createDirectories(plugins.resolve("ArmorTrimPowers")).resolve("config.yml");
        // The expected text has no colour code before Zap!, and bolt: 90 makes the second swap
        // report 90 s as 1m 30s through {time}.
        Files.writeString(config, "messages:\n  ability-activated: '&bZap!'\n  on-cooldown: 'Wait {time}'\ncooldowns:\n  bolt: 90\n");
        String printed = run("join Alice", "wear Alice bolt", "sneak Alice", "swap Alice", "swap Alice");
        assertPrinted(printed, "[Alice] Zap!\n", "[Alice] Wait 1m 30s\n");
    }

    @Test
    void trackGivesBlockCoordinatesThenCoolsDown() throws Exception {
        // Bob at 10.7 64 -3.2 is reported at 10, 64, -4, the floor of each coordinate; "bob" finds
        // him in any case, and the third /track meets the 60 s cooldown.
        String printed = run("join Alice", "join Bob", "tp Bob 10.7 64 -3.2", "wear Alice silence",
                "Alice /track Nobody", "Alice /track bob", "Alice /track Bob");
        assertPrinted(printed, "[Alice] Player not found!", "[Alice] Bob is at 10, 64, -4.", "[Alice] That power is on cooldown for 1m 0s.");
    }

    @Test
    void trackNeedsTheTrimAndAName() throws Exception {
        // The host trim does not allow /track; with silence worn but no name given, the usage is
        // shown.
        String printed = run("join Alice", "join Bob", "wear Alice host", "Alice /track Bob", "wear Alice silence", "Alice /track");
        assertPrinted(printed, "[Alice] " + NO_TRIM, "[Alice] Usage: /track <player>");
    }

    @Test
    void hostTakesSkinAndNamesUntilItsDurationEnds() throws Exception {
        String printed = run("join Alice", "join Bob", "wear Alice host", "Alice /host", "Alice /host Alice",
                "Alice /host Bob", "info Alice", "Alice /host Bob");
        assertPrinted(printed, "[Alice] Usage: /host <player>", "[Alice] You cannot disguise as yourself!",
                "[Alice] You are now disguised as Bob!", "display name Bob, list name Bob", "skin [skin-of-Bob]",
                "[Alice] That power is on cooldown for 5m 0s.");
        // The disguise lasts 600 ticks: nothing happens at tick 599, and it expires on the 600th.
        assertFalse(run("tick 599").contains("Disguise expired"));
        assertPrinted(run("tick 1", "info Alice"), "[Alice] Disguise expired!", "display name Alice, list name Alice", "skin [skin-of-Alice]");
    }

    @Test
    void hostAgainWhileDisguisedStillRestoresTheOwnSkin() throws Exception {
        Path config = Files.createDirectories(plugins.resolve("ArmorTrimPowers")).resolve("config.yml");
        try (var bundled = getClass().getClassLoader().getResourceAsStream("config.yml")) {
            // Each "host: 300" in the bundled config becomes 0, so the cooldown does not refuse
            // the second /host.
            Files.writeString(config, new String(bundled.readAllBytes()).replace("host: 300", "host: 0"));
        }
        run("join Alice", "join Bob", "join Carol", "wear Alice host", "Alice /host Bob", "tick 200", "Alice /host Carol");
        // At tick 600, when the Bob disguise ends, Alice gets her own skin back, not Bob's, which
        // she wore when she took Carol's.
        assertPrinted(run("tick 400", "info Alice"), "[Alice] Disguise expired!", "skin [skin-of-Alice]");
    }

    @Test
    void findReportsTheNearestStructureThenCoolsDown() throws Exception {
        String printed = run("join Alice", "wear Alice wayfinder", "structure VILLAGE 2000 70 0", "structure VILLAGE 300 70 -40",
                "Alice /find castle", "Alice /find mansion", "Alice /find Village", "Alice /find village", "tab Alice /find m");
        // From 0.5 64 0.5 the nearer village is about 302.3 blocks away, printed as 302; "castle"
        // is not a structure, "Village" matches in any case, the fourth call meets the 2-minute
        // cooldown, and tab lists the names that begin with m.
        assertPrinted(printed, "[Alice] Invalid structure type!", "[Alice] No mansion found nearby.",
                "[Alice] Nearest village: 300, 70, -40 (302 blocks away)", "[Alice] That power is on cooldown for 2m 0s.",
                "Completions: [mansion, monument, mineshaft]");
    }

    @Test
    void findFollowsTheChestplateWorn() throws Exception {
        String printed = run("join Alice", "structure STRONGHOLD 0 30 50", "Alice /find stronghold", "wear Alice wayfinder",
                "wear Alice none", "Alice /find stronghold", "wear Alice wayfinder", "Alice /find stronghold");
        // The refusal appears twice, before wayfinder is worn and after it is taken off, so the
        // power follows the chestplate worn now.
        assertTrue(printed.indexOf(NO_TRIM) < printed.lastIndexOf(NO_TRIM), printed);
        // 0 30 50 lies about 60.05 blocks from 0.5 64 0.5 in three dimensions, printed as 60.
        assertPrinted(printed, "[Alice] Nearest stronghold: 0, 30, 50 (60 blocks away)");
    }
}
