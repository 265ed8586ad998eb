/*
 * Declares a class whose constructor accepts item properties and stores none of them.
 */
package com.Zalmeno.noodlemonextra.item.key;

import net.minecraft.item.Item;

public class GambleKeyT2Item {
    public GambleKeyT2Item(Item.Properties properties) {}
}
