/*
 * Builds two Ponder tutorial scenes for the entity teleporter: `setup` shows saving a destination
 * with a TP Link and inserting it, and `travel` shows fueling from a tank and sending a pig to
 * that destination. Each public entry point wraps the given `SceneBuilder` in a
 * `CreateSceneBuilder`, sets a 7-wide base plate, and calls `buildWorkshop` before revealing layer
 * 0 and the teleporter at (2,1,3). `buildWorkshop` places props without revealing most of them, so
 * each scene chooses what to show. Item, fluid and block-state changes are applied straight to
 * block entities and states through `modifyBlockEntity` and `modifyBlock`, timed by `idle` calls.
 */
package net.zalvemex.integration.ponder;

import com.simibubi.create.AllBlocks;
import com.simibubi.create.content.fluids.tank.FluidTankBlockEntity;
import com.simibubi.create.foundation.ponder.CreateSceneBuilder;

import net.createmod.catnip.math.Pointing;
import net.createmod.ponder.api.PonderPalette;
import net.createmod.ponder.api.scene.SceneBuilder;
import net.createmod.ponder.api.scene.SceneBuildingUtil;
import net.zalvemex.block.EntityTeleporterBlock;
import net.zalvemex.block.entity.EntityTeleporterBlockEntity;
import net.zalvemex.init.ZalvemexModBlocks;
import net.zalvemex.init.ZalvemexModFluids;
import net.zalvemex.init.ZalvemexModItems;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.Pig;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.fluids.FluidStack;

public class EntityTeleporterPonderScenes {

    /**
     * Places the shared props with the flag false, then reveals only the fence row and the stair.
     * The motor at (0,1,2) facing east and the X-axis cogwheel at (1,1,2) sit in one row that
     * `travel` later reveals and spins; `setup` never shows them. The floor patches on layer 0
     * appear only when the caller shows layer 0. The chiseled quartz at (5,0,3) is the destination
     * block that both scenes point at.
     */
    private static void buildWorkshop(CreateSceneBuilder scene, SceneBuildingUtil util) {
        scene.world().setBlock(util.grid().at(0, 1, 2),
                AllBlocks.CREATIVE_MOTOR.getDefaultState().setValue(BlockStateProperties.FACING, Direction.EAST),
                false);
        scene.world().setBlock(util.grid().at(1, 1, 2),
                AllBlocks.COGWHEEL.getDefaultState().setValue(BlockStateProperties.AXIS, Direction.Axis.X),
                false);

        scene.world().setBlocks(util.select().fromTo(1, 0, 3, 3, 0, 6),
                Blocks.POLISHED_ANDESITE.defaultBlockState(), false);
        scene.world().setBlocks(util.select().fromTo(4, 0, 2, 6, 0, 4),
                Blocks.LIME_CONCRETE.defaultBlockState(), false);
        scene.world().setBlock(util.grid().at(5, 0, 3),
                Blocks.CHISELED_QUARTZ_BLOCK.defaultBlockState(), false);

        scene.world().setBlock(util.grid().at(2, 1, 4),
                Blocks.ANDESITE_STAIRS.defaultBlockState().setValue(StairBlock.FACING, Direction.NORTH),
                false);

        // Each post connects only toward its neighbours: at x=4 only EAST is true, at x=5 both
        // sides are true, and at x=6 only WEST is true, so the three posts form one run.
        for (int x = 4; x <= 6; x++) {
            scene.world().setBlock(util.grid().at(x, 1, 1),
                    Blocks.OAK_FENCE.defaultBlockState()
                            .setValue(BlockStateProperties.WEST, x > 4)
                            .setValue(BlockStateProperties.EAST, x < 6),
                    false);
        }

        scene.world().showSection(util.select().fromTo(4, 1, 1, 6, 1, 1), Direction.SOUTH);
        scene.world().showSection(util.select().position(2, 1, 4), Direction.NORTH);
    }

    public static void setup(SceneBuilder scene, SceneBuildingUtil util) {
        CreateSceneBuilder s = new CreateSceneBuilder(scene);
        s.title("entity_teleporter_setup", "Setting an Entity Teleporter Destination");
        // A 7×7 plate from the origin covers the coordinates 0 to 6 that every position in these
        // scenes uses.
        s.configureBasePlate(0, 0, 7);
        s.scaleSceneView(0.85f);
        buildWorkshop(s, util);

        s.world().showSection(util.select().layer(0), Direction.UP);
        s.world().showSection(util.select().position(2, 1, 3), Direction.DOWN);
        s.idle(20);

        s.overlay().showText(100)
                .text("Entity Teleporters send players and mobs to a saved location. The full, slab and quarter-height versions use the same setup.")
                .attachKeyFrame()
                .pointAt(new Vec3(2.5, 1.5, 3.5))
                .placeNearTarget();
        s.idle(20);
        // The slab and quarter variants are placed and dropped in one after the other, 15 ticks
        // apart. They are then outlined together for 65 ticks, and the idle of 85 outlasts that
        // outline.
        s.world().setBlock(util.grid().at(0, 1, 6),
                ZalvemexModBlocks.ENTITY_TELEPORTER_SLAB.get().defaultBlockState(), false);
        s.world().showSection(util.select().position(0, 1, 6), Direction.DOWN);
        s.idle(15);
        s.world().setBlock(util.grid().at(1, 1, 6),
                ZalvemexModBlocks.ENTITY_TELEPORTER_QUARTER.get().defaultBlockState(), false);
        s.world().showSection(util.select().position(1, 1, 6), Direction.DOWN);
        s.overlay().showOutline(PonderPalette.BLUE, "variants",
                util.select().fromTo(0, 1, 6, 1, 1, 6), 65);
        s.idle(85);

        // Green marks the arrival block and blue marks the two air blocks above it, which is the
        // clearance the following text asks for.
        s.overlay().showOutline(PonderPalette.GREEN, "destination",
                util.select().position(5, 0, 3), 100);
        s.overlay().showOutline(PonderPalette.BLUE, "clearance",
                util.select().fromTo(5, 1, 3, 5, 2, 3), 100);
        s.overlay().showControls(new Vec3(5.5, 1, 3.5), Pointing.DOWN, 80)
                .rightClick()
                .withItem(new ItemStack(ZalvemexModItems.TP_LINK.get()));
        s.overlay().showText(100)
                .text("Aim at a loaded block at your destination and right-click with a regular TP Link to save the arrival position. Leave room above it for safe arrival.")
                .attachKeyFrame()
                .pointAt(new Vec3(5.5, 0.5, 3.5))
                .placeNearTarget();
        s.idle(100);

        // The 30-tick line runs from the destination top to the teleporter, linking the saved spot
        // to the block that will use it.
        s.overlay().showLine(PonderPalette.BLUE, new Vec3(5.5, 1, 3.5), new Vec3(2.5, 1.5, 3.5), 30);
        s.idle(12);
        s.overlay().showControls(new Vec3(2.5, 2, 3.5), Pointing.DOWN, 60).rightClick();
        // Slot 0 is filled directly rather than through a menu, so the scene shows the result of
        // inserting the link.
        s.world().modifyBlockEntity(util.grid().at(2, 1, 3), EntityTeleporterBlockEntity.class,
                be -> be.setItem(0, new ItemStack(ZalvemexModItems.TP_LINK.get())));
        s.overlay().showText(100)
                .text("Open the teleporter and insert the saved TP Link into its slot. No receiving teleporter is required.")
                .attachKeyFrame()
                .pointAt(new Vec3(2.5, 1.5, 3.5))
                .placeNearTarget();
        // Each 120-tick idle outlasts its 100-tick text, leaving a pause before the next keyframe.
        s.idle(120);
        s.overlay().showText(100)
                .text("Keep the destination in the same dimension and within the configured Entity Teleporter range. Check the distance status in the teleporter screen.")
                .attachKeyFrame()
                .pointAt(new Vec3(2.5, 1.5, 3.5))
                .placeNearTarget();
        s.idle(120);
    }

    public static void travel(SceneBuilder scene, SceneBuildingUtil util) {
        CreateSceneBuilder s = new CreateSceneBuilder(scene);
        s.title("entity_teleporter_travel", "Fueling and Using an Entity Teleporter");
        s.configureBasePlate(0, 0, 7);
        s.scaleSceneView(0.85f);
        buildWorkshop(s, util);
        s.world().showSection(util.select().layer(0), Direction.UP);
        s.world().showSection(util.select().position(2, 1, 3), Direction.DOWN);
        s.idle(20);

        // This region holds the motor and cogwheel from `buildWorkshop` and the tank at (0,1,3),
        // revealed together rising from below.
        s.world().showSection(util.select().fromTo(0, 1, 2, 1, 2, 3), Direction.UP);
        // The tank starts at 4000 mB, and the fill loop below draws on it.
        s.world().modifyBlockEntity(util.grid().at(0, 1, 3), FluidTankBlockEntity.class,
                be -> be.getTankInventory().setFluid(new FluidStack(ZalvemexModFluids.QUANTUM_FLUID.get(), 4000)));
        // The z=2 row spins at -32 and (1,1,3) at 32. The opposite signs keep neighbouring
        // rotating parts turning in opposite directions.
        s.world().setKineticSpeed(util.select().fromTo(0, 1, 2, 1, 1, 2), -32);
        s.world().setKineticSpeed(util.select().position(1, 1, 3), 32);
        // The teleporter is given a link and an emptied tank, so the fill animation starts from
        // zero.
        s.world().modifyBlockEntity(util.grid().at(2, 1, 3), EntityTeleporterBlockEntity.class, be -> {
            be.setItem(0, new ItemStack(ZalvemexModItems.TP_LINK.get()));
            be.getFluidTank().setFluid(FluidStack.EMPTY);
        });
        s.overlay().showOutline(PonderPalette.BLUE, "fuel",
                util.select().fromTo(0, 1, 3, 2, 1, 3), 100);
        s.overlay().showText(100)
                .text("With a saved TP Link inserted, pump Telejuice into the teleporter. Each activation needs and consumes 250 mB.")
                .attachKeyFrame()
                .pointAt(new Vec3(1.5, 1.5, 3.5))
                .placeNearTarget();
        // Four steps of 10 ticks move 250 mB each. At i=1 the tank shows 3750 and the teleporter
        // 250; at i=4 they show 3000 and 1000. Their sum stays 4000 at every step.
        for (int i = 1; i <= 4; i++) {
            // The lambdas below need an effectively final value, and `i` changes each pass, so the
            // amount is copied into a fresh local.
            int amount = i * 250;
            s.world().modifyBlockEntity(util.grid().at(0, 1, 3), FluidTankBlockEntity.class,
                    be -> be.getTankInventory().setFluid(new FluidStack(ZalvemexModFluids.QUANTUM_FLUID.get(), 4000 - amount)));
            s.world().modifyBlockEntity(util.grid().at(2, 1, 3), EntityTeleporterBlockEntity.class,
                    be -> be.getFluidTank().setFluid(new FluidStack(ZalvemexModFluids.QUANTUM_FLUID.get(), amount)));
            s.idle(10);
        }
        s.idle(80);
        // With AI and gravity off, the pig moves only when the scene moves it. Yaw 180 faces it
        // toward negative z, the direction of its walk onto the stairs and teleporter.
        var entity = s.world().createEntity(level -> {
            var pig = new Pig(EntityType.PIG, level);
            pig.setNoAi(true);
            pig.setNoGravity(true);
            pig.moveTo(2.5, 1, 5.5, 180, 0);
            return pig;
        });
        // The first segment climbs onto the stair top at (2,1,4). The second steps onto the
        // teleporter top at y=2.
        PonderTeleportEffects.walk(s, entity, new Vec3(2.5, 1, 5.5), new Vec3(2.5, 2, 4));
        PonderTeleportEffects.walk(s, entity, new Vec3(2.5, 2, 4), new Vec3(2.5, 2, 3.5));
        // `BLOCKSTATE` is set to 2 for the duration of the charge and set back to 1 after arrival.
        s.world().modifyBlock(util.grid().at(2, 1, 3),
                state -> state.setValue(EntityTeleporterBlock.BLOCKSTATE, 2), false);
        s.overlay().showText(100)
                .text("Stand on the teleporter, or guide a mob onto it, and wait for it to charge. Dropped items do not start charging.")
                .attachKeyFrame()
                .pointAt(new Vec3(2.5, 2.5, 3.5))
                .placeNearTarget();
        // The charge effect runs from the teleporter to just above the destination block, then a
        // burst plays at each end.
        PonderTeleportEffects.entityCharge(s, new Vec3(2, 1, 3), new Vec3(5.5, 0.9, 3.5));
        PonderTeleportEffects.entityBurst(s, new Vec3(2, 1, 3));
        PonderTeleportEffects.entityBurst(s, new Vec3(5.5, 0.9, 3.5));
        // The pig jumps straight to 1.9 above the destination with gravity restored, so it settles
        // onto the quartz top. Yaw 90 changes its facing on arrival.
        s.world().modifyEntity(entity, e -> {
            e.moveTo(5.5, 1.9, 3.5, 90, 0);
            e.setNoGravity(false);
        });
        s.effects().indicateSuccess(util.grid().at(5, 0, 3));
        s.overlay().showOutline(PonderPalette.GREEN, "arrival",
                util.select().fromTo(5, 1, 3, 5, 2, 3), 80);
        s.world().modifyBlock(util.grid().at(2, 1, 3),
                state -> state.setValue(EntityTeleporterBlock.BLOCKSTATE, 1), false);
        // 750 mB is the 1000 mB filled earlier minus the 250 mB one activation uses, matching the
        // text.
        s.world().modifyBlockEntity(util.grid().at(2, 1, 3), EntityTeleporterBlockEntity.class,
                be -> be.getFluidTank().setFluid(new FluidStack(ZalvemexModFluids.QUANTUM_FLUID.get(), 750)));
        s.overlay().showText(100)
                .text("When charging completes, nearby entities arrive at the saved location. Keep the teleporter supplied with Telejuice for the next trip.")
                .attachKeyFrame()
                .pointAt(new Vec3(5.5, 1.5, 3.5))
                .placeNearTarget();
        s.idle(40);
        // Yaw 0 faces positive z, the direction of the final walk from z 3.5 to 5.5.
        s.world().modifyEntity(entity, e -> e.setYRot(0));
        PonderTeleportEffects.walk(s, entity, new Vec3(5.5, 1, 3.5), new Vec3(5.5, 1, 5.5));
        s.idle(60);
    }
}
