// Stand-in for Minecraft 1.21.1 (see README): what zalvemex calls.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

public final class Blocks {
    public static final Block AIR = block();
    public static final Block ANDESITE_STAIRS = new StairBlock(BlockBehaviour.Properties.of());
    /**
     * Barrel, chest, log and fence are plain blocks in this stub, with no block entity or state
     * properties, unlike Minecraft.
     */
    public static final Block BARREL = block();
    public static final Block CHEST = block();
    public static final Block CHISELED_QUARTZ_BLOCK = block();
    public static final Block COBBLESTONE = block();
    public static final Block CRAFTING_TABLE = block();
    public static final Block HOPPER = new HopperBlock(BlockBehaviour.Properties.of());
    public static final Block LIME_CONCRETE = block();
    public static final Block OAK_FENCE = block();
    public static final Block OAK_LOG = block();
    public static final Block OAK_PLANKS = block();
    public static final Block POLISHED_ANDESITE = block();
    public static final Block YELLOW_CONCRETE = block();

    private static Block block() { return new Block(BlockBehaviour.Properties.of()); }
}
