// Stands in for the game's class of this name.
package net.minecraft.tags;

import net.minecraft.world.item.Item;

public final class ItemTags {
    public static final TagKey<Item> PLANKS = new TagKey<>();
    public static final TagKey<Item> STONE_TOOL_MATERIALS = new TagKey<>();
}
