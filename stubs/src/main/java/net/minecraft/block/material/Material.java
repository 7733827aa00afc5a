// Stand-in for Minecraft 1.12.2's Material: whether a block stops movement and whether it can be replaced.
package net.minecraft.block.material;

/**
 * Each material here holds only two flags, set by the constructor, unlike Minecraft's Material,
 * which is built from a map colour and keeps separate liquid, translucent, flammable and
 * push-mobility settings.
 */
public class Material {
    public static final Material field_151579_a = new Material(false, true); // AIR
    public static final Material field_151577_b = new Material(true, false); // GRASS
    public static final Material field_151578_c = new Material(true, false); // GROUND
    public static final Material field_151575_d = new Material(true, false); // WOOD
    public static final Material field_151576_e = new Material(true, false); // ROCK
    public static final Material field_151586_h = new Material(false, true); // WATER
    public static final Material field_151584_j = new Material(true, false); // LEAVES
    public static final Material field_151585_k = new Material(false, false); // PLANTS
    public static final Material field_151582_l = new Material(false, true); // VINE
    public static final Material field_151580_n = new Material(true, false); // CLOTH
    public static final Material field_151595_p = new Material(true, false); // SAND
    public static final Material field_151588_w = new Material(true, false); // ICE
    public static final Material field_151570_A = new Material(true, false); // CACTUS
    public static final Material field_151572_C = new Material(true, false); // GOURD

    private final boolean solid, replaceable;

    public Material(boolean solid, boolean replaceable) {
        this.solid = solid;
        this.replaceable = replaceable;
    }

    public boolean func_76230_c() { return solid; }
    public boolean func_76218_k() { return solid; }
    public boolean func_76222_j() { return replaceable; }
}
