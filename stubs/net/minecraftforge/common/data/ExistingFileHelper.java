// Stand-in for the game.
package net.minecraftforge.common.data;

public class ExistingFileHelper {
}
