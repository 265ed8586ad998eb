// Stand-in of Minecraft's Item (stubs/, see README): an item kind with its properties.
package net.minecraft.item;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistryEntry;

import java.util.List;
import javax.annotation.Nullable;

public class Item extends ForgeRegistryEntry<Item> implements IItemProvider {
    private final ItemGroup group;
    private final Rarity rarity;
    private final int maxStackSize;

    public Item(Item.Properties properties) {
        this.group = properties.group;
        this.rarity = properties.rarity;
        this.maxStackSize = properties.maxStackSize;
    }

    /** Right-click with the item; the plain item does nothing. */
    public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity player, Hand hand) {
        // Returns PASS for every item, while Minecraft's Item starts eating when the item is food.
        return ActionResult.pass(player.func_184586_b(hand));
    }

    /** Whether the item shows the enchantment glint. */
    public boolean func_77636_d(ItemStack stack) {
        // This is always false here, while Minecraft's Item shows the glint when the stack is
        // enchanted.
        return false;
    }

    /** Adds the item's tooltip lines. */
    public void func_77624_a(ItemStack stack, @Nullable World world, List<ITextComponent> tooltip, ITooltipFlag flag) {
    }

    @Override
    public Item asItem() {
        return this;
    }

    public ItemGroup getGroup() {
        return group;
    }

    public static class Properties {
        private ItemGroup group;
        private Rarity rarity = Rarity.COMMON;
        private int maxStackSize = 64;

        public Properties func_200916_a(ItemGroup group) {
            this.group = group;
            return this;
        }

        public Properties func_208103_a(Rarity rarity) {
            this.rarity = rarity;
            return this;
        }

        public Properties func_200917_a(int maxStackSize) {
            this.maxStackSize = maxStackSize;
            return this;
        }
    }
}
