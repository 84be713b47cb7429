/*
 * Mixin into the anvil menu that reworks the result after vanilla builds it. Repairs restore a
 * fixed fraction of max durability per material unit consumed, with a base cost that depends on
 * the material. A rename adds one level, and every cost is clamped to 0–30. It also lifts a
 * constant limit in createResult and lets the player take any non-empty result they can afford,
 * including at zero cost.
 */
package renvevio.reimagined_anvils.mixin;

import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AnvilMenu;
import net.minecraft.world.inventory.DataSlot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Constant;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyConstant;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(AnvilMenu.class)
public abstract class AnvilScreenHandlerMixin {

    @Shadow @Final private DataSlot cost;
    @Shadow public int repairItemCountCost;
    @Shadow private String itemName;

    /**
     * The cast through Object is needed because the mixin class is not an AnvilMenu subtype at
     * compile time; at runtime this is the menu.
     */
    private AnvilMenu self() {
        return (AnvilMenu) (Object) this;
    }

    @Inject(method = "createResult", at = @At("RETURN"))
    private void updateResult(CallbackInfo ci) {
        ItemStack inputItem = self().getSlot(AnvilMenu.INPUT_SLOT).getItem();
        ItemStack material  = self().getSlot(AnvilMenu.ADDITIONAL_SLOT).getItem();
        ItemStack outputItem = self().getSlot(AnvilMenu.RESULT_SLOT).getItem();

        // If vanilla produced no result, the result and cost are left untouched.
        if (inputItem.isEmpty() || outputItem.isEmpty()) return;

        // A null or empty name, or one equal to the current display name, does not count as a
        // rename.
        boolean renamed = itemName != null && !itemName.isEmpty()
                && !itemName.equals(inputItem.getHoverName().getString());

        boolean isRepair = !material.isEmpty() && inputItem.isValidRepairItem(material);

        int calculatedCost = this.cost.get();

        if (isRepair) {
            Item materialItem = material.getItem();
            float percentage = 0.25f;
            // Defaults for any other valid repair material: 25% per unit at a base cost of 1.
            int repairCost = 1;

            if (materialItem == Items.GOLD_INGOT) {
                percentage = 0.5f;
                repairCost = 0;
            } else if (materialItem == Items.IRON_INGOT) {
                percentage = 0.5f;
                repairCost = 1;
            } else if (materialItem == Items.DIAMOND) {
                percentage = 0.4f;
                repairCost = 1;
            } else if (materialItem == Items.NETHERITE_INGOT) {
                percentage = 0.45f;
                repairCost = 1;
            } else if (material.is(ItemTags.PLANKS)
                    || material.is(ItemTags.STONE_TOOL_MATERIALS)
                    || materialItem == Items.COBBLESTONE) {
                // Planks, stone tool materials and cobblestone restore full durability with one
                // unit, for free.
                percentage = 1.00f;
                repairCost = 0;
            }

            ItemStack itemCopy = inputItem.copy();
            int maxDamage = itemCopy.getMaxDamage();
            int currentDamage = itemCopy.getDamageValue();

            int materialsUsed = 0;
            // Each unit restores at least 1 point, so the loop ends. For example, max 250 at 0.25
            // gives 62; from damage 100, two units bring it to -24, which is clamped to 0.
            int repairAmount = (int) Math.max(1, maxDamage * percentage);

            // Each material unit restores repairAmount durability until the item is fully repaired
            while (currentDamage > 0 && materialsUsed < material.getCount()) {
                currentDamage -= repairAmount;
                materialsUsed++;
            }

            itemCopy.setDamageValue(Math.max(0, currentDamage));
            // For repairs, the cost vanilla computed is discarded.
            calculatedCost = repairCost;

            if (renamed) {
                itemCopy.set(DataComponents.CUSTOM_NAME, Component.literal(itemName));
                calculatedCost++;
            }

            // Replaces the result vanilla placed with the repaired copy.
            self().getSlot(AnvilMenu.RESULT_SLOT).set(itemCopy);
            // Only the units actually used are recorded, so the rest of the stack stays in the
            // slot.
            this.repairItemCountCost = materialsUsed;

        } else if (renamed && material.isEmpty()) {
            // A rename with no material costs exactly one level.
            calculatedCost = 1;
        }

        // For example, a vanilla cost of 35 becomes 30.
        calculatedCost = Math.max(0, Math.min(calculatedCost, 30));
        this.cost.set(calculatedCost);
    }

    /**
     * Replaces the third int constant 40 in createResult with Integer.MAX_VALUE.
     */
    @ModifyConstant(method = "createResult", constant = @Constant(intValue = 40, ordinal = 2))
    private int removeVanillaLimit(int original) {
        return Integer.MAX_VALUE;
    }

    @Inject(method = "mayPickup", at = @At("HEAD"), cancellable = true)
    private void allowZeroCost(Player player, boolean present, CallbackInfoReturnable<Boolean> cir) {
        // With an empty result, the vanilla check runs. Otherwise, creative players always pass,
        // and a cost of 0 passes at level 0.
        if (!self().getSlot(AnvilMenu.RESULT_SLOT).getItem().isEmpty()) {
            cir.setReturnValue(player.hasInfiniteMaterials() || player.experienceLevel >= this.cost.get());
        }
    }
}
