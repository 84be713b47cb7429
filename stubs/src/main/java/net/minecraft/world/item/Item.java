// Stands in for the game's class of this name.
package net.minecraft.world.item;

public class Item {
}
