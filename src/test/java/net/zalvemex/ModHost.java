package net.zalvemex;

import com.simibubi.create.api.behaviour.display.DisplaySource;
import com.simibubi.create.content.redstone.displayLink.DisplayLinkContext;
import com.simibubi.create.content.redstone.displayLink.target.DisplayTargetStats;

import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.zalvemex.example.ZalvemexExample;
import net.zalvemex.init.ZalvemexModItems;

/** Starts the mod once, as the example does, and gives each test a server with two levels. */
public final class ModHost {
    static {
        ZalvemexExample.start();
    }

    public final MinecraftServer server = new MinecraftServer();
    public final ServerLevel overworld = new ServerLevel(server, Level.OVERWORLD);
    public final ServerLevel nether = new ServerLevel(server, Level.NETHER);

    public static ItemStack advancedLink() {
        return new ItemStack(ZalvemexModItems.ADV_TPLINK.get());
    }

    /** What a Display Link on the block at pos shows for the source, found as Create finds it. */
    public static String read(DeferredHolder<DisplaySource, DisplaySource> source, Level level, BlockPos pos) {
        DisplaySource found = DisplaySource.BY_BLOCK.get(level.getBlockState(pos).getBlock()).stream()
                .filter(s -> s == source.get()).findFirst().orElseThrow();
        return found.provideText(new DisplayLinkContext(level, pos), new DisplayTargetStats(1, 32)).get(0).getString();
    }
}
