/*
 * Declares a class whose constructor receives item properties and retains nothing from them.
 */
package com.Zalmeno.noodlemonextra.item.key;

import net.minecraft.item.Item;

public class MegaGambleKeyT4Item {
    public MegaGambleKeyT4Item(Item.Properties properties) {}
}
