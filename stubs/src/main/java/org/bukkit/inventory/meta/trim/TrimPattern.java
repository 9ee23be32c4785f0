// Stand-in for Paper's API: only what ArmorTrimPowers calls, and what XSeries needs.
package org.bukkit.inventory.meta.trim;

import org.bukkit.NamespacedKey;

public class TrimPattern {
    private final NamespacedKey key;

    public TrimPattern(NamespacedKey key) {
        this.key = key;
    }

    public NamespacedKey getKey() {
        return key;
    }
}
