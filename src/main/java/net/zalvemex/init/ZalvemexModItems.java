/*
 * Registers two plain items that have no behaviour of their own. The example writes its link data
 * onto an ADV_TPLINK stack as custom data.
 */
package net.zalvemex.init;

import net.zalvemex.ZalvemexMod;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.Item;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ZalvemexModItems {
    public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(Registries.ITEM, ZalvemexMod.MODID);

    public static final DeferredHolder<Item, Item> TP_LINK = REGISTRY.register("tp_link", () -> new Item(new Item.Properties()));
    public static final DeferredHolder<Item, Item> ADV_TPLINK = REGISTRY.register("adv_tplink", () -> new Item(new Item.Properties()));
}
