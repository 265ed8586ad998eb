// Stand-in of Minecraft's ItemGroup (stubs/, see README): a creative tab; each one made is kept in
// GROUPS.
package net.minecraft.item;

import java.util.ArrayList;
import java.util.List;

public abstract class ItemGroup {
    public static final List<ItemGroup> GROUPS = new ArrayList<>();

    private final String label;

    public ItemGroup(String label) {
        this.label = label;
        GROUPS.add(this);
    }

    /** The stack drawn as the tab's icon. */
    public abstract ItemStack func_78016_d();

    /** The translation key of the tab's name. */
    public String getTranslationKey() {
        return "itemGroup." + label;
    }
}
