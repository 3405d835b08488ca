/*
 * Builds the mod on the event bus it is given. Every registry and the display sources are
 * registered whatever the side. Only on the client, two listeners are added: clientSetup adds the
 * Ponder plugin, and registerRenderers ties EntityTeleporterBER to the entity teleporter block
 * entity type.
 */
package net.zalvemex;

import net.createmod.ponder.foundation.PonderIndex;
import net.zalvemex.block.entity.renderer.EntityTeleporterBER;
import net.zalvemex.init.ZalvemexModBlockEntities;
import net.zalvemex.init.ZalvemexModBlocks;
import net.zalvemex.init.ZalvemexModFluids;
import net.zalvemex.init.ZalvemexModItems;
import net.zalvemex.integration.CustomPortalDisplaySources;
import net.zalvemex.integration.ponder.ZalvemexPonderPlugin;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

@Mod(ZalvemexMod.MODID)
public class ZalvemexMod {
    public static final String MODID = "zalvemex";

    public ZalvemexMod(IEventBus modEventBus, Dist dist) {
        ZalvemexModBlocks.REGISTRY.register(modEventBus);
        ZalvemexModBlockEntities.REGISTRY.register(modEventBus);
        ZalvemexModItems.REGISTRY.register(modEventBus);
        // The fluid types go on the bus next to the fluids, because the fluids' Properties refer
        // to the QUANTUM_FLUID_TYPE holder.
        ZalvemexModFluids.FLUID_TYPES.register(modEventBus);
        ZalvemexModFluids.REGISTRY.register(modEventBus);
        CustomPortalDisplaySources.register(modEventBus);
        // Ponder and block entity renderers are client matters, so a server-side dist leaves both
        // listeners off.
        if (dist.isClient()) {
            modEventBus.addListener(ZalvemexMod::clientSetup);
            modEventBus.addListener(ZalvemexMod::registerRenderers);
        }
    }

    private static void clientSetup(FMLClientSetupEvent event) {
        PonderIndex.addPlugin(new ZalvemexPonderPlugin());
    }

    private static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // The full, slab and quarter teleporters share one block entity type.
        event.registerBlockEntityRenderer(ZalvemexModBlockEntities.ENTITY_TELEPORTER.get(), EntityTeleporterBER::new);
    }
}
