// Stand-in of Minecraft's ServerScoreboard (stubs/, see README).
package net.minecraft.scoreboard;

public class ServerScoreboard extends Scoreboard {
}
