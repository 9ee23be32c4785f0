// Stand-in for Paper's API: only what ArmorTrimPowers calls, and what XSeries needs.
package org.bukkit;

/** Only named by XSeries's potion code, which must load. */
public final class Color {
}
