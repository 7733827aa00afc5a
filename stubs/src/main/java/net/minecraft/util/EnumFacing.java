// Stand-in for Minecraft 1.12.2's EnumFacing: the six directions.
package net.minecraft.util;

import com.google.common.base.Predicate;

/**
 * Keeps only offsets, opposites and horizontal indexes; the game's enum also has lookups by name
 * and by index.
 */
public enum EnumFacing implements IStringSerializable {
    DOWN(1, -1, 0, -1, 0), UP(0, -1, 0, 1, 0), NORTH(3, 2, 0, 0, -1), SOUTH(2, 0, 0, 0, 1), WEST(5, 1, -1, 0, 0), EAST(4, 3, 1, 0, 0);

    private static final EnumFacing[] HORIZONTALS = {SOUTH, WEST, NORTH, EAST};
    private final int opposite, horizontalIndex, x, y, z;

    EnumFacing(int opposite, int horizontalIndex, int x, int y, int z) {
        this.opposite = opposite;
        this.horizontalIndex = horizontalIndex;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public int func_82601_c() { return x; }
    public int func_96559_d() { return y; }
    public int func_82599_e() { return z; }
    public EnumFacing func_176734_d() { return values()[opposite]; }
    /** Index among the horizontal facings: south 0, west 1, north 2, east 3; -1 up or down. */
    public int func_176736_b() { return horizontalIndex; }
    public EnumFacing.Axis func_176740_k() { return x != 0 ? Axis.X : y != 0 ? Axis.Y : Axis.Z; }

    @Override
    public String func_176610_l() { return name().toLowerCase(); }

    public static EnumFacing func_176731_b(int horizontalIndex) { return HORIZONTALS[Math.abs(horizontalIndex % 4)]; }

    /** The horizontal facing that a yaw in degrees looks along. */
    public static EnumFacing func_176733_a(double angle) { return func_176731_b((int) Math.floor(angle / 90.0D + 0.5D) & 3); }

    public enum Axis implements IStringSerializable {
        X, Y, Z;

        @Override
        public String func_176610_l() { return name().toLowerCase(); }
    }

    /**
     * Only HORIZONTAL here; the game's Plane also has VERTICAL.
     */
    public enum Plane implements Predicate<EnumFacing> {
        HORIZONTAL;

        @Override
        public boolean apply(EnumFacing facing) { return facing != null && facing.func_96559_d() == 0; }
    }
}
