// Stand-in of Minecraft's IItemProvider (stubs/, see README): what an ItemStack is made of.
package net.minecraft.util;

import net.minecraft.item.Item;

public interface IItemProvider {
    Item asItem();
}
