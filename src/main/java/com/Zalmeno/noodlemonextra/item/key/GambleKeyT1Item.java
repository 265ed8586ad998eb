/*
 * Declares a class whose constructor takes item properties and keeps nothing from them.
 */
package com.Zalmeno.noodlemonextra.item.key;

import net.minecraft.item.Item;

public class GambleKeyT1Item {
    public GambleKeyT1Item(Item.Properties properties) {}
}
