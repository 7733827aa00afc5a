// Stand-in for Minecraft 1.12.2's Block, with Forge's additions: a kind of block, whose states the world keeps.
package net.minecraft.block;

import java.util.List;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class Block extends IForgeRegistryEntry.Impl<Block> {
    public static final AxisAlignedBB field_185505_j = new AxisAlignedBB(0.0D, 0.0D, 0.0D, 1.0D, 1.0D, 1.0D);
    private static int nextId;

    /**
     * Ids count up in construction order in this stub, unlike the game, where getStateId uses the
     * block's registry id.
     */
    private final int id = nextId++;
    protected final Material field_149764_J;
    protected final BlockStateContainer field_176227_L;
    private IBlockState defaultState;
    protected boolean field_149787_q;
    protected boolean field_149783_u;
    protected boolean field_149789_z;
    protected float field_149782_v;
    protected float field_149781_w;
    protected int field_149786_r;
    protected SoundType field_149762_H = SoundType.field_185851_d;
    private String unlocalizedName;
    private CreativeTabs displayOnCreativeTab;

    public Block(Material material) {
        field_149764_J = material;
        field_176227_L = func_180661_e();
        func_180632_j(field_176227_L.func_177621_b());
        field_149787_q = func_149662_c(func_176223_P());
        field_149786_r = field_149787_q ? 255 : 0;
    }

    protected BlockStateContainer func_180661_e() { return new BlockStateContainer(this); }
    public final IBlockState func_176223_P() { return defaultState; }
    protected final void func_180632_j(IBlockState state) { defaultState = state; }

    public IBlockState func_176203_a(int meta) { return func_176223_P(); }

    public int func_176201_c(IBlockState state) {
        if (!state.func_177227_a().isEmpty()) throw new IllegalArgumentException("Don't know how to convert " + state + " back into data...");
        return 0;
    }

    public static int func_176210_f(IBlockState state) {
        Block block = state.func_177230_c();
        return block.id + (block.func_176201_c(state) << 12);
    }

    public Block func_149663_c(String name) {
        unlocalizedName = name;
        return this;
    }

    public String func_149739_a() { return "tile." + unlocalizedName; }

    public Block func_149647_a(CreativeTabs tab) {
        displayOnCreativeTab = tab;
        return this;
    }

    public CreativeTabs func_149708_J() { return displayOnCreativeTab; }

    protected Block func_149672_a(SoundType sound) {
        field_149762_H = sound;
        return this;
    }

    public SoundType getSoundType(IBlockState state, World world, BlockPos pos, @Nullable Entity entity) { return field_149762_H; }

    protected Block func_149675_a(boolean tickRandomly) {
        field_149789_z = tickRandomly;
        return this;
    }

    public boolean func_149653_t() { return field_149789_z; }

    protected Block func_149711_c(float hardness) {
        field_149782_v = hardness;
        field_149781_w = Math.max(field_149781_w, hardness * 5.0F);
        return this;
    }

    protected Block func_149722_s() { return func_149711_c(-1.0F); }

    protected Block func_149752_b(float resistance) {
        field_149781_w = resistance * 3.0F;
        return this;
    }

    protected Block func_149713_g(int opacity) {
        field_149786_r = opacity;
        return this;
    }

    public int getLightOpacity(IBlockState state, IBlockAccess world, BlockPos pos) { return field_149786_r; }
    public float func_176195_g(IBlockState state, World world, BlockPos pos) { return field_149782_v; }
    public Material func_149688_o(IBlockState state) { return field_149764_J; }
    public boolean func_149730_j(IBlockState state) { return field_149787_q; }
    public boolean func_149662_c(IBlockState state) { return true; }
    public boolean func_149686_d(IBlockState state) { return true; }
    public boolean func_185481_k(IBlockState state) { return state.func_185904_a().func_76218_k() && func_149686_d(state); }
    public boolean func_176200_f(IBlockAccess world, BlockPos pos) { return field_149764_J.func_76222_j(); }
    public boolean isAir(IBlockState state, IBlockAccess world, BlockPos pos) { return state.func_185904_a() == Material.field_151579_a; }
    public boolean isLadder(IBlockState state, IBlockAccess world, BlockPos pos, EntityLivingBase entity) { return false; }
    public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) { return field_185505_j; }
    public Block.EnumOffsetType func_176218_Q() { return Block.EnumOffsetType.NONE; }
    public BlockRenderLayer func_180664_k() { return BlockRenderLayer.SOLID; }

    /** A face shows unless the block beside it is an opaque cube. */
    public boolean func_176225_a(IBlockState state, IBlockAccess world, BlockPos pos, EnumFacing side) {
        return !world.func_180495_p(pos.func_177972_a(side)).func_185914_p();
    }

    public boolean func_176196_c(World world, BlockPos pos) {
        return world.func_180495_p(pos).func_177230_c().func_176200_f(world, pos);
    }

    public IBlockState func_180642_a(World world, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer) {
        return func_176203_a(meta);
    }

    public void func_176213_c(World world, BlockPos pos, IBlockState state) {}
    public void func_180633_a(World world, BlockPos pos, IBlockState state, EntityLivingBase placer, ItemStack stack) {}

    public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
        return false;
    }

    /** A random tick; most blocks pass it to updateTick. */
    public void func_180645_a(World world, BlockPos pos, IBlockState state, Random random) { func_180650_b(world, pos, state, random); }
    public void func_180650_b(World world, BlockPos pos, IBlockState state, Random rand) {}
    public void func_180655_c(IBlockState state, World world, BlockPos pos, Random rand) {}
    public void func_180634_a(World world, BlockPos pos, IBlockState state, Entity entity) {}
    public void func_190948_a(ItemStack stack, @Nullable World world, List<String> tooltip, ITooltipFlag flag) {}

    public boolean hasTileEntity(IBlockState state) { return this instanceof ITileEntityProvider; }

    @Nullable
    public TileEntity createTileEntity(World world, IBlockState state) {
        return this instanceof ITileEntityProvider ? ((ITileEntityProvider) this).func_149915_a(world, func_176201_c(state)) : null;
    }

    /**
     * In this stub harvestBlock only drops the items, with fortune 0; the game also counts the
     * mining stat, adds exhaustion and applies Silk Touch and Fortune from the tool.
     */
    public void func_180657_a(World world, EntityPlayer player, BlockPos pos, IBlockState state, @Nullable TileEntity te, ItemStack stack) {
        func_176226_b(world, pos, state, 0);
    }

    /** Drops quantityDropped items, each getItemDropped with damageDropped, where the item isn't null or air. */
    public final void func_176226_b(World world, BlockPos pos, IBlockState state, int fortune) {
        // In this stub drops go straight to spawnAsEntity, skipping Forge's getDrops list and the
        // harvest-drops event that the game goes through.
        if (world.field_72995_K) return;
        int count = func_149745_a(world.field_73012_v);
        for (int i = 0; i < count; i++) {
            Item item = func_180660_a(state, world.field_73012_v, fortune);
            if (item != null && item != Items.field_190931_a) func_180635_a(world, pos, new ItemStack(item, 1, func_180651_a(state)));
        }
    }

    public Item func_180660_a(IBlockState state, Random rand, int fortune) { return Item.func_150898_a(this); }
    public int func_149745_a(Random random) { return 1; }
    public int func_180651_a(IBlockState state) { return 0; }

    public static void func_180635_a(World world, BlockPos pos, ItemStack stack) {
        // Ignores the doTileDrops game rule and sets no pickup delay on the item, unlike the game,
        // which does both.
        if (world.field_72995_K || stack.func_190926_b()) return;
        Random r = world.field_73012_v;
        world.func_72838_d(new EntityItem(world, pos.func_177958_n() + r.nextFloat() * 0.5D + 0.25D, pos.func_177956_o() + r.nextFloat() * 0.5D + 0.25D, pos.func_177952_p() + r.nextFloat() * 0.5D + 0.25D, stack));
    }

    public static Block func_149634_a(@Nullable Item item) {
        return item instanceof ItemBlock ? ((ItemBlock) item).func_179223_d() : net.minecraft.init.Blocks.field_150350_a;
    }

    @Override
    public String toString() { return "Block{" + getRegistryName() + "}"; }

    public enum EnumOffsetType { NONE, XZ }
}
