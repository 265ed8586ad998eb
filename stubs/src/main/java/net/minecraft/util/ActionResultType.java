// Stand-in of Minecraft's ActionResultType (stubs/, see README).
package net.minecraft.util;

public enum ActionResultType {
    SUCCESS, CONSUME, PASS, FAIL
}
