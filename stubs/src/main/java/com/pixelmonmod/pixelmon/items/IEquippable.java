// Stand-in of Pixelmon's IEquippable (stubs/, see README): what a player can wear; the stand-in
// draws nothing, so it asks nothing of it.
package com.pixelmonmod.pixelmon.items;

public interface IEquippable {
}
