// Stand-in of Minecraft's EquipmentSlotType (stubs/, see README).
package net.minecraft.inventory;

public enum EquipmentSlotType {
    MAINHAND, OFFHAND, FEET, LEGS, CHEST, HEAD
}
