// Stand-in of Minecraft's Rarity (stubs/, see README).
package net.minecraft.item;

public enum Rarity {
    COMMON, UNCOMMON, RARE, EPIC
}
