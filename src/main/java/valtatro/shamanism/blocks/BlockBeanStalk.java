/*
 * A thin, climbable bush-type stalk that extends upward. Placing one sets one more stalk in the
 * block above. The static grow method repeats that step until the space above stops matching
 * Blocks.field_150350_a or the height limit is reached. It supplies no drop item, reports itself
 * as a ladder and sets an upward-moving entity's field_70181_x to 1.0. Creating an instance also
 * adds it and its ItemBlock to ModBlocks.BLOCKS and ModItems.ITEMS.
 */
package valtatro.shamanism.blocks;

import valtatro.shamanism.init.ModBlocks;
import valtatro.shamanism.init.ModItems;

import java.util.Random;

import net.minecraft.block.BlockBush;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class BlockBeanStalk extends BlockBush
{
    /**
     * Box 0.25 to 0.75 on X and Z and full height, returned by func_185496_a.
     */
    public static final AxisAlignedBB BLOCK_AABB = new AxisAlignedBB(0.25D, 0.0D, 0.25D, 0.75D, 1.0D, 0.75D);
    public static final AxisAlignedBB COLLISION_AABB = new AxisAlignedBB(0.0D, 0.0D, 0.0D, 1.0D, 1.0D, 1.0D);
    
    public BlockBeanStalk(String name, Material material)
    {
        super(material);
        this.func_149663_c(name);
        setRegistryName(name);
        this.func_149647_a(ModItems.tabShamanism);
        this.func_149672_a(SoundType.field_185850_c);
        
        // Registration happens in the constructor, so every construction adds a new entry to both
        // shared lists, and the same name used twice gives two entries.
        ModBlocks.BLOCKS.add(this);
        ModItems.ITEMS.add(new ItemBlock(this).setRegistryName(this.getRegistryName()));
    }
    
    //Recursively fills the air above with beanstalk until blocked or near the build height
    public static void grow(World worldIn, BlockPos pos, IBlockState state)
    {
        // The height check stops two below func_72800_K. With a value of 256, pos y up to 254
        // passes, so the highest segment placed is at y 255.
        if (worldIn.func_180495_p(pos.func_177972_a(EnumFacing.UP)).func_177230_c() == Blocks.field_150350_a && pos.func_177956_o() <= worldIn.func_72800_K() - 2)
        {
            worldIn.func_180501_a(pos.func_177972_a(EnumFacing.UP), ModBlocks.BEANSTALK.func_176223_P(), 11);
            // One recursive call per segment placed, so a tall open column adds one stack frame
            // per block.
            grow(worldIn, pos.func_177984_a(), ModBlocks.BEANSTALK.func_176223_P());
        }
    }
    
    public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos)
    {
        return BLOCK_AABB;
    }
    
    public int func_149745_a(Random random)
    {
        return 0;
    }
    
    /**
     * Together with func_149745_a returning 0, this supplies no item and no count.
     */
    public Item func_180660_a(IBlockState state, Random rand, int fortune)
    {
        return null;
    }
    
    /**
     * Every stalk block is a ladder for any entity.
     */
    public boolean isLadder(IBlockState state, IBlockAccess world, BlockPos pos, EntityLivingBase entity)
    {
        return true;
    }
    
    public void func_180634_a(World worldIn, BlockPos pos, IBlockState state, Entity entityIn)
    {
        // Only entities already moving up at 0.1 or more are boosted, and always to exactly 1.0.
        // For example 0.3 becomes 1.0, while 0.05 or any falling speed is left as it is.
        if (entityIn.field_70181_x >= 0.1D)
        {
            entityIn.field_70181_x = 1D;
        }
    }
    
    public void func_176213_c(World worldIn, BlockPos pos, IBlockState state)
    {
        super.func_176213_c(worldIn, pos, state);
        
        // Unlike grow, this places a single segment above and does not recurse.
        if (worldIn.func_180495_p(pos.func_177972_a(EnumFacing.UP)).func_177230_c() == Blocks.field_150350_a && pos.func_177956_o() <= worldIn.func_72800_K() - 2)
        {
            worldIn.func_180501_a(pos.func_177972_a(EnumFacing.UP), ModBlocks.BEANSTALK.func_176223_P(), 11);
        }
    }
    
    protected boolean func_185514_i(IBlockState state)
    {
        // The accepted blocks include ModBlocks.BEANSTALK itself, so a segment counts another
        // segment below it as valid ground.
        return state.func_177230_c() == Blocks.field_150349_c || state.func_177230_c() == Blocks.field_150346_d || state.func_177230_c() == Blocks.field_150458_ak || state.func_177230_c() == ModBlocks.BEANSTALK;
    }
}
