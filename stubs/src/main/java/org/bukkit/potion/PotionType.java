// Stand-in for Paper's API: only what ArmorTrimPowers calls, and what XSeries needs.
package org.bukkit.potion;

public enum PotionType {
    SWIFTNESS(PotionEffectType.SPEED), STRENGTH(PotionEffectType.STRENGTH), LEAPING(PotionEffectType.JUMP_BOOST),
    FIRE_RESISTANCE(PotionEffectType.FIRE_RESISTANCE), INVISIBILITY(PotionEffectType.INVISIBILITY),
    SLOW_FALLING(PotionEffectType.SLOW_FALLING);

    private final PotionEffectType effect;

    PotionType(PotionEffectType effect) {
        this.effect = effect;
    }

    public static PotionType getByEffect(PotionEffectType effectType) {
        for (PotionType type : values()) {
            if (type.effect == effectType) return type;
        }
        return null;
    }
}
