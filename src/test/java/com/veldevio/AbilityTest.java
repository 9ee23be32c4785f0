/*
 * Tests each trim power end to end through console lines: a player puts on a trimmed chestplate,
 * sneaks and presses swap, and the printed health, effects, blocks and velocities are checked. The
 * use helper puts two players at the join spot so that area powers have a target, and tick lines
 * advance the scheduler so that timed effects can be seen ending.
 */
package com.veldevio;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import org.junit.jupiter.api.Test;

/** The powers that sneaking and the swap-hand key use, and their lasting effects. */
class AbilityTest extends ServerTest {

    /**
     * What Alice is sent when a power goes off, under the default messages.
     */
    private static final String ACTIVATED = "[Alice] Trim power activated!";

    /** Alice and Bob join at the same spot; Alice puts on the trim and uses its power. */
    private String use(String trim, String... after) throws Exception {
        // Sneak toggles, so one sneak leaves Alice sneaking for the swap, and Bob stands at the
        // same spot, in range of area powers.
        run("join Alice", "join Bob", "wear Alice " + trim, "sneak Alice");
        String printed = run("swap Alice");
        assertPrinted(printed, ACTIVATED);
        // Returns only what the after lines print, so the activation output cannot satisfy later
        // checks.
        return run(after);
    }

    @Test
    void powerNeedsSneakingATrimAndNoCooldown() throws Exception {
        // The first swap fails because Alice is not sneaking, and the second because she wears no
        // trim, so nothing is sent to her.
        String printed = run("join Alice", "wear Alice bolt", "swap Alice", "sneak Alice", "wear Alice none", "swap Alice");
        assertFalse(printed.contains("[Alice]"), printed);
        printed = run("wear Alice bolt", "swap Alice", "swap Alice");
        assertPrinted(printed, ACTIVATED, "[Alice] That power is on cooldown for 30s.");
        // Split gives one more piece than there are matches, hence the -1; exactly one strike
        // means the cooldown stopped the second swap.
        assertEquals(1, printed.split("Lightning").length - 1, printed);
    }

    @Test
    void boltStrikesTheBlockLookedAt() throws Exception {
        run("block 0 65 5 COBBLESTONE");
        // A player who joins faces yaw 0, south (+z), toward this block.
        assertPrinted(run("join Alice", "wear Alice bolt", "sneak Alice", "swap Alice"), "Lightning strikes 0 65 5");
    }

    @Test
    void coastStopsDrowningForItsDuration() throws Exception {
        // Alice's drowning is cancelled (20.0), her fall is not (15.0), Bob has no Coast and
        // drowns (15.0), and after 200 ticks Coast has ended (10.0).
        String printed = use("coast", "damage Alice 5 DROWNING", "damage Alice 5 FALL", "damage Bob 5 DROWNING", "tick 200", "damage Alice 5 DROWNING");
        assertPrinted(printed, "Alice health 20.0\nAlice health 15.0\nBob health 15.0\nAlice health 10.0");
    }

    @Test
    void duneBlindsPlayersWithinEightBlocksAndSpeedsTheUser() throws Exception {
        String printed = use("dune", "info Alice", "info Bob");
        assertPrinted(printed, "effect SPEED amplifier 1 duration 120", "effect BLINDNESS amplifier 0 duration 120");
        // Bob moves to 8.5 blocks from Alice at 0.5 64 0.5, past eight, and 120 ticks let his
        // first blindness run out, so any blindness found later is new.
        run("tp Bob 9 64 0.5", "tick 120", "wear Alice none", "wear Alice dune");
        assertFalse(run("swap Alice", "info Bob").contains("BLINDNESS"));
    }

    @Test
    void eyeHidesTheUserFor600Ticks() throws Exception {
        assertPrinted(use("eye", "info Alice"), "effect INVISIBILITY amplifier 0 duration 600", "hidden from [Bob]");
        assertPrinted(run("tick 600", "info Alice"), "hidden from []");
    }

    @Test
    void flowRaisesWaterMovementFor1200Ticks() throws Exception {
        assertPrinted(use("flow", "info Alice"), "GENERIC_WATER_MOVEMENT_EFFICIENCY base 10.0");
        assertPrinted(run("tick 1200", "info Alice"), "GENERIC_WATER_MOVEMENT_EFFICIENCY base 0.0");
    }

    @Test
    void raiserLaunchesNearbyPlayersAndBoostsJumps() throws Exception {
        // Both info lines are searched together, so each expected text may come from either
        // player.
        assertPrinted(use("raiser", "info Alice", "info Bob"), "effect JUMP_BOOST amplifier 2 duration 200", "velocity 0.0,1.5,0.0");
    }

    @Test
    void ribGivesFireResistance() throws Exception {
        // 16800 ticks is 840 seconds.
        assertPrinted(use("rib", "info Alice"), "effect FIRE_RESISTANCE amplifier 0 duration 16800");
    }

    @Test
    void sentryStopsKillingBlowsFor600Ticks() throws Exception {
        // 50 would kill her, so it is cancelled (20.0); 5 lands (15.0); after 600 ticks the 50
        // lands, and health floors at 0.0.
        String printed = use("sentry", "damage Alice 50 ENTITY_ATTACK", "damage Alice 5 ENTITY_ATTACK", "tick 600", "damage Alice 50 ENTITY_ATTACK");
        assertPrinted(printed, "Alice health 20.0\nAlice health 15.0\nAlice health 0.0");
    }

    @Test
    void shaperRaisesAWallAcrossTheFacingFor100Ticks() throws Exception {
        // Yaw -90 faces east (+x), so the wall rises two blocks ahead at x 2, across z -1 to 1 and
        // y 64 to 66, nine blocks in all.
        run("join Alice", "wear Alice shaper", "sneak Alice", "tp Alice 0.5 64 0.5 -90 0");
        String printed = run("swap Alice");
        for (int y = 64; y <= 66; y++) {
            for (int z = -1; z <= 1; z++) {
                assertPrinted(printed, "Block 2 " + y + " " + z + " is now COBBLESTONE");
            }
        }
        assertFalse(run("tick 99").contains("AIR"));
        // The blocks all revert on the 100th tick, not before it.
        assertEquals(9, run("tick 1").split("is now AIR").length - 1);
        // Bob joins facing south, so his wall runs along x at z 2.
        assertPrinted(run("join Bob", "wear Bob shaper", "sneak Bob", "swap Bob"), "Block -1 64 2 is now COBBLESTONE", "Block 1 66 2 is now COBBLESTONE");
    }

    @Test
    void snoutGivesStrengthAndFireResistance() throws Exception {
        assertPrinted(use("snout", "info Alice"), "effect STRENGTH amplifier 1 duration 160", "effect FIRE_RESISTANCE amplifier 0 duration 160");
    }

    @Test
    void spireLaunchesTheUserWithSlowFalling() throws Exception {
        assertPrinted(use("spire", "info Alice"), "velocity 0.0,2.0,0.0", "effect SLOW_FALLING amplifier 0 duration 100");
    }

    @Test
    void tideDashesAlongTheLook() throws Exception {
        String printed = run("join Alice", "wear Alice tide", "sneak Alice", "tp Alice 0.5 64 0.5 -90 0", "swap Alice", "info Alice");
        // Facing east, the dash gives an x velocity of 3.0; only the start of the text is matched,
        // so y and z are not checked.
        assertPrinted(printed, ACTIVATED, "velocity 3.0,");
    }

    @Test
    void vexGivesFlightFor500Ticks() throws Exception {
        assertPrinted(use("vex", "info Alice"), "allow flight true, flying true");
        assertPrinted(run("tick 500", "info Alice"), "allow flight false, flying false");
    }

    @Test
    void wardGivesStrengthAndSpeed() throws Exception {
        assertPrinted(use("ward", "info Alice"), "effect SPEED amplifier 0 duration 1000", "effect STRENGTH amplifier 2 duration 1000");
    }

    @Test
    void wildMakesNearbyPlayersGlow() throws Exception {
        assertPrinted(use("wild", "info Bob"), "effect GLOWING amplifier 0 duration 200");
    }
}
