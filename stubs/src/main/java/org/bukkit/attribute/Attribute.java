// Stand-in for Paper's API: only what ArmorTrimPowers calls, and what XSeries needs.
package org.bukkit.attribute;

public enum Attribute {
    GENERIC_WATER_MOVEMENT_EFFICIENCY
}
