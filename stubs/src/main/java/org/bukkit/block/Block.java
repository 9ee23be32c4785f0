// Stand-in for Paper's API: only what ArmorTrimPowers calls, and what XSeries needs.
package org.bukkit.block;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;

public class Block {
    private final World world;
    private final int x, y, z;
    private Material type;

    public Block(World world, int x, int y, int z, Material type) {
        this.world = world;
        this.x = x;
        this.y = y;
        this.z = z;
        this.type = type;
    }

    public Material getType() {
        return type;
    }

    public void setType(Material type) {
        this.type = type;
        // Besides setting the type, this stub prints the change to the console, which Bukkit does
        // not.
        System.out.println("Block " + x + " " + y + " " + z + " is now " + type);
    }

    public Location getLocation() {
        return new Location(world, x, y, z);
    }
}
