// Stand-in for the game.
package net.minecraft.nbt;

public interface Tag {
}
