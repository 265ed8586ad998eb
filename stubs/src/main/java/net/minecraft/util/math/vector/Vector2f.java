// Stand-in of Minecraft's Vector2f (stubs/, see README): a rotation.
package net.minecraft.util.math.vector;

public class Vector2f {
    public final float x;
    public final float y;

    public Vector2f(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
