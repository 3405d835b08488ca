// Stand-in for Create 6 (see README): what zalvemex calls.
package com.simibubi.create.content.redstone.displayLink.source;

import com.simibubi.create.api.behaviour.display.DisplaySource;
import com.simibubi.create.content.redstone.displayLink.DisplayLinkContext;
import com.simibubi.create.content.redstone.displayLink.target.DisplayTargetStats;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;

/** Shows a fill level from 0 to 1 as a whole percentage; nothing when there is none. */
public abstract class FillLevelDisplaySource extends DisplaySource {
    protected abstract Float getProgress(DisplayLinkContext context);

    protected abstract String getTranslationKey();

    @Override
    public List<MutableComponent> provideText(DisplayLinkContext context, DisplayTargetStats stats) {
        Float progress = getProgress(context);
        return List.of(progress == null ? EMPTY_LINE : Component.literal(Math.round(progress * 100) + "%"));
    }
}
