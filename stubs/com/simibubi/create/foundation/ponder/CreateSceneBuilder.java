// Stand-in for Create 6 (see README): what zalvemex calls.
package com.simibubi.create.foundation.ponder;

import net.createmod.ponder.api.scene.SceneBuilder;
import net.createmod.ponder.api.scene.SceneBuildingUtil.Selection;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.ItemStack;

/** Adds Create's instructions to a scene; kinetic and belt parts live in the schematic, which the stand-in does not load. */
public class CreateSceneBuilder extends SceneBuilder {
    public CreateSceneBuilder(SceneBuilder base) { super(base.getScene()); }

    @Override
    public WorldInstructions world() { return new WorldInstructions(); }

    public class WorldInstructions extends SceneBuilder.WorldInstructions {
        public void setKineticSpeed(Selection selection, float speed) {
        }

        public void createItemOnBeltLike(BlockPos location, Direction insertionSide, ItemStack stack) {
        }

        public void removeItemsFromBelt(BlockPos beltLocation) {
        }
    }
}
