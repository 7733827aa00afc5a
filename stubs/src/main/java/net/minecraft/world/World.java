// Stand-in for Minecraft 1.12.2's World: a world in memory. It keeps block states, tile entities and entities, runs game
// ticks, and keeps what it would show or play (sounds, particles, explosions, entity states) in lists a test can read.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.ITickable;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;

public class World implements IBlockAccess {
    public final boolean field_72995_K;
    public final Random field_73012_v = new Random();
    /** Entities in the world; an entity may join it while it ticks. */
    public final List<Entity> field_72996_f = new CopyOnWriteArrayList<>();
    private final long seed = field_73012_v.nextLong();
    private final Map<BlockPos, IBlockState> blocks = new HashMap<>();
    private final Map<BlockPos, TileEntity> tileEntities = new LinkedHashMap<>();
    private final MinecraftServer server;

    /** Whether it rains: set by a test, as the weather would. */
    public boolean raining;
    public final List<Effect> sounds = new ArrayList<>();
    public final List<Effect> particles = new ArrayList<>();
    public final List<Effect> entityStates = new ArrayList<>();
    public final List<Explosion> explosions = new ArrayList<>();

    /** A server world. */
    public World() { this(false); }

    public World(boolean remote) {
        field_72995_K = remote;
        server = remote ? null : new MinecraftServer();
    }

    /** The server that runs a server world; a client's world has none. */
    @Nullable
    public MinecraftServer func_73046_m() { return server; }

    public long func_72905_C() { return seed; }
    public int func_72800_K() { return 256; }

    @Override
    public IBlockState func_180495_p(BlockPos pos) {
        IBlockState state = blocks.get(pos);
        return state == null ? Blocks.field_150350_a.func_176223_P() : state;
    }

    /** Sets the state; a new block drops the old one's tile entity, makes its own and, on a server, gets onBlockAdded. */
    public boolean func_180501_a(BlockPos pos, IBlockState state, int flags) {
        if (pos.func_177956_o() < 0 || pos.func_177956_o() >= func_72800_K()) return false;
        Block old = func_180495_p(pos).func_177230_c(), block = state.func_177230_c();
        if (old != block) func_175713_t(pos);
        if (block == Blocks.field_150350_a) blocks.remove(pos); else blocks.put(pos, state);
        if (block.hasTileEntity(state) && !tileEntities.containsKey(pos)) func_175690_a(pos, block.createTileEntity(this, state));
        if (old != block && !field_72995_K) block.func_176213_c(this, pos, state);
        return true;
    }

    public boolean func_175656_a(BlockPos pos, IBlockState state) { return func_180501_a(pos, state, 3); }
    public boolean func_175698_g(BlockPos pos) { return func_175656_a(pos, Blocks.field_150350_a.func_176223_P()); }

    /** The position above the highest block of the column that stops light, as the chunk's height map counts. */
    public BlockPos func_175645_m(BlockPos pos) {
        for (int y = func_72800_K() - 1; y >= 0; y--) {
            BlockPos at = new BlockPos(pos.func_177958_n(), y, pos.func_177952_p());
            IBlockState state = func_180495_p(at);
            if (state.func_177230_c().getLightOpacity(state, this, at) > 0) return at.func_177984_a();
        }
        return new BlockPos(pos.func_177958_n(), 0, pos.func_177952_p());
    }

    /** Rain falls where it rains and no block stands above. */
    public boolean func_175727_C(BlockPos pos) { return raining && func_175645_m(pos).func_177956_o() <= pos.func_177956_o(); }

    @Override
    @Nullable
    public TileEntity func_175625_s(BlockPos pos) { return tileEntities.get(pos); }

    public void func_175690_a(BlockPos pos, TileEntity te) {
        func_175713_t(pos);
        te.func_145834_a(this);
        te.func_174878_a(pos);
        tileEntities.put(pos, te);
    }

    public void func_175713_t(BlockPos pos) {
        TileEntity te = tileEntities.remove(pos);
        if (te != null) te.func_145843_s();
    }

    public boolean func_72838_d(Entity entity) { return field_72996_f.add(entity); }

    /** The live entities of the class whose position lies in the box. */
    @SuppressWarnings("unchecked")
    public <T extends Entity> List<T> func_72872_a(Class<? extends T> type, AxisAlignedBB box) {
        List<T> found = new ArrayList<>();
        for (Entity e : field_72996_f)
            if (type.isInstance(e) && !e.field_70128_L && box.contains(e.field_70165_t, e.field_70163_u, e.field_70161_v)) found.add((T) e);
        return found;
    }

    /** One game tick: the tasks handed to the server, every tickable tile entity, then every entity, then the dead are dropped. */
    public void tick() {
        if (server != null) server.runScheduledTasks();
        for (TileEntity te : new ArrayList<>(tileEntities.values())) if (te instanceof ITickable && !te.func_145837_r()) ((ITickable) te).func_73660_a();
        for (Entity e : field_72996_f) if (!e.field_70128_L) e.func_70071_h_();
        field_72996_f.removeIf(e -> e.field_70128_L);
    }

    /** A random tick at the position, as the game gives now and then to each block that ticks randomly. */
    public void randomTick(BlockPos pos) {
        IBlockState state = func_180495_p(pos);
        if (state.func_177230_c().func_149653_t()) state.func_177230_c().func_180645_a(this, pos, state, field_73012_v);
    }

    public void func_72960_a(Entity entity, byte state) { entityStates.add(new Effect(state, entity, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v)); }

    public void func_184133_a(@Nullable EntityPlayer player, BlockPos pos, SoundEvent sound, SoundCategory category, float volume, float pitch) {
        func_184148_a(player, pos.func_177958_n() + 0.5D, pos.func_177956_o() + 0.5D, pos.func_177952_p() + 0.5D, sound, category, volume, pitch);
    }

    public void func_184148_a(@Nullable EntityPlayer player, double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch) {
        sounds.add(new Effect(sound, player, x, y, z));
    }

    public void func_175688_a(EnumParticleTypes type, double x, double y, double z, double dx, double dy, double dz, int... params) {
        particles.add(new Effect(type, null, x, y, z));
    }

    public Explosion func_72876_a(@Nullable Entity entity, double x, double y, double z, float strength, boolean damagesTerrain) {
        return func_72885_a(entity, x, y, z, strength, false, damagesTerrain);
    }

    public Explosion func_72885_a(@Nullable Entity entity, double x, double y, double z, float strength, boolean flaming, boolean damagesTerrain) {
        Explosion explosion = new Explosion(this, entity, x, y, z, strength, flaming, damagesTerrain);
        explosions.add(explosion);
        return explosion;
    }

    /** A sound, particle or entity state that the game would show or play. */
    public static class Effect {
        public final Object what;
        public final Entity entity;
        public final double x, y, z;

        Effect(Object what, @Nullable Entity entity, double x, double y, double z) {
            this.what = what;
            this.entity = entity;
            this.x = x;
            this.y = y;
            this.z = z;
        }
    }
}
