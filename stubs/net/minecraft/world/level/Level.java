// Stand-in for the game.
package net.minecraft.world.level;

import java.util.*;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

/** Blocks, block entities and entities by position; an entity is in a box when its feet are. */
public abstract class Level {
    public final boolean f_46443_;
    /** Stands in for redstone: the positions that a neighbour powers. */
    public final Set<BlockPos> powered = new HashSet<>();
    protected final List<Entity> entities = new ArrayList<>();
    protected final Map<BlockPos, Runnable> tickers = new HashMap<>();
    protected long gameTime;
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();

    protected Level(boolean isClientSide) {
        this.f_46443_ = isClientSide;
    }

    public long m_46467_() { return gameTime; }
    public boolean m_276867_(BlockPos pos) { return powered.contains(pos); }
    public BlockEntity m_7702_(BlockPos pos) { return blockEntities.get(pos); }
    /**
     * Always adds the entity, even a duplicate, while the game can refuse one.
     */
    public boolean m_7967_(Entity entity) { return entities.add(entity); }

    public <T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> filter) {
        List<T> found = new ArrayList<>();
        for (Entity e : entities) {
            if (type.isInstance(e) && box.m_82393_(e.m_20185_(), e.m_20186_(), e.m_20189_()) && filter.test(type.cast(e))) {
                found.add(type.cast(e));
            }
        }
        return found;
    }

    /**
     * Ignores the flags and always returns true, while the game returns false when nothing
     * changed.
     */
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        BlockState old = blocks.put(pos, state);
        if (old != null) {
            old.m_60734_().m_6810_(old, this, pos, state, false);
        }
        if (state.m_60734_() instanceof EntityBlock block && !blockEntities.containsKey(pos)) {
            BlockEntity be = block.m_142194_(pos, state);
            be.m_142339_(this);
            blockEntities.put(pos, be);
            addTicker(block, pos, state, be);
        }
        return true;
    }

    public void m_46747_(BlockPos pos) {
        blockEntities.remove(pos);
        tickers.remove(pos);
    }

    @SuppressWarnings("unchecked")
    private <T extends BlockEntity> void addTicker(EntityBlock block, BlockPos pos, BlockState state, T be) {
        BlockEntityTicker<T> ticker = block.m_142354_(this, state, (BlockEntityType<T>) be.m_58903_());
        if (ticker != null) {
            tickers.put(pos, () -> ticker.m_155252_(this, pos, state, be));
        }
    }
}
