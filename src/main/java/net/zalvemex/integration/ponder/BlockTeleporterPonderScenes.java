/*
 * Builds two Create Ponder scenes for the Block Teleporter on a shared 7x7 workshop. buildWorkshop
 * places the motor, cogwheel, floor and decoration, and each scene then reveals sections, adds
 * overlays and sets block states and fluid amounts by hand, so every change is scripted and not
 * produced by the teleporter's own logic. setup covers orientation, saving a destination with the
 * Advanced TP Link and inserting it. transfer covers fuelling, a blocked destination and two
 * redstone-triggered moves. Both scenes expect a BlockTeleporterBlockEntity at (2,1,3), and
 * transfer also expects a Create fluid tank at (0,1,3).
 */
package net.zalvemex.integration.ponder;

import com.simibubi.create.AllBlocks;
import com.simibubi.create.content.fluids.tank.FluidTankBlockEntity;
import com.simibubi.create.foundation.ponder.CreateSceneBuilder;

import net.createmod.catnip.math.Pointing;
import net.createmod.ponder.api.PonderPalette;
import net.createmod.ponder.api.scene.SceneBuilder;
import net.createmod.ponder.api.scene.SceneBuildingUtil;
import net.zalvemex.block.BlockTeleporterBlock;
import net.zalvemex.block.entity.BlockTeleporterBlockEntity;
import net.zalvemex.init.ZalvemexModFluids;
import net.zalvemex.init.ZalvemexModItems;
import net.minecraft.core.Direction;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.fluids.FluidStack;

public class BlockTeleporterPonderScenes {
    /**
     * Places blocks silently (false) without revealing the floor or drive, so each scene can time
     * those reveals itself. The yellow concrete at (3,0,3) marks the spot under the source block,
     * and the lime patch with chiseled quartz at (5,0,3) marks the destination block.
     */
    private static void buildWorkshop(CreateSceneBuilder scene, SceneBuildingUtil util) {
        // The motor faces east into the cogwheel at (1,1,2), whose X axis lines up with that
        // shaft.
        scene.world().setBlock(util.grid().at(0, 1, 2), AllBlocks.CREATIVE_MOTOR.getDefaultState()
                .setValue(BlockStateProperties.FACING, Direction.EAST), false);
        scene.world().setBlock(util.grid().at(1, 1, 2), AllBlocks.COGWHEEL.getDefaultState()
                .setValue(BlockStateProperties.AXIS, Direction.Axis.X), false);
        scene.world().setBlocks(util.select().fromTo(1, 0, 2, 3, 0, 4),
                Blocks.POLISHED_ANDESITE.defaultBlockState(), false);
        scene.world().setBlock(util.grid().at(3, 0, 3), Blocks.YELLOW_CONCRETE.defaultBlockState(), false);
        scene.world().setBlocks(util.select().fromTo(4, 0, 2, 6, 0, 4),
                Blocks.LIME_CONCRETE.defaultBlockState(), false);
        scene.world().setBlock(util.grid().at(5, 0, 3), Blocks.CHISELED_QUARTZ_BLOCK.defaultBlockState(), false);
        scene.world().setBlock(util.grid().at(3, 1, 5), Blocks.CRAFTING_TABLE.defaultBlockState(), false);
        scene.world().setBlock(util.grid().at(4, 1, 5), Blocks.BARREL.defaultBlockState(), false);
        // Only the crafting table and barrel are shown here, as background.
        scene.world().showSection(util.select().fromTo(3, 1, 5, 4, 1, 5), Direction.NORTH);
    }

    public static void setup(SceneBuilder builder, SceneBuildingUtil util) {
        CreateSceneBuilder scene = new CreateSceneBuilder(builder);
        scene.title("block_teleporter_setup", "Setting Up a Block Teleporter");
        // A 7-block base plate starting at (0,0) matches the 0–6 coordinate range used throughout.
        scene.configureBasePlate(0, 0, 7);
        scene.scaleSceneView(0.85f);
        buildWorkshop(scene, util);
        scene.world().showSection(util.select().layer(0), Direction.UP);
        // Drops in the teleporter at (2,1,3) and the source block it faces at (3,1,3).
        scene.world().showSection(util.select().fromTo(2, 1, 3, 3, 1, 3), Direction.DOWN);
        scene.idle(20);

        scene.overlay().showOutline(PonderPalette.GREEN, "source", util.select().position(3, 1, 3), 100);
        // The .5 offsets are block centres, so this line runs from the teleporter's centre to the
        // source's centre and shows the output direction.
        scene.overlay().showLine(PonderPalette.BLUE, new Vec3(2.5, 1.5, 3.5), new Vec3(3.5, 1.5, 3.5), 100);
        scene.overlay().showText(100)
                .text("The Block Teleporter moves the single block directly in front of its output face. Orient it toward the block you want to move.")
                .attachKeyFrame().pointAt(new Vec3(3.5, 1.5, 3.5)).placeNearTarget();
        scene.idle(120);

        scene.overlay().showOutline(PonderPalette.GREEN, "arrival_space", util.select().position(5, 1, 3), 100);
        // The click targets the top of the destination block (5,0,3); the outlined space (5,1,3)
        // above it is where moved blocks appear.
        scene.overlay().showControls(new Vec3(5.5, 1, 3.5), Pointing.DOWN, 80).rightClick()
                .withItem(new ItemStack(ZalvemexModItems.ADV_TPLINK.get()));
        scene.overlay().showOutline(PonderPalette.GREEN, "destination", util.select().position(5, 0, 3), 100);
        scene.overlay().showText(100)
                .text("Right-click with an Advanced TP Link while aiming at a loaded destination block. The moved block will appear in the space above that block, which must be air. Choose a destination in the same dimension.")
                .attachKeyFrame().pointAt(new Vec3(5.5, 1.5, 3.5)).placeNearTarget();
        scene.idle(100);

        // A line drawn from the destination back to the teleporter suggests carrying the saved
        // link across.
        scene.overlay().showLine(PonderPalette.BLUE, new Vec3(5.5, 1.2, 3.5), new Vec3(2.5, 1.5, 3.5), 30);
        scene.idle(12);
        scene.overlay().showControls(new Vec3(2.5, 2, 3.5), Pointing.DOWN, 60).rightClick();
        // Only the link item is set; transfer later puts the same item in slot 0 so it starts from
        // this finished state.
        scene.world().modifyBlockEntity(util.grid().at(2, 1, 3), BlockTeleporterBlockEntity.class,
                be -> be.setItem(0, new ItemStack(ZalvemexModItems.ADV_TPLINK.get())));
        scene.overlay().showText(100)
                .text("Open the teleporter and insert the saved Advanced TP Link into its slot. Protected blocks such as bedrock and portal controllers cannot be moved.")
                .attachKeyFrame().pointAt(new Vec3(2.5, 1.5, 3.5)).placeNearTarget();
        scene.idle(120);
    }

    public static void transfer(SceneBuilder builder, SceneBuildingUtil util) {
        CreateSceneBuilder scene = new CreateSceneBuilder(builder);
        scene.title("block_teleporter_transfer", "Moving Blocks with Redstone");
        scene.configureBasePlate(0, 0, 7);
        scene.scaleSceneView(0.85f);
        buildWorkshop(scene, util);
        scene.world().showSection(util.select().layer(0), Direction.UP);
        scene.world().showSection(util.select().fromTo(2, 1, 3, 3, 1, 3), Direction.DOWN);
        scene.idle(12);
        // Reveals the motor, cogwheel and the pump and tank section spanning x 0–1, y 1–2, z 2–3.
        scene.world().showSection(util.select().fromTo(0, 1, 2, 1, 2, 3), Direction.WEST);
        scene.idle(12);
        // (2,1,2) is the block whose redstone power is toggled later to trigger each move.
        scene.world().showSection(util.select().position(2, 1, 2), Direction.NORTH);
        scene.world().showSection(util.select().position(5, 1, 3), Direction.DOWN);
        // The supply tank starts at 4000 mB, which the fuelling loop drains in 500 mB steps.
        scene.world().modifyBlockEntity(util.grid().at(0, 1, 3), FluidTankBlockEntity.class,
                tank -> tank.getTankInventory().setFluid(new FluidStack(ZalvemexModFluids.QUANTUM_FLUID.get(), 4000)));
        // The drive row at z 2 spins at -32 and (1,1,3) at +32, so the pump turns in the opposite
        // direction to what drives it; these speeds are visual only.
        scene.world().setKineticSpeed(util.select().fromTo(0, 1, 2, 1, 1, 2), -32);
        scene.world().setKineticSpeed(util.select().position(1, 1, 3), 32);
        scene.world().modifyBlockEntity(util.grid().at(2, 1, 3), BlockTeleporterBlockEntity.class, be -> {
            be.setItem(0, new ItemStack(ZalvemexModItems.ADV_TPLINK.get()));
            // The teleporter's tank starts empty so the fill animation begins at zero.
            be.getFluidTank().setFluid(FluidStack.EMPTY);
        });
        scene.idle(20);

        scene.overlay().showOutline(PonderPalette.BLUE, "fuel", util.select().fromTo(0, 1, 3, 2, 1, 3), 100);
        scene.overlay().showText(100)
                .text("Supply Telejuice with a powered Mechanical Pump. Moving one block consumes 1,000 mB, or one bucket.")
                .attachKeyFrame().pointAt(new Vec3(1.5, 1.5, 3.5)).placeNearTarget();
        // Each of four steps moves another 500 mB every 10 ticks: step 1 leaves tank 3500 and
        // teleporter 500, and step 4 leaves 2000 in each, enough for the two 1000 mB moves shown
        // later.
        for (int step = 1; step <= 4; step++) {
            // transferred is a fresh local on each pass, so both lambdas capture the value for
            // this step.
            int transferred = step * 500;
            scene.world().modifyBlockEntity(util.grid().at(0, 1, 3), FluidTankBlockEntity.class,
                    tank -> tank.getTankInventory().setFluid(new FluidStack(ZalvemexModFluids.QUANTUM_FLUID.get(), 4000 - transferred)));
            scene.world().modifyBlockEntity(util.grid().at(2, 1, 3), BlockTeleporterBlockEntity.class,
                    be -> be.getFluidTank().setFluid(new FluidStack(ZalvemexModFluids.QUANTUM_FLUID.get(), transferred)));
            scene.idle(10);
        }
        scene.idle(80);

        // true here shows placement effects, unlike the silent setup placements, to stage an
        // obstruction in the arrival space.
        scene.world().setBlock(util.grid().at(5, 1, 3), Blocks.COBBLESTONE.defaultBlockState(), true);
        scene.overlay().showOutline(PonderPalette.RED, "blocked", util.select().position(5, 1, 3), 70);
        scene.overlay().showText(70)
                .text("An occupied destination stops the transfer. Clear the space above the saved block first.")
                .attachKeyFrame().pointAt(new Vec3(5.5, 1.5, 3.5)).placeNearTarget();
        scene.idle(80);
        // One breaking stage followed by destroyBlock imitates mining the obstruction away.
        scene.world().incrementBlockBreakingProgress(util.grid().at(5, 1, 3));
        scene.idle(10);
        scene.world().destroyBlock(util.grid().at(5, 1, 3));
        scene.overlay().showOutline(PonderPalette.GREEN, "clear", util.select().position(5, 1, 3), 40);
        scene.idle(20);

        scene.overlay().showControls(new Vec3(2.5, 1.5, 2.5), Pointing.DOWN, 60).rightClick();
        // The power toggle and the BLOCKSTATE change are set together, with BLOCKSTATE switched to
        // 2 while powered and back to 1 after the power is toggled off.
        scene.world().toggleRedstonePower(util.select().position(2, 1, 2));
        scene.world().modifyBlock(util.grid().at(2, 1, 3),
                state -> state.setValue(BlockTeleporterBlock.BLOCKSTATE, 2), false);
        scene.effects().indicateRedstone(util.grid().at(2, 1, 2));
        scene.overlay().showText(100)
                .text("Apply redstone power to move the block in front. The destination must be empty and the teleporter must contain its link and enough fuel.")
                .attachKeyFrame().pointAt(new Vec3(3.5, 1.5, 3.5)).placeNearTarget();
        // The effect runs from the source block's corner to just above the destination block.
        PonderTeleportEffects.blockTransfer(scene, new Vec3(3, 1, 3), new Vec3(5.5, 0.9, 3.5));
        // The move itself is staged: the source is cleared and oak planks are placed in the
        // arrival space.
        scene.world().setBlock(util.grid().at(3, 1, 3), Blocks.AIR.defaultBlockState(), false);
        scene.world().setBlock(util.grid().at(5, 1, 3), Blocks.OAK_PLANKS.defaultBlockState(), false);
        // The teleporter's fuel drops from 2000 to 1000 mB, one 1000 mB move.
        scene.world().modifyBlockEntity(util.grid().at(2, 1, 3), BlockTeleporterBlockEntity.class,
                be -> be.getFluidTank().setFluid(new FluidStack(ZalvemexModFluids.QUANTUM_FLUID.get(), 1000)));
        scene.idle(10);
        // This second toggle removes power again, so the next move needs a fresh toggle.
        scene.world().toggleRedstonePower(util.select().position(2, 1, 2));
        scene.world().modifyBlock(util.grid().at(2, 1, 3),
                state -> state.setValue(BlockTeleporterBlock.BLOCKSTATE, 1), false);
        scene.effects().indicateSuccess(util.grid().at(5, 1, 3));
        scene.overlay().showOutline(PonderPalette.GREEN, "arrival", util.select().position(5, 1, 3), 80);
        scene.idle(80);

        scene.overlay().showText(100)
                .text("The source block has moved to the destination. Clear the destination and place another source block before the next transfer. While powered, the teleporter keeps checking for another valid move.")
                .attachKeyFrame().pointAt(new Vec3(5.5, 1.5, 3.5)).placeNearTarget();
        scene.idle(40);
        // Clearing the destination and placing an oak log at the source sets up the second move
        // described in the text.
        scene.world().destroyBlock(util.grid().at(5, 1, 3));
        scene.idle(15);
        scene.overlay().showControls(new Vec3(3.5, 2, 3.5), Pointing.DOWN, 40).rightClick()
                .withItem(new ItemStack(Blocks.OAK_LOG));
        scene.world().setBlock(util.grid().at(3, 1, 3), Blocks.OAK_LOG.defaultBlockState(), true);
        scene.idle(20);

        scene.world().toggleRedstonePower(util.select().position(2, 1, 2));
        scene.world().modifyBlock(util.grid().at(2, 1, 3),
                state -> state.setValue(BlockTeleporterBlock.BLOCKSTATE, 2), false);
        scene.effects().indicateRedstone(util.grid().at(2, 1, 2));
        PonderTeleportEffects.blockTransfer(scene, new Vec3(3, 1, 3), new Vec3(5.5, 0.9, 3.5));
        scene.world().setBlock(util.grid().at(3, 1, 3), Blocks.AIR.defaultBlockState(), false);
        scene.world().setBlock(util.grid().at(5, 1, 3), Blocks.OAK_LOG.defaultBlockState(), false);
        // The second move uses the last 1000 mB, leaving the teleporter's tank at 0.
        scene.world().modifyBlockEntity(util.grid().at(2, 1, 3), BlockTeleporterBlockEntity.class,
                be -> be.getFluidTank().setFluid(FluidStack.EMPTY));
        scene.idle(10);
        // The scene ends with power removed and BLOCKSTATE back at 1.
        scene.world().toggleRedstonePower(util.select().position(2, 1, 2));
        scene.world().modifyBlock(util.grid().at(2, 1, 3),
                state -> state.setValue(BlockTeleporterBlock.BLOCKSTATE, 1), false);
        scene.idle(40);
    }
}
