// Stand-in for Minecraft 1.21.1 (see README): what zalvemex calls.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.core.registries.Registries;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

/** Block states, block entities and entities by position. A plain Level is a client's. */
public class Level implements LevelAccessor {
    public static final ResourceKey<Level> OVERWORLD = dimension("overworld");
    public static final ResourceKey<Level> NETHER = dimension("the_nether");
    public final RandomSource random = RandomSource.create();
    private final Map<BlockPos, BlockState> states = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
    private final Set<Long> loadedChunks = new HashSet<>();
    private final List<Entity> entities = new ArrayList<>();

    private static ResourceKey<Level> dimension(String name) {
        return ResourceKey.create(Registries.DIMENSION, ResourceLocation.withDefaultNamespace(name));
    }

    public BlockState getBlockState(BlockPos pos) { return states.getOrDefault(pos, Blocks.AIR.defaultBlockState()); }

    public BlockEntity getBlockEntity(BlockPos pos) { return blockEntities.get(pos); }

    /** Placing a block loads its chunk; a new block replaces the block entity, a new state of the same block keeps it. */
    public boolean setBlock(BlockPos pos, BlockState state, int flags) {
        // The flags are ignored, so no neighbour updates, light changes or client sync happen,
        // unlike Minecraft, which acts on them.
        loadedChunks.add(chunkKey(pos.getX() >> 4, pos.getZ() >> 4));
        BlockState old = states.put(pos, state);
        BlockEntity entity = blockEntities.get(pos);
        if (entity != null && old != null && old.getBlock() == state.getBlock()) {
            entity.setBlockState(state);
            return true;
        }
        blockEntities.remove(pos);
        if (state.getBlock() instanceof EntityBlock block) {
            entity = block.newBlockEntity(pos, state);
            entity.setLevel(this);
            blockEntities.put(pos, entity);
        }
        // Always true in this stub, where Minecraft returns false when the state is unchanged.
        return true;
    }

    public boolean isLoaded(int chunkX, int chunkZ) { return loadedChunks.contains(chunkKey(chunkX, chunkZ)); }

    private static long chunkKey(int chunkX, int chunkZ) { return (long) chunkX << 32 | chunkZ & 0xFFFFFFFFL; }

    public boolean addFreshEntity(Entity entity) {
        entity.setLevel(this);
        return entities.add(entity);
    }

    public void removeEntity(Entity entity) { entities.remove(entity); }

    public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB area, Predicate<? super T> filter) {
        List<T> found = new ArrayList<>();
        for (Entity entity : entities) {
            if (type.isInstance(entity) && entity.getBoundingBox().intersects(area) && filter.test(type.cast(entity))) {
                found.add(type.cast(entity));
            }
        }
        return found;
    }

    /** Particles are drawn on the client alone; a plain level shows none. */
    public void addParticle(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) {
    }
}
