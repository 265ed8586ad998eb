/*
 * Declares a class whose constructor takes item properties and keeps none of them.
 */
package com.Zalmeno.noodlemonextra.item.key;

import net.minecraft.item.Item;

public class MegaGambleKeyT3Item {

    public MegaGambleKeyT3Item(Item.Properties properties) {}
}
