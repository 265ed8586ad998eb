// Stand-in of Minecraft's ITooltipFlag (stubs/, see README).
package net.minecraft.client.util;

public interface ITooltipFlag {
    enum TooltipFlags implements ITooltipFlag {
        NORMAL, ADVANCED
    }
}
