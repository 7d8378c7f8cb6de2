// Stand-in for the game.
package net.minecraft.data;

/** No files are written here. */
public class PackOutput {
}
