// Stand-in of Pixelmon's PixelmonItem (stubs/, see README).
package com.pixelmonmod.pixelmon.items;

import net.minecraft.item.Item;

public class PixelmonItem extends Item {
    public PixelmonItem(Item.Properties properties) {
        super(properties);
    }
}
