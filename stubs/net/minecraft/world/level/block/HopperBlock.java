// Stand-in for Minecraft 1.21.1 (see README): what zalvemex calls.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DirectionProperty;

public class HopperBlock extends Block {
    public static final DirectionProperty FACING = BlockStateProperties.FACING_HOPPER;

    /**
     * FACING is never added to its states in this stub.
     */
    public HopperBlock(Properties properties) { super(properties); }
}
