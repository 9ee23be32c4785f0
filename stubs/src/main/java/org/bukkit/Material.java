// Stand-in for Paper's API: only what ArmorTrimPowers calls, and what XSeries needs.
package org.bukkit;

import java.util.HashMap;
import java.util.Map;

public enum Material {
    AIR, STONE, COBBLESTONE, DIAMOND_CHESTPLATE;

    // XSeries reads this map by reflection, as it does on the real server.
    private static final Map<String, Material> BY_NAME = new HashMap<>();

    static {
        for (Material material : values()) BY_NAME.put(material.name(), material);
    }

    public static Material getMaterial(String name) {
        return BY_NAME.get(name);
    }
}
