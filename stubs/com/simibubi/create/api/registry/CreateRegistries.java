// Stand-in for Create 6 (see README): what zalvemex calls.
package com.simibubi.create.api.registry;

import com.simibubi.create.api.behaviour.display.DisplaySource;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public final class CreateRegistries {
    public static final ResourceKey<Registry<DisplaySource>> DISPLAY_SOURCE =
            ResourceKey.createRegistryKey(ResourceLocation.fromNamespaceAndPath("create", "display_source"));
}
