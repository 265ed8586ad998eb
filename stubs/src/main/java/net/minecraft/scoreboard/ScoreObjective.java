// Stand-in of Minecraft's ScoreObjective (stubs/, see README).
package net.minecraft.scoreboard;

public class ScoreObjective {
    private final String name;

    public ScoreObjective(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
