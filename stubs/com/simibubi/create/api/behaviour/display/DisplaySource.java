// Stand-in for Create 6 (see README): what zalvemex calls.
package com.simibubi.create.api.behaviour.display;

import com.simibubi.create.api.registry.SimpleRegistry;
import com.simibubi.create.content.redstone.displayLink.DisplayLinkContext;
import com.simibubi.create.content.redstone.displayLink.target.DisplayTargetStats;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.world.level.block.Block;

public abstract class DisplaySource {
    public static final SimpleRegistry.Multi<Block, DisplaySource> BY_BLOCK = new SimpleRegistry.Multi<>();
    public static final MutableComponent EMPTY_LINE = Component.literal("");

    /** The lines a Display Link writes to its target. */
    public abstract List<MutableComponent> provideText(DisplayLinkContext context, DisplayTargetStats stats);

    public int getPassiveRefreshTicks() { return 100; }
}
