// Stand-in for the game.
package net.minecraft.nbt;

import java.util.ArrayList;

/**
 * Accepts tags of any type, unlike the game's list, which rejects a type mismatch.
 */
public class ListTag extends ArrayList<Tag> implements Tag {
    public String m_128778_(int i) { return i >= 0 && i < size() && get(i) instanceof StringTag s ? s.m_7916_() : ""; }
}
