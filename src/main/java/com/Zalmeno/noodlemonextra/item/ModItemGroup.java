/*
 * Declares three creative-inventory tabs for the mod's badges, keys and vouchers.
 */
package com.Zalmeno.noodlemonextra.item;

import com.Zalmeno.noodlemonextra.registry.ModItems;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;

public class ModItemGroup {
    /**
     * The icon method builds a new stack from whatever ModItems.getRandomBadge returns on each
     * call, so the tab icon follows that method's result.
     */
    public static final ItemGroup GYMBADGES_GROUP = new ItemGroup("gymbadgesModTab") {
        @Override
        public ItemStack func_78016_d() {
            return new ItemStack(ModItems.getRandomBadge());
        }
    };

    public static final ItemGroup KEYS_GROUP = new ItemGroup("keysModTab") {
        @Override
        public ItemStack func_78016_d() {
            return new ItemStack(ModItems.getRandomKeys());
        }
    };

    public static final ItemGroup VOUCHERS_GROUP = new ItemGroup("vouchersModTab") {
        @Override
        public ItemStack func_78016_d() {
            return new ItemStack(ModItems.getRandomVouchers());
        }
    };
}
