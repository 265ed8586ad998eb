// Stand-in of Minecraft's Score (stubs/, see README).
package net.minecraft.scoreboard;

public class Score {
    private int scorePoints;

    public void func_96647_c(int points) {
        scorePoints = points;
    }

    public int getScorePoints() {
        return scorePoints;
    }
}
