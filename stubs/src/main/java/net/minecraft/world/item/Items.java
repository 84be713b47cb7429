// Stands in for the game's class of this name.
package net.minecraft.world.item;

public class Items {
    public static final Item GOLD_INGOT = new Item();
    public static final Item IRON_INGOT = new Item();
    public static final Item DIAMOND = new Item();
    public static final Item NETHERITE_INGOT = new Item();
    public static final Item COBBLESTONE = new Item();
}
