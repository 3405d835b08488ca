// Stand-in for Ponder (Create 6) (see README): what zalvemex calls.
package net.createmod.ponder.api.scene;

import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.UnaryOperator;

import net.createmod.catnip.math.Pointing;
import net.createmod.ponder.api.PonderPalette;
import net.createmod.ponder.api.element.ElementLink;
import net.createmod.ponder.api.element.EntityElement;
import net.createmod.ponder.api.scene.SceneBuildingUtil.Selection;
import net.createmod.ponder.foundation.PonderScene;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

/** Runs a storyboard at once and records what it shows in its scene; drawing is left out. */
public class SceneBuilder {
    private final PonderScene scene;

    public SceneBuilder(PonderScene scene) { this.scene = scene; }

    public PonderScene getScene() { return scene; }

    public void title(String id, String title) {
        scene.id = id;
        scene.title = title;
    }

    public void configureBasePlate(int xOffset, int zOffset, int size) { scene.basePlateSize = size; }

    public void scaleSceneView(float factor) {
    }

    /**
     * This only totals the ticks; unlike Ponder, nothing is delayed, so instructions after an idle
     * already see the level as changed.
     */
    public void idle(int ticks) { scene.ticks += ticks; }

    public WorldInstructions world() { return new WorldInstructions(); }

    public OverlayInstructions overlay() { return new OverlayInstructions(); }

    public EffectInstructions effects() { return new EffectInstructions(); }

    @FunctionalInterface
    public interface ParticleEmitter {
        void create(Level level, double x, double y, double z);
    }

    public class WorldInstructions {
        /** Showing a section is drawn alone. */
        public void showSection(Selection selection, Direction fadeInDirection) {
        }

        /**
         * The spawnParticles flag is ignored, so no break particles reach scene.level, while
         * Ponder shows them when it is true.
         */
        public void setBlock(BlockPos pos, BlockState state, boolean spawnParticles) { scene.level.setBlock(pos, state, 3); }

        public void setBlocks(Selection selection, BlockState state, boolean spawnParticles) {
            selection.positions().forEach(pos -> setBlock(pos, state, spawnParticles));
        }

        public void destroyBlock(BlockPos pos) { setBlock(pos, Blocks.AIR.defaultBlockState(), true); }

        /** Breaking progress is drawn alone. */
        public void incrementBlockBreakingProgress(BlockPos pos) {
        }

        public void modifyBlock(BlockPos pos, UnaryOperator<BlockState> change, boolean spawnParticles) {
            setBlock(pos, change.apply(scene.level.getBlockState(pos)), spawnParticles);
        }

        /** Changes the block entity there if it is of the type; the schematic's are not loaded by the stand-in. */
        public <T> void modifyBlockEntity(BlockPos pos, Class<T> type, Consumer<T> change) {
            Object blockEntity = scene.level.getBlockEntity(pos);
            if (type.isInstance(blockEntity)) change.accept(type.cast(blockEntity));
        }

        /** Powers the schematic's redstone parts, which the stand-in does not load. */
        public void toggleRedstonePower(Selection selection) {
        }

        public ElementLink<EntityElement> createEntity(Function<Level, Entity> factory) {
            Entity entity = factory.apply(scene.level);
            scene.level.addFreshEntity(entity);
            scene.entities.add(entity);
            return new ElementLink<>(entity);
        }

        /**
         * The motion argument is ignored, so the item entity keeps its default motion, whereas
         * Ponder sets the given one.
         */
        public ElementLink<EntityElement> createItemEntity(Vec3 location, Vec3 motion, ItemStack stack) {
            return createEntity(level -> new ItemEntity(level, location.x, location.y, location.z, stack));
        }

        public void modifyEntity(ElementLink<EntityElement> link, Consumer<Entity> change) { change.accept(link.entity()); }
    }

    public class OverlayInstructions {
        public TextElementBuilder showText(int duration) {
            TextElementBuilder text = new TextElementBuilder();
            scene.texts.add(text);
            return text;
        }

        /**
         * Records only the slot; the colour, selection and duration are dropped.
         */
        public void showOutline(PonderPalette color, Object slot, Selection selection, int duration) { scene.outlines.add(slot); }

        /** Lines and input hints are drawn alone. */
        public void showLine(PonderPalette color, Vec3 start, Vec3 end, int duration) {
        }

        public InputElementBuilder showControls(Vec3 sceneSpace, Pointing direction, int duration) {
            return new InputElementBuilder();
        }
    }

    public class EffectInstructions {
        /** Runs the emitter on the scene level, amountPerCycle times for each cycle. */
        public void emitParticles(Vec3 location, ParticleEmitter emitter, float amountPerCycle, int cycles) {
            // Calls the emitter Math.round(amountPerCycle * cycles) times in one go, e.g. 0.5 for
            // 10 cycles gives 5 calls, whereas Ponder spreads the emission over the cycles.
            for (int i = 0; i < Math.round(amountPerCycle * cycles); i++) emitter.create(scene.level, location.x, location.y, location.z);
        }

        public ParticleEmitter simpleParticleEmitter(ParticleOptions data, Vec3 motion) {
            return (level, x, y, z) -> level.addParticle(data, x, y, z, motion.x, motion.y, motion.z);
        }

        public ParticleEmitter particleEmitterWithinBlockSpace(ParticleOptions data, Vec3 motion) {
            return (level, x, y, z) -> level.addParticle(data, Math.floor(x) + level.random.nextDouble(),
                    Math.floor(y) + level.random.nextDouble(), Math.floor(z) + level.random.nextDouble(), motion.x, motion.y, motion.z);
        }

        /** Indications are drawn alone. */
        public void indicateRedstone(BlockPos pos) {
        }

        public void indicateSuccess(BlockPos pos) {
        }
    }

    public static class TextElementBuilder {
        public String text;
        public boolean keyFrame;

        public TextElementBuilder text(String text) {
            this.text = text;
            return this;
        }

        public TextElementBuilder attachKeyFrame() {
            keyFrame = true;
            return this;
        }

        public TextElementBuilder pointAt(Vec3 vec) { return this; }

        public TextElementBuilder placeNearTarget() { return this; }
    }

    public static class InputElementBuilder {
        public InputElementBuilder rightClick() { return this; }

        public InputElementBuilder withItem(ItemStack stack) { return this; }
    }
}
