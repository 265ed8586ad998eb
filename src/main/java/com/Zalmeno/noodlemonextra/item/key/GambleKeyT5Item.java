/*
 * Declares a class whose only constructor receives item properties and keeps none.
 */
package com.Zalmeno.noodlemonextra.item.key;

import net.minecraft.item.Item;

public class GambleKeyT5Item {
    public GambleKeyT5Item(Item.Properties properties) {}
}
