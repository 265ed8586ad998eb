/*
 * Declares a class whose constructor accepts item properties and drops them unused.
 */
package com.Zalmeno.noodlemonextra.item.key;

import net.minecraft.item.Item;

public class MegaGambleKeyT1Item {
    public MegaGambleKeyT1Item(Item.Properties properties) {}
}
