// Stands in for the game's class of this name.
package net.minecraft.world.inventory;

import net.minecraft.world.entity.player.Player;

/**
 * Abstract stub, unlike the game's concrete AnvilMenu.
 */
public abstract class AnvilMenu {
    public static final int INPUT_SLOT = 0;
    public static final int ADDITIONAL_SLOT = 1;
    public static final int RESULT_SLOT = 2;
    private DataSlot cost;
    public int repairItemCountCost;
    private String itemName;

    public abstract Slot getSlot(int index);

    public abstract void createResult();

    protected abstract boolean mayPickup(Player player, boolean hasStack);
}
