// Stand-in for the game.
package net.minecraft.nbt;

import java.util.*;

/** A plain map; getList does not check the element type. */
public class CompoundTag implements Tag {
    private final Map<String, Object> tags = new HashMap<>();

    public void m_128405_(String key, int value) { tags.put(key, value); }
    public Tag m_128365_(String key, Tag value) { return tags.put(key, value) instanceof Tag old ? old : null; }
    public int m_128451_(String key) { return tags.get(key) instanceof Integer i ? i : 0; }
    public ListTag m_128437_(String key, int type) { return tags.get(key) instanceof ListTag l ? l : new ListTag(); }
}
