// Stand-in of Minecraft's TextureManager (stubs/, see README): nothing is drawn; a texture that is
// not on the class path is reported once.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.ResourceLocation;

import java.util.HashSet;
import java.util.Set;

public class TextureManager {
    private final Set<ResourceLocation> missing = new HashSet<>();

    public void func_110577_a(ResourceLocation resource) {
        String path = "/assets/" + resource.getNamespace() + "/" + resource.getPath();
        if (TextureManager.class.getResource(path) == null && missing.add(resource)) {
            System.out.println("WARN missing texture " + resource);
        }
    }
}
