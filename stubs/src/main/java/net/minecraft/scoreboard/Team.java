// Stand-in of Minecraft's Team (stubs/, see README).
package net.minecraft.scoreboard;

public abstract class Team {
    public abstract String func_96661_b();
}
