// Stand-in for Minecraft 1.12.2's ItemSlab: places the half slab, or turns a bottom half slab it is used on into the double slab.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.block.BlockSlab;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class ItemSlab extends ItemBlock {
    private final BlockSlab singleSlab, doubleSlab;

    public ItemSlab(Block block, BlockSlab singleSlab, BlockSlab doubleSlab) {
        super(block);
        this.singleSlab = singleSlab;
        this.doubleSlab = doubleSlab;
    }

    @Override
    public int func_77647_b(int damage) { return damage; }

    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public EnumActionResult func_180614_a(EntityPlayer player, World world, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
        ItemStack stack = player.func_184586_b(hand);
        IBlockState state = world.func_180495_p(pos);
        // Only a bottom half clicked from above joins here, whatever its variant; the game also
        // joins a top half clicked from below, and only of the stack's variant.
        if (!stack.func_190926_b() && state.func_177230_c() == singleSlab && facing == EnumFacing.UP && state.func_177229_b(BlockSlab.field_176554_a) == BlockSlab.EnumBlockHalf.BOTTOM) {
            IProperty variant = singleSlab.func_176551_l();
            world.func_180501_a(pos, doubleSlab.func_176223_P().func_177226_a(variant, (Comparable) singleSlab.func_185674_a(stack)), 11);
            stack.func_190918_g(1);
            return EnumActionResult.SUCCESS;
        }
        return super.func_180614_a(player, world, pos, hand, facing, hitX, hitY, hitZ);
    }
}
