// Stand-in for Paper's API: only what ArmorTrimPowers calls, and what XSeries needs.
package org.bukkit;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;

/** A flat world: STONE below y 64, AIR from there up, plus the blocks set since. */
public class World {
    private final Map<List<Integer>, Block> blocks = new HashMap<>();
    private final Map<Location, StructureType> structures = new LinkedHashMap<>();

    public Block getBlockAt(int x, int y, int z) {
        return blocks.computeIfAbsent(List.of(x, y, z), k -> new Block(this, x, y, z, y < 64 ? Material.STONE : Material.AIR));
    }

    public List<Player> getPlayers() {
        List<Player> players = new ArrayList<>(Bukkit.getOnlinePlayers());
        players.removeIf(p -> p.getWorld() != this);
        return players;
    }

    /**
     * Only prints in this stub; Bukkit spawns a bolt and returns the strike.
     */
    public void strikeLightning(Location loc) {
        System.out.println("Lightning strikes " + loc.getBlockX() + " " + loc.getBlockY() + " " + loc.getBlockZ());
    }

    /** Not in the real API: the console places structures here. */
    public void placeStructure(StructureType type, Location loc) {
        structures.put(loc, type);
    }

    /** The nearest structure of the type whose chunk lies within radius chunks of the origin's, else null. */
    public Location locateNearestStructure(Location origin, StructureType type, int radius, boolean findUnexplored) {
        // findUnexplored is ignored here.
        return structures.entrySet().stream()
                .filter(s -> s.getValue() == type)
                .map(Map.Entry::getKey)
                .filter(l -> Math.max(Math.abs((l.getBlockX() >> 4) - (origin.getBlockX() >> 4)),
                        Math.abs((l.getBlockZ() >> 4) - (origin.getBlockZ() >> 4))) <= radius)
                .min(Comparator.comparingDouble(l -> l.distance(origin)))
                .map(Location::clone)
                .orElse(null);
    }
}
