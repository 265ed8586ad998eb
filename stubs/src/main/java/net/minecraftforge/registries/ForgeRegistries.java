// Stand-in of Forge's ForgeRegistries (stubs/, see README): the registries the mod's parts use.
package net.minecraftforge.registries;

import net.minecraft.item.Item;
import net.minecraft.potion.Effect;
import net.minecraft.potion.Potion;

public class ForgeRegistries {
    public static final IForgeRegistry<Item> ITEMS = new ForgeRegistry<>();
    /** Status effects, as in the real game, whose potions are POTION_TYPES. */
    public static final IForgeRegistry<Effect> POTIONS = new ForgeRegistry<>();
    public static final IForgeRegistry<Potion> POTION_TYPES = new ForgeRegistry<>();
}
