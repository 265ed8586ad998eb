// Stand-in of Pixelmon's BadgeCaseItem (stubs/, see README): the item pixelmon:badge_case, which
// holds one of each badge.
package com.pixelmonmod.pixelmon.items;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import javax.annotation.Nullable;

public class BadgeCaseItem extends PixelmonItem {
    private static final Map<ItemStack, List<ItemStack>> CONTENTS = new IdentityHashMap<>();

    public BadgeCaseItem(Item.Properties properties) {
        super(properties);
    }

    /** The first badge case in the player's hands or inventory. */
    @Nullable
    public static ItemStack findFirstRegisteredBadgeCase(PlayerEntity player) {
        List<ItemStack> stacks = new ArrayList<>();
        stacks.add(player.func_184586_b(Hand.MAIN_HAND));
        stacks.add(player.func_184586_b(Hand.OFF_HAND));
        stacks.addAll(player.inventory);
        for (ItemStack stack : stacks) {
            if (!stack.func_190926_b() && stack.func_77973_b() instanceof BadgeCaseItem) return stack;
        }
        return null;
    }

    /** Stores the badge in the case; false when the case holds that badge already. */
    public static boolean addBadge(ItemStack badgeCase, PlayerEntity player, ItemStack badge) {
        List<ItemStack> badges = getBadges(badgeCase);
        for (ItemStack held : badges) {
            if (held.func_77973_b() == badge.func_77973_b()) return false;
        }
        badges.add(badge);
        return true;
    }

    public static List<ItemStack> getBadges(ItemStack badgeCase) {
        return CONTENTS.computeIfAbsent(badgeCase, stack -> new ArrayList<>());
    }
}
