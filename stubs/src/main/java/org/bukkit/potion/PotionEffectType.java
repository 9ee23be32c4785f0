// Stand-in for Paper's API: only what ArmorTrimPowers calls, and what XSeries needs.
package org.bukkit.potion;

public enum PotionEffectType {
    SPEED(1), STRENGTH(5), JUMP_BOOST(8), FIRE_RESISTANCE(12), INVISIBILITY(14), BLINDNESS(15), GLOWING(24), SLOW_FALLING(28);

    private final int id;

    PotionEffectType(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public static PotionEffectType getByName(String name) {
        for (PotionEffectType type : values()) {
            if (type.name().equalsIgnoreCase(name)) return type;
        }
        return null;
    }
}
