// Stand-in for the game.
package net.minecraft.nbt;

public record StringTag(String m_7916_) implements Tag {
    public static StringTag m_129297_(String data) { return new StringTag(data); }
}
