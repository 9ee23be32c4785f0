// Stand-in for Paper's API: only what ArmorTrimPowers calls, and what XSeries needs.
package org.bukkit.entity;

public interface LivingEntity extends Entity {
}
