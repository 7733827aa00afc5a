// Stand-in for Minecraft 1.12.2's Entity: a thing with a position and motion in a world.
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.BlockLiquid;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.relauncher.Side;

public abstract class Entity {
    public World field_70170_p;
    public double field_70165_t, field_70163_u, field_70161_v;
    public double field_70159_w, field_70181_x, field_70179_y;
    public float field_70177_z, field_70125_A;
    public float field_70143_R;
    public boolean field_70122_E;
    public boolean field_70128_L;
    public float field_70130_N = 0.6F, field_70131_O = 1.8F;
    protected Random field_70146_Z = new Random();
    private int fire;
    private final List<Entity> riddenByEntities = new ArrayList<>();

    public Entity(World world) { field_70170_p = world; }

    protected void func_70105_a(float width, float height) {
        field_70130_N = width;
        field_70131_O = height;
    }

    public void func_70107_b(double x, double y, double z) {
        field_70165_t = x;
        field_70163_u = y;
        field_70161_v = z;
    }

    /** Client only, as on the host (@SideOnly(Side.CLIENT)): a dedicated server has no such method. */
    public void func_70016_h(double x, double y, double z) {
        if (Loader.side() == Side.SERVER) throw new NoSuchMethodError("net.minecraft.entity.Entity.func_70016_h: client only");
        field_70159_w = x;
        field_70181_x = y;
        field_70179_y = z;
    }

    public void func_70024_g(double x, double y, double z) {
        field_70159_w += x;
        field_70181_x += y;
        field_70179_y += z;
    }

    /** The unit vector of where the entity looks: yaw 0 is south, pitch 90 straight down. */
    public Vec3d func_70040_Z() {
        double yaw = Math.toRadians(field_70177_z), pitch = Math.toRadians(field_70125_A);
        return new Vec3d(-Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
    }

    public EnumFacing func_174811_aO() { return EnumFacing.func_176733_a(field_70177_z); }
    public BlockPos func_180425_c() { return new BlockPos(field_70165_t, field_70163_u + 0.5D, field_70161_v); }
    public float func_70047_e() { return field_70131_O * 0.85F; }

    /**
     * Built afresh from position and size on each call, unlike Minecraft, which keeps a stored box
     * moved by setPosition and setSize.
     */
    public AxisAlignedBB func_174813_aQ() {
        double w = field_70130_N / 2.0D;
        return new AxisAlignedBB(field_70165_t - w, field_70163_u, field_70161_v - w, field_70165_t + w, field_70163_u + field_70131_O, field_70161_v + w);
    }

    public double func_174818_b(BlockPos pos) {
        double dx = field_70165_t - pos.func_177958_n(), dy = field_70163_u - pos.func_177956_o(), dz = field_70161_v - pos.func_177952_p();
        return dx * dx + dy * dy + dz * dz;
    }

    public void func_70106_y() { field_70128_L = true; }

    /**
     * Only counts fire ticks down, so a burning entity takes no fire damage, unlike Minecraft,
     * which hurts it once a second.
     */
    public void func_70071_h_() {
        if (fire > 0) fire--;
    }

    public void func_70103_a(byte id) {}
    public boolean func_70097_a(DamageSource source, float amount) { return false; }
    public boolean func_70045_F() { return false; }
    public boolean func_70027_ad() { return fire > 0; }

    public void func_70015_d(int seconds) {
        if (fire < seconds * 20) fire = seconds * 20;
    }

    public boolean func_70067_L() { return false; }
    public boolean func_184222_aU() { return true; }
    /**
     * Nothing ever adds to this list here, so no entity has passengers, unlike Minecraft, where
     * riding fills it.
     */
    public List<Entity> func_184188_bt() { return riddenByEntities; }

    @Nullable
    public Entity func_184179_bs() { return null; }

    /**
     * Empty here, unlike Minecraft, which applies enchantment effects such as Thorns between the
     * two.
     */
    protected void func_174815_a(EntityLivingBase attacker, Entity target) {}

    /**
     * What the entity runs into as it moves by its motion this tick, sampled along the way: an entity that can be hit
     * (other than itself and the one left out) whose box, grown by 0.3, holds the point, or else a block that isn't air or liquid.
     */
    @Nullable
    protected RayTraceResult traceMotion(@Nullable Entity ignore) {
        double length = Math.sqrt(field_70159_w * field_70159_w + field_70181_x * field_70181_x + field_70179_y * field_70179_y);
        int steps = Math.max(1, (int) Math.ceil(length * 4.0D));
        for (int i = 1; i <= steps; i++) {
            double x = field_70165_t + field_70159_w * i / steps, y = field_70163_u + field_70181_x * i / steps, z = field_70161_v + field_70179_y * i / steps;
            for (Entity e : field_70170_p.func_72872_a(Entity.class, new AxisAlignedBB(x - 3, y - 3, z - 3, x + 3, y + 3, z + 3)))
                if (e != this && e != ignore && e.func_70067_L() && e.func_174813_aQ().func_72314_b(0.3D, 0.3D, 0.3D).contains(x, y, z)) return new RayTraceResult(e);
            BlockPos pos = new BlockPos(x, y, z);
            IBlockState state = field_70170_p.func_180495_p(pos);
            if (!state.func_177230_c().isAir(state, field_70170_p, pos) && !(state.func_177230_c() instanceof BlockLiquid)) return new RayTraceResult((Entity) null);
        }
        return null;
    }
}
