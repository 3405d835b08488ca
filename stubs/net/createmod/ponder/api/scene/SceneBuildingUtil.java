// Stand-in for Ponder (Create 6) (see README): what zalvemex calls.
package net.createmod.ponder.api.scene;

import java.util.ArrayList;
import java.util.List;

import net.createmod.ponder.foundation.PonderScene;
import net.minecraft.core.BlockPos;

public class SceneBuildingUtil {
    private final PonderScene scene;

    public SceneBuildingUtil(PonderScene scene) { this.scene = scene; }

    public Grid grid() { return new Grid(); }

    public Select select() { return new Select(); }

    /**
     * A fixed list of positions; Ponder's Selection can also be combined with others through add
     * and substract, which this one lacks.
     */
    public record Selection(List<BlockPos> positions) {
    }

    public static class Grid {
        public BlockPos at(int x, int y, int z) { return new BlockPos(x, y, z); }
    }

    public class Select {
        public Selection position(int x, int y, int z) { return fromTo(x, y, z, x, y, z); }

        /** The whole layer of the scene's base plate. */
        public Selection layer(int y) { return fromTo(0, y, 0, scene.basePlateSize - 1, y, scene.basePlateSize - 1); }

        public Selection fromTo(int x1, int y1, int z1, int x2, int y2, int z2) {
            List<BlockPos> positions = new ArrayList<>();
            for (int x = Math.min(x1, x2); x <= Math.max(x1, x2); x++)
                for (int y = Math.min(y1, y2); y <= Math.max(y1, y2); y++)
                    for (int z = Math.min(z1, z2); z <= Math.max(z1, z2); z++) positions.add(new BlockPos(x, y, z));
            return new Selection(positions);
        }
    }
}
