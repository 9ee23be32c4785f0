// Stand-in for Paper's API: only what ArmorTrimPowers calls, and what XSeries needs.
package org.bukkit.inventory;

public class PlayerInventory {
    private ItemStack chestplate;

    public ItemStack getChestplate() {
        return chestplate;
    }

    public void setChestplate(ItemStack chestplate) {
        this.chestplate = chestplate;
    }

    /** Boots, leggings, chestplate, helmet; only the chestplate slot is kept here. */
    public ItemStack[] getArmorContents() {
        return new ItemStack[]{null, null, chestplate, null};
    }
}
