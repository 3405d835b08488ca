/*
 * Builds two Ponder scenes for the Item Teleporter block at grid position (2,1,3). The first shows
 * how a TP Link is saved and loaded, and the second shows a redstone-triggered send. Both public
 * methods set the same 7-wide base plate and 0.85 scale, then call buildWorkshop, so the two
 * scenes share one layout. Both scenes call loadStack, which animates 64 iron ingots moving from
 * the depot into slot 1 of the teleporter; by then the link must already sit in slot 0. Every
 * transfer, fuel change and hopper pickup is staged by writing block entity contents directly at
 * set ticks.
 */
package net.zalvemex.integration.ponder;

import com.simibubi.create.AllBlocks;
import com.simibubi.create.content.fluids.tank.FluidTankBlockEntity;
import com.simibubi.create.foundation.ponder.CreateSceneBuilder;

import net.createmod.catnip.math.Pointing;
import net.createmod.ponder.api.PonderPalette;
import net.createmod.ponder.api.scene.SceneBuilder;
import net.createmod.ponder.api.scene.SceneBuildingUtil;
import net.zalvemex.block.ItemTPBlock;
import net.zalvemex.block.entity.ItemTPBlockEntity;
import net.zalvemex.init.ZalvemexModFluids;
import net.zalvemex.init.ZalvemexModItems;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.HopperBlock;
import net.minecraft.world.level.block.entity.ChestBlockEntity;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.fluids.FluidStack;

public class ItemTeleporterPonderScenes {

    /**
     * Places the shared blocks. Only the depot and the hopper-over-chest pair are revealed here;
     * the motor and cogwheel stay hidden until a scene shows them. The floor covers x 1 to 6 and z
     * 2 to 5, with andesite on the teleporter side and lime concrete on the arrival side; callers
     * reveal it with layer 0.
     */
    private static void buildWorkshop(CreateSceneBuilder scene, SceneBuildingUtil util) {
        scene.world().setBlock(util.grid().at(0, 1, 2), AllBlocks.CREATIVE_MOTOR.getDefaultState()
                .setValue(BlockStateProperties.FACING, Direction.EAST), false);
        scene.world().setBlock(
                util.grid().at(1, 1, 2),
                AllBlocks.COGWHEEL.getDefaultState().setValue(BlockStateProperties.AXIS, Direction.Axis.X),
                false);
        scene.world().setBlocks(
                util.select().fromTo(1, 0, 2, 3, 0, 5),
                Blocks.POLISHED_ANDESITE.defaultBlockState(),
                false);
        scene.world().setBlocks(
                util.select().fromTo(4, 0, 2, 6, 0, 5),
                Blocks.LIME_CONCRETE.defaultBlockState(),
                false);

        scene.world().setBlock(util.grid().at(2, 1, 5), AllBlocks.DEPOT.getDefaultState(), false);
        // Facing south points the hopper's output at the chest at z=4 directly behind it.
        scene.world().setBlock(
                util.grid().at(5, 1, 3),
                Blocks.HOPPER.defaultBlockState().setValue(HopperBlock.FACING, Direction.SOUTH),
                false);
        scene.world().setBlock(util.grid().at(5, 1, 4), Blocks.CHEST.defaultBlockState(), false);
        scene.world().showSection(util.select().position(2, 1, 5), Direction.DOWN);
        scene.world().showSection(util.select().fromTo(5, 1, 3, 5, 1, 4), Direction.WEST);
    }

    /**
     * Takes 50 ticks: 30 while the stack sits on the depot, then 20 while walk carries it to the
     * teleporter top. It ends with 64 iron ingots in slot 1 of the block entity at (2,1,3), which
     * the later send steps and texts rely on.
     */
    private static void loadStack(CreateSceneBuilder scene, SceneBuildingUtil util) {
        scene.world().createItemOnBeltLike(
                util.grid().at(2, 1, 5),
                Direction.UP,
                new ItemStack(Items.IRON_INGOT, 64));
        scene.overlay().showControls(new Vec3(2.5, 2.0, 5.5), Pointing.DOWN, 35).rightClick();
        scene.idle(30);
        // The depot copy goes before the floating entity appears, so the stack is never drawn
        // twice.
        scene.world().removeItemsFromBelt(util.grid().at(2, 1, 5));

        var passenger = scene.world().createItemEntity(
                new Vec3(2.5, 2.0, 5.5),
                Vec3.ZERO,
                new ItemStack(Items.IRON_INGOT, 64));
        // Without gravity, the entity holds the heights walk sets each tick instead of dropping
        // between updates.
        scene.world().modifyEntity(passenger, entity -> entity.setNoGravity(true));
        PonderTeleportEffects.walk(scene, passenger, new Vec3(2.5, 2.0, 5.5), new Vec3(2.5, 2.0, 3.5));
        // Once the entity arrives, the stack lives in the slot, so the entity is removed.
        scene.world().modifyEntity(passenger, Entity::discard);

        scene.overlay().showControls(new Vec3(2.5, 2.0, 3.5), Pointing.DOWN, 40)
                .rightClick()
                .withItem(new ItemStack(Items.IRON_INGOT, 64));
        scene.world().modifyBlockEntity(
                util.grid().at(2, 1, 3),
                ItemTPBlockEntity.class,
                be -> be.setItem(1, new ItemStack(Items.IRON_INGOT, 64)));
    }

    /**
     * Teaches setup in three keyed steps: saving the arrival point, putting the link in slot 0,
     * and loading slot 1 through loadStack. The idles add up to 20+100+12+120+50+120 = 422 ticks.
     */
    public static void setup(SceneBuilder builder, SceneBuildingUtil util) {
        CreateSceneBuilder scene = new CreateSceneBuilder(builder);
        scene.title("item_teleporter_setup", "Setting Up an Item Teleporter");
        scene.configureBasePlate(0, 0, 7);
        scene.scaleSceneView(0.85F);
        buildWorkshop(scene, util);
        scene.world().showSection(util.select().layer(0), Direction.UP);
        scene.world().showSection(util.select().position(2, 1, 3), Direction.DOWN);
        scene.idle(20);

        // Marks the air above the hopper, because the text says items arrive above the saved block
        // (the hopper at (5,1,3)).
        scene.overlay().showOutline(
                PonderPalette.GREEN,
                "arrival_space",
                util.select().position(5, 2, 3),
                100);
        scene.overlay().showControls(new Vec3(5.5, 2.0, 3.5), Pointing.DOWN, 80)
                .rightClick()
                .withItem(new ItemStack(ZalvemexModItems.TP_LINK.get()));
        scene.overlay().showText(100)
                .text("Aim at a loaded destination block and right-click with a TP Link to save its position. Keep the destination in the same dimension and within the configured Item Teleporter range.")
                .attachKeyFrame()
                .pointAt(new Vec3(5.5, 1.5, 3.5))
                .placeNearTarget();
        scene.idle(100);

        // Draws the link being carried from the hopper top to the teleporter; the 12-tick idle
        // lets the line draw before the slot is filled.
        scene.overlay().showLine(
                PonderPalette.BLUE,
                new Vec3(5.5, 2.2, 3.5),
                new Vec3(2.5, 1.5, 3.5),
                30);
        scene.idle(12);
        scene.overlay().showControls(new Vec3(2.5, 2.0, 3.5), Pointing.DOWN, 60).rightClick();
        // Slot 0 holds the link, and loadStack later fills slot 1.
        scene.world().modifyBlockEntity(
                util.grid().at(2, 1, 3),
                ItemTPBlockEntity.class,
                be -> be.setItem(0, new ItemStack(ZalvemexModItems.TP_LINK.get())));
        scene.overlay().showText(100)
                .text("Open the Item Teleporter. Put the saved TP Link in the link slot and the items to send in the other slot.")
                .attachKeyFrame()
                .pointAt(new Vec3(2.5, 1.5, 3.5))
                .placeNearTarget();
        scene.idle(120);

        loadStack(scene, util);
        scene.overlay().showControls(new Vec3(2.5, 2.0, 3.5), Pointing.DOWN, 60)
                .withItem(new ItemStack(Items.IRON_INGOT, 64));
        scene.overlay().showText(100)
                .text("Take a stack from storage and put it in the item slot. Items arrive above the saved block: a hopper can collect them into a chest.")
                .attachKeyFrame()
                .pointAt(new Vec3(5.5, 2.0, 3.5))
                .placeNearTarget();
        scene.idle(120);
    }

    /**
     * Teaches the send cycle: fuel comes in through the pump, a redstone pulse sends the loaded
     * stack, and the delivered items land at the hopper and end up in the chest.
     */
    public static void transfer(SceneBuilder builder, SceneBuildingUtil util) {
        CreateSceneBuilder scene = new CreateSceneBuilder(builder);
        scene.title("item_teleporter_transfer", "Sending Items with Redstone");
        scene.configureBasePlate(0, 0, 7);
        scene.scaleSceneView(0.85F);
        buildWorkshop(scene, util);
        scene.world().showSection(util.select().layer(0), Direction.UP);
        scene.world().showSection(util.select().fromTo(2, 1, 3, 3, 1, 3), Direction.DOWN);
        scene.idle(12);

        // This box holds the motor and cogwheel from buildWorkshop plus the tank at (0,1,3) that
        // the next step fills.
        scene.world().showSection(util.select().fromTo(0, 1, 2, 1, 2, 3), Direction.WEST);
        scene.idle(12);
        scene.world().showSection(util.select().position(2, 1, 2), Direction.NORTH);
        scene.world().modifyBlockEntity(
                util.grid().at(0, 1, 3),
                FluidTankBlockEntity.class,
                be -> be.getTankInventory().setFluid(new FluidStack(ZalvemexModFluids.QUANTUM_FLUID.get(), 4000)));

        // The motor and cogwheel row turns at -32 while (1,1,3), beside the cogwheel, turns at
        // +32, so neighbouring parts spin in opposite directions.
        scene.world().setKineticSpeed(util.select().fromTo(0, 1, 2, 1, 1, 2), -32.0F);
        scene.world().setKineticSpeed(util.select().position(1, 1, 3), 32.0F);
        // The teleporter starts with its link in place and an empty tank, so the fill loop begins
        // at zero.
        scene.world().modifyBlockEntity(
                util.grid().at(2, 1, 3),
                ItemTPBlockEntity.class,
                be -> {
                    be.setItem(0, new ItemStack(ZalvemexModItems.TP_LINK.get()));
                    be.getFluidTank().setFluid(FluidStack.EMPTY);
                });
        scene.idle(20);

        scene.overlay().showOutline(
                PonderPalette.BLUE,
                "fuel",
                util.select().fromTo(0, 1, 3, 2, 1, 3),
                100);
        scene.overlay().showText(100)
                .text("Use a powered Mechanical Pump to supply Telejuice. The fuel cost scales with the item count: a stack of 64 costs 100 mB.")
                .attachKeyFrame()
                .pointAt(new Vec3(1.5, 1.5, 3.5))
                .placeNearTarget();
        // Moves fuel in four 250 mB steps, 10 ticks apart. After step n the tank holds 4000 - 250n
        // and the teleporter holds 250n, so after step 4 they hold 3000 and 1000, and the total
        // stays 4000.
        for (int transfer = 1; transfer <= 4; transfer++) {
            // Declared inside the loop, amount is effectively final, so each lambda captures that
            // iteration's value.
            int amount = transfer * 250;
            scene.world().modifyBlockEntity(
                    util.grid().at(0, 1, 3),
                    FluidTankBlockEntity.class,
                    be -> be.getTankInventory().setFluid(
                            new FluidStack(ZalvemexModFluids.QUANTUM_FLUID.get(), 4000 - amount)));
            scene.world().modifyBlockEntity(
                    util.grid().at(2, 1, 3),
                    ItemTPBlockEntity.class,
                    be -> be.getFluidTank().setFluid(
                            new FluidStack(ZalvemexModFluids.QUANTUM_FLUID.get(), amount)));
            scene.idle(10);
        }
        scene.idle(80);

        loadStack(scene, util);
        scene.overlay().showControls(new Vec3(2.5, 1.5, 2.5), Pointing.DOWN, 60).rightClick();
        // Powering (2,1,2) and setting the teleporter's BLOCKSTATE to 3 start the pulse; the
        // toggle and the reset to 1 further down end it.
        scene.world().toggleRedstonePower(util.select().position(2, 1, 2));
        scene.world().modifyBlock(
                util.grid().at(2, 1, 3),
                state -> state.setValue(ItemTPBlock.BLOCKSTATE, 3),
                false);
        scene.effects().indicateRedstone(util.grid().at(2, 1, 2));
        scene.overlay().showText(100)
                .text("Apply a redstone pulse to send the loaded stack. The teleporter needs enough fuel and an in-range destination.")
                .attachKeyFrame()
                .pointAt(new Vec3(2.5, 1.5, 2.5))
                .placeNearTarget();
        PonderTeleportEffects.itemTransfer(scene, new Vec3(2.0, 1.0, 3.0), new Vec3(5.5, 1.9, 3.5));
        // 900 mB is the 1000 mB from the fill loop minus the 100 mB the text gives for a stack of
        // 64.
        scene.world().modifyBlockEntity(
                util.grid().at(2, 1, 3),
                ItemTPBlockEntity.class,
                be -> be.getFluidTank().setFluid(
                        new FluidStack(ZalvemexModFluids.QUANTUM_FLUID.get(), 900)));
        scene.idle(5);
        scene.world().modifyBlockEntity(
                util.grid().at(2, 1, 3),
                ItemTPBlockEntity.class,
                be -> be.setItem(1, ItemStack.EMPTY));
        // The stack appears where itemTransfer's arrival burst was aimed, just above the hopper.
        var delivered = scene.world().createItemEntity(
                new Vec3(5.5, 1.9, 3.5),
                Vec3.ZERO,
                new ItemStack(Items.IRON_INGOT, 64));
        scene.world().toggleRedstonePower(util.select().position(2, 1, 2));
        scene.world().modifyBlock(
                util.grid().at(2, 1, 3),
                state -> state.setValue(ItemTPBlock.BLOCKSTATE, 1),
                false);

        scene.effects().indicateSuccess(util.grid().at(5, 1, 3));
        scene.overlay().showOutline(
                PonderPalette.GREEN,
                "arrival",
                util.select().position(5, 1, 3),
                80);
        scene.idle(30);
        // Stages the hopper pickup: after 30 ticks the floating stack is removed and the same 64
        // ingots are written into chest slot 0, and a line from hopper to chest shows the path.
        scene.world().modifyEntity(delivered, Entity::discard);
        scene.world().modifyBlockEntity(
                util.grid().at(5, 1, 4),
                ChestBlockEntity.class,
                be -> be.setItem(0, new ItemStack(Items.IRON_INGOT, 64)));
        scene.overlay().showLine(
                PonderPalette.GREEN,
                new Vec3(5.5, 1.5, 3.5),
                new Vec3(5.5, 1.5, 4.5),
                50);
        scene.overlay().showControls(new Vec3(5.5, 2.0, 4.5), Pointing.DOWN, 50)
                .withItem(new ItemStack(Items.IRON_INGOT, 64));
        scene.idle(50);
        scene.overlay().showText(100)
                .text("The hopper collects the delivered stack into the chest. Reload the item slot and pulse again; no receiving teleporter is needed.")
                .attachKeyFrame()
                .pointAt(new Vec3(5.5, 2.0, 3.5))
                .placeNearTarget();
        scene.idle(120);
    }
}
