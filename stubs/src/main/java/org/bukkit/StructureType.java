// Stand-in for Paper's API: only what ArmorTrimPowers calls, and what XSeries needs.
package org.bukkit;

public enum StructureType {
    VILLAGE, WOODLAND_MANSION, OCEAN_MONUMENT, NETHER_FORTRESS, BASTION_REMNANT, END_CITY, STRONGHOLD, MINESHAFT,
    DESERT_PYRAMID, SHIPWRECK, OCEAN_RUIN, RUINED_PORTAL
}
