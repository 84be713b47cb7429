// Stands in for the game's class of this name.
package net.minecraft.world.inventory;

import net.minecraft.world.item.ItemStack;

public abstract class Slot {
    public abstract ItemStack getItem();

    public abstract void set(ItemStack stack);
}
