// Stand-in for the game.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class BlockEntity {
    protected Level f_58857_;
    private final BlockEntityType<?> type;
    private final BlockState state;

    /**
     * Drops the position, which the game's block entity keeps.
     */
    public BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        this.type = type;
        this.state = state;
    }

    public BlockEntityType<?> m_58903_() { return type; }
    public BlockState m_58900_() { return state; }
    public void m_142339_(Level level) { f_58857_ = level; }
    public void m_142466_(CompoundTag tag) { }
    protected void m_183515_(CompoundTag tag) { }
    public Packet<ClientGamePacketListener> m_58483_() { return null; }
    public CompoundTag m_5995_() { return new CompoundTag(); }
    /**
     * Does nothing here, while the game marks the chunk as needing a save.
     */
    public void m_6596_() { }

    public final CompoundTag m_187482_() {
        CompoundTag tag = new CompoundTag();
        m_183515_(tag);
        return tag;
    }
}
