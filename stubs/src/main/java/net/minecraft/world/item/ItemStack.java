// Stands in for the game's class of this name.
package net.minecraft.world.item;

import net.minecraft.core.component.DataComponentType;
import net.minecraft.network.chat.Component;
import net.minecraft.tags.TagKey;

/**
 * Abstract here with bodiless methods, unlike the game's final, concrete ItemStack.
 */
public abstract class ItemStack {
    public abstract boolean isEmpty();

    public abstract Item getItem();

    public abstract int getCount();

    public abstract int getMaxDamage();

    public abstract int getDamageValue();

    public abstract void setDamageValue(int damage);

    public abstract boolean is(TagKey<Item> tag);

    public abstract boolean isValidRepairItem(ItemStack repairItem);

    public abstract Component getHoverName();

    public abstract <T> T set(DataComponentType<? super T> type, T value);

    public abstract ItemStack copy();
}
