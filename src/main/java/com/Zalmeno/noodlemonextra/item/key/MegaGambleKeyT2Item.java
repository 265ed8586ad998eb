/*
 * Declares a class with one constructor that takes item properties and stores nothing.
 */
package com.Zalmeno.noodlemonextra.item.key;

import net.minecraft.item.Item;

public class MegaGambleKeyT2Item {

    public MegaGambleKeyT2Item(Item.Properties properties) {}
}
