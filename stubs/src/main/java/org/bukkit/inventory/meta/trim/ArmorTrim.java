// Stand-in for Paper's API: only what ArmorTrimPowers calls, and what XSeries needs.
package org.bukkit.inventory.meta.trim;

/** The trim's material is left out: nothing here reads it. */
public class ArmorTrim {
    private final TrimPattern pattern;

    public ArmorTrim(TrimPattern pattern) {
        this.pattern = pattern;
    }

    public TrimPattern getPattern() {
        return pattern;
    }
}
