/*
 * One block class backs several plants that differ only by the name func_149739_a returns: plain
 * dense grass, eight harvestable herbs and a treehearth case. A GROWTH property of 0 or 1, stored
 * directly as metadata, marks whether a plant is ready. Each func_180650_b call moves it to 1 with
 * chance 1 in 8, and harvesting with Items.field_151097_aZ moves a herb back to 0. Using
 * ModItems.WATERING_CAN on dense grass replaces it with one of eight ModBlocks plants. Drops, drop
 * counts and shear results are all picked by comparing the name against fixed strings, so a
 * renamed instance falls into a different branch.
 */
package valtatro.shamanism.blocks;

import valtatro.shamanism.Main;
import valtatro.shamanism.init.ModBlocks;
import valtatro.shamanism.init.ModItems;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockBush;
import net.minecraft.block.SoundType;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyInteger;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.init.MobEffects;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.NonNullList;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.IShearable;

public class BlockDenseGrass extends BlockBush implements IShearable
{
    /**
     * A full cube, unlike the narrower box of BlockBeanStalk.
     */
    public static final AxisAlignedBB DENSE_GRASS_AABB = new AxisAlignedBB(0.0D, 0D, 0.0D, 1.0D, 1D, 1.0D);
    
    /**
     * Only two values. func_176201_c returns GROWTH unchanged, so metadata 0 and 1 map one to one
     * to the two states.
     */
    public static final PropertyInteger GROWTH = PropertyInteger.func_177719_a("growth", 0, 1);
    
    PotionEffect effect;
    
    public BlockDenseGrass(String name)
    {
        super();
        
        func_149711_c(0.3f);
        func_149752_b(0.0F);
        this.func_149663_c(name);
        setRegistryName(name);
        this.func_149672_a(SoundType.field_185850_c);
        // The default state is GROWTH 1, so a plain default state already counts as grown.
        this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(GROWTH, 1));
        this.func_149647_a(ModItems.tabShamanism);
        this.func_149675_a(true);
        
        ModBlocks.BLOCKS.add(this);
        ModItems.ITEMS.add(new ItemBlock(this).setRegistryName(this.getRegistryName()));
    }
    
    public void registerModels()
    {
        // Registers the item model at metadata 0 under the "inventory" variant, through whichever
        // proxy Forge injected.
        Main.proxy.registerItemRenderer(Item.func_150898_a(this), 0, "inventory");
    }
    
    public void func_180633_a(World worldIn, BlockPos pos, IBlockState state, EntityLivingBase placer, ItemStack stack)
    {
        // Forces GROWTH 1 after placement regardless of the state passed in, using flag 1.
        worldIn.func_180501_a(pos, this.func_176223_P().func_177226_a(GROWTH, 1), 1);
    }
    
    public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ)
    {
        // Every branch below keys on this name string.
        String name = func_149739_a();
        ItemStack itemstack = playerIn.func_184586_b(hand);
        // The can only acts on the instance named "tile.dense_grass"; herb instances skip this
        // branch even with the can in hand.
        if (playerIn.func_184586_b(hand).func_77973_b() == ModItems.WATERING_CAN && name.equals("tile.dense_grass"))
        {
            Random r = new Random();
            // n is 1 to 8, each with chance 1 in 8, so exactly one replacement runs. For example,
            // n = 5 puts ModBlocks.SPICE at pos with GROWTH 1.
            int n = r.nextInt(8) + 1;
            if (n == 1) worldIn.func_180501_a(pos, ModBlocks.LEATHERLEAF.func_176223_P().func_177226_a(GROWTH, 1), 2);
            else if (n == 2) worldIn.func_180501_a(pos, ModBlocks.GROPSNIPS.func_176223_P().func_177226_a(GROWTH, 1), 2);
            else if (n == 3) worldIn.func_180501_a(pos, ModBlocks.ROTORPETAL.func_176223_P().func_177226_a(GROWTH, 1), 2);
            else if (n == 4) worldIn.func_180501_a(pos, ModBlocks.THISTLETHORN.func_176223_P().func_177226_a(GROWTH, 1), 2);
            else if (n == 5) worldIn.func_180501_a(pos, ModBlocks.SPICE.func_176223_P().func_177226_a(GROWTH, 1), 2);
            else if (n == 6) worldIn.func_180501_a(pos, ModBlocks.MUNCHCLOVER.func_176223_P().func_177226_a(GROWTH, 1), 2);
            else if (n == 7) worldIn.func_180501_a(pos, ModBlocks.WARDLEAF.func_176223_P().func_177226_a(GROWTH, 1), 2);
            else if (n == 8) worldIn.func_180501_a(pos, ModBlocks.WINTERBELL.func_176223_P().func_177226_a(GROWTH, 1), 2);
            // Each use of the can costs one point of damage on the held stack.
            itemstack.func_77972_a(1, playerIn);
            worldIn.func_184133_a(playerIn, pos, SoundEvents.field_187624_K, SoundCategory.BLOCKS, 1.0F, 1.0F);
            // The loop runs for i = 1 to 19, spawning 19 splash particles at the top centre of the
            // block, each with upward speed 0.3.
            for (int i = 1; i < 20; i++)
                worldIn.func_175688_a(EnumParticleTypes.WATER_SPLASH, pos.func_177958_n() + 0.5D, pos.func_177956_o() + 1, pos.func_177952_p() + 0.5D, 0.0D, 0.3D, 0.0D);
        }
        // Independent of the watering branch. It reads GROWTH from the state passed in and acts
        // only on grown plants.
        if (playerIn.func_184586_b(hand).func_77973_b() == Items.field_151097_aZ && state.func_177229_b(GROWTH) == 1)
        {
            Random r = new Random();
            // dropAmount is 1, 2 or 3, shared by every herb branch and by the treehearth drop.
            int dropAmount = r.nextInt(3) + 1;
            // Each herb branch drops its own harvest item, damages the held tool by 1, resets
            // GROWTH to 0 and plays the same sound. A name matching none of them, such as dense
            // grass, gets no effect here.
            if (name.equals("tile.leatherleaf"))
            {
                this.func_180635_a(worldIn, pos, new ItemStack(ModItems.LEATHERLEAF_HARVEST, dropAmount));
                playerIn.func_184586_b(hand).func_77972_a(1, playerIn);
                // With GROWTH at 0, later uses fail the GROWTH == 1 check until func_180650_b sets
                // it back to 1.
                worldIn.func_180501_a(pos, this.func_176223_P().func_177226_a(GROWTH, 0), 2);
                worldIn.func_184133_a(playerIn, pos, SoundEvents.field_187763_eJ, SoundCategory.BLOCKS, 1.0F, 1.0F);
            }
            if (name.equals("tile.gropsnips"))
            {
                this.func_180635_a(worldIn, pos, new ItemStack(ModItems.GROPSNIPS_HARVEST, dropAmount));
                playerIn.func_184586_b(hand).func_77972_a(1, playerIn);
                worldIn.func_180501_a(pos, this.func_176223_P().func_177226_a(GROWTH, 0), 2);
                worldIn.func_184133_a(playerIn, pos, SoundEvents.field_187763_eJ, SoundCategory.BLOCKS, 1.0F, 1.0F);
            }
            if (name.equals("tile.rotorpetal"))
            {
                this.func_180635_a(worldIn, pos, new ItemStack(ModItems.ROTORPETAL_HARVEST, dropAmount));
                playerIn.func_184586_b(hand).func_77972_a(1, playerIn);
                worldIn.func_180501_a(pos, this.func_176223_P().func_177226_a(GROWTH, 0), 2);
                worldIn.func_184133_a(playerIn, pos, SoundEvents.field_187763_eJ, SoundCategory.BLOCKS, 1.0F, 1.0F);
            }
            if (name.equals("tile.thistlethorn"))
            {
                this.func_180635_a(worldIn, pos, new ItemStack(ModItems.THISTLETHORN_HARVEST, dropAmount));
                playerIn.func_184586_b(hand).func_77972_a(1, playerIn);
                worldIn.func_180501_a(pos, this.func_176223_P().func_177226_a(GROWTH, 0), 2);
                worldIn.func_184133_a(playerIn, pos, SoundEvents.field_187763_eJ, SoundCategory.BLOCKS, 1.0F, 1.0F);
            }
            if (name.equals("tile.spice"))
            {
                this.func_180635_a(worldIn, pos, new ItemStack(ModItems.SPICE_HARVEST, dropAmount));
                playerIn.func_184586_b(hand).func_77972_a(1, playerIn);
                worldIn.func_180501_a(pos, this.func_176223_P().func_177226_a(GROWTH, 0), 2);
                worldIn.func_184133_a(playerIn, pos, SoundEvents.field_187763_eJ, SoundCategory.BLOCKS, 1.0F, 1.0F);
            }
            if (name.equals("tile.munchclover"))
            {
                this.func_180635_a(worldIn, pos, new ItemStack(ModItems.MUNCHCLOVER_HARVEST, dropAmount));
                playerIn.func_184586_b(hand).func_77972_a(1, playerIn);
                worldIn.func_180501_a(pos, this.func_176223_P().func_177226_a(GROWTH, 0), 2);
                worldIn.func_184133_a(playerIn, pos, SoundEvents.field_187763_eJ, SoundCategory.BLOCKS, 1.0F, 1.0F);
            }
            if (name.equals("tile.wardleaf"))
            {
                this.func_180635_a(worldIn, pos, new ItemStack(ModItems.WARDLEAF_HARVEST, dropAmount));
                playerIn.func_184586_b(hand).func_77972_a(1, playerIn);
                worldIn.func_180501_a(pos, this.func_176223_P().func_177226_a(GROWTH, 0), 2);
                worldIn.func_184133_a(playerIn, pos, SoundEvents.field_187763_eJ, SoundCategory.BLOCKS, 1.0F, 1.0F);
            }
            if (name.equals("tile.winterbell"))
            {
                this.func_180635_a(worldIn, pos, new ItemStack(ModItems.WINTERBELL_HARVEST, dropAmount));
                playerIn.func_184586_b(hand).func_77972_a(1, playerIn);
                worldIn.func_180501_a(pos, this.func_176223_P().func_177226_a(GROWTH, 0), 2);
                worldIn.func_184133_a(playerIn, pos, SoundEvents.field_187763_eJ, SoundCategory.BLOCKS, 1.0F, 1.0F);
            }
            if (name.equals("tile.treehearth"))
            {
                // dropChance is 0 one time in 10. Only then are treehearth items dropped and the
                // block replaced with the default state of Blocks.field_150350_a. The tool takes
                // no damage in this branch.
                int dropChance = r.nextInt(10);
                if (dropChance == 0)
                {
                    this.func_180635_a(worldIn, pos, new ItemStack(ModBlocks.TREEHEARTH, dropAmount));
                    worldIn.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 2);
                }
                // Both effects apply on every treehearth attempt, whether or not the drop
                // happened: field_82731_v for 60 ticks, and field_76433_i for 1 tick at amplifier
                // 1.
                playerIn.func_70690_d(new PotionEffect(MobEffects.field_82731_v, 60));
                playerIn.func_70690_d(new PotionEffect(MobEffects.field_76433_i, 1, 1));
                worldIn.func_184133_a(playerIn, pos, SoundEvents.field_187763_eJ, SoundCategory.BLOCKS, 1.0F, 1.0F);
            }
        }
        
        // Returns true in every case, even when the held item matched no branch.
        return true;
    }
    
    public Block.EnumOffsetType func_176218_Q()
    {
        // Returning XZ selects Block.EnumOffsetType.XZ, which shifts the model horizontally by
        // position.
        return Block.EnumOffsetType.XZ;
    }
    
    public Item func_180660_a(IBlockState state, Random rand, int fortune)
    {
        
        String name = func_149739_a();
        if (name.equals("tile.dense_grass"))
        {
            Random r = new Random();
            // n runs from 1 to 100. That gives Items.field_151014_N 16%, field_151172_bF 2%,
            // field_151174_bG 2%, BASIC_HERBS 79% and EPIC_HERBS 1%. For example, n = 57 yields
            // BASIC_HERBS. A fresh Random makes this choice, not the rand argument.
            int n = r.nextInt(100) + 1;
            if (n <= 16) return Items.field_151014_N;
            else if (n == 17 || n == 18) return Items.field_151172_bF;
            else if (n == 19 || n == 20) return Items.field_151174_bG;
            else if (n >= 21 && n <= 99) return ModItems.BASIC_HERBS;
            else if (n == 100) return ModItems.EPIC_HERBS;
        }
        // Herb names return their harvest item whatever the GROWTH value. Treehearth and any
        // unlisted name fall through to null.
        if (name.equals("tile.leatherleaf")) return ModItems.LEATHERLEAF_HARVEST;
        if (name.equals("tile.gropsnips")) return ModItems.GROPSNIPS_HARVEST;
        if (name.equals("tile.rotorpetal")) return ModItems.ROTORPETAL_HARVEST;
        if (name.equals("tile.thistlethorn")) return ModItems.THISTLETHORN_HARVEST;
        if (name.equals("tile.spice")) return ModItems.SPICE_HARVEST;
        if (name.equals("tile.munchclover")) return ModItems.MUNCHCLOVER_HARVEST;
        if (name.equals("tile.wardleaf")) return ModItems.WARDLEAF_HARVEST;
        if (name.equals("tile.winterbell")) return ModItems.WINTERBELL_HARVEST;
        
        return null;
    }
    
    public int func_149745_a(Random rand)
    {
        String name = func_149739_a();
        // Dense grass gives 2 to 5, because nextInt(4) is 0 to 3 and 2 is added. Every other name
        // gives 0 or 1.
        if (name.equals("tile.dense_grass")) return rand.nextInt(4) + 2;
        return rand.nextInt(2);
    }
    
    public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos)
    {
        return DENSE_GRASS_AABB;
    }
    
    protected BlockStateContainer func_180661_e()
    {
        return new BlockStateContainer(this, new IProperty[] {GROWTH});
    }
    
    public int func_176201_c(IBlockState state)
    {
        // Metadata is the GROWTH value itself, and func_176203_a maps it back.
        return state.func_177229_b(GROWTH);
    }
    
    public IBlockState func_176203_a(int meta)
    {
        return this.func_176223_P().func_177226_a(GROWTH, meta);
    }
    
    public boolean isShearable(ItemStack item, IBlockAccess world, BlockPos pos)
    {
        IBlockState state = world.func_180495_p(pos);
        // Reads GROWTH from the world at pos rather than from a passed state. Only grown plants
        // are shearable.
        if (state.func_177229_b(GROWTH) == 1) return true;
        return false;
    }
    
    public NonNullList<ItemStack> onSheared(ItemStack item, IBlockAccess world, BlockPos pos, int fortune)
    {
        String name = func_149739_a();
        // Every name except treehearth yields one item of this block. Treehearth yields a
        // one-element list holding ItemStack.field_190927_a.
        if (!name.equals("tile.treehearth"))
        {
            return NonNullList.func_191197_a(1, new ItemStack(this, 1));
        }
        return NonNullList.func_191197_a(1, ItemStack.field_190927_a);
    }
    
    public void func_180650_b(World worldIn, BlockPos pos, IBlockState state, Random rand)
    {
        // nextInt(8) == 1 holds with chance 1 in 8 per call. When it does, GROWTH is written as 1
        // even if it already was.
        if (rand.nextInt(8) == 1)
        {
            worldIn.func_180501_a(pos, this.func_176223_P().func_177226_a(GROWTH, 1), 2);
        }
    }
}
