/*
 * On use, with world.field_72995_K false, looks up the player's first registered badge case,
 * builds toAdd from the held badgeStack through func_77946_l and func_190920_e(1), and passes it
 * to BadgeCaseItem.addBadge; the held stack changes only once that returns true. The equippable
 * methods give no slot, the "badge" model key and a texture of its own.
 */
package com.Zalmeno.noodlemonextra.item.badge;

import com.pixelmonmod.pixelmon.items.BadgeCaseItem;
import com.pixelmonmod.pixelmon.items.IEquippable;
import com.pixelmonmod.pixelmon.items.PixelmonItem;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

public class RootHeartBadgeItem extends PixelmonItem implements IEquippable {

    public RootHeartBadgeItem(Item.Properties properties) {
        super(properties);
    }

    @Override
    @Nonnull
    public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity player, Hand hand) {
        if (!world.field_72995_K) {
            ItemStack badgeCase = BadgeCaseItem.findFirstRegisteredBadgeCase(player);
            if (badgeCase != null) {
                ItemStack badgeStack = player.func_184586_b(hand);
                ItemStack toAdd = badgeStack.func_77946_l();
                toAdd.func_190920_e(1);

                if (BadgeCaseItem.addBadge(badgeCase, player, toAdd)) {
                    // func_190918_g(1) runs on the held stack only after addBadge has returned
                    // true, and only when player.func_184812_l_() is false.
                    if (!player.func_184812_l_()) {
                        badgeStack.func_190918_g(1);
                    }
                    return new ActionResult<>(ActionResultType.SUCCESS, badgeStack);
                }
            }
        }
        // Reached when world.field_72995_K is true, when no case is found, or when addBadge
        // returns false. All paths yield SUCCESS with the stack from func_184586_b(hand), so the
        // result type never shows whether a badge was stored.
        return new ActionResult<>(ActionResultType.SUCCESS, player.func_184586_b(hand));
    }

    @Nonnull
    public String getTooltipText() {
        // Every badge class here uses this same key, so all of them share one tooltip text.
        return I18n.func_135052_a("item.pixelmon.badge.tooltip");
    }

    @Nullable
    public EquipmentSlotType getEquipmentSlot(ItemStack stack) {
        return null;
    }

    @Nonnull
    public String getEquippableModelKey() {
        return "badge";
    }

    @Nullable
    public ResourceLocation getEquippableTexture() {
        return new ResourceLocation("noodlemonextra", "textures/items/rootheartbadge.png");
    }

    @Nullable
    public Item getEquippableItem() {
        return this;
    }
}
