// Stand-in of Minecraft's ItemStack (stubs/, see README): an item and a count.
package net.minecraft.item;

import net.minecraft.util.IItemProvider;

public final class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(null, 0);

    private final Item item;
    private int count;

    public ItemStack(IItemProvider item) {
        this(item, 1);
    }

    public ItemStack(IItemProvider item, int count) {
        this.item = item == null ? null : item.asItem();
        this.count = count;
    }

    public ItemStack func_77946_l() {
        // Copying an empty stack makes a new empty stack here, where Minecraft returns EMPTY.
        return new ItemStack(item, count);
    }

    public void func_190920_e(int count) {
        this.count = count;
    }

    public void func_190918_g(int amount) {
        count -= amount;
    }

    public boolean func_190926_b() {
        return item == null || count <= 0;
    }

    public Item func_77973_b() {
        return item;
    }

    public int getCount() {
        return count;
    }

    @Override
    public String toString() {
        return func_190926_b() ? "empty" : item.getRegistryName() + " x" + count;
    }
}
