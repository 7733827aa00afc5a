/*
 * A totem block that gives each block a new TileEntityFarmer and shows a client tooltip from
 * misc.farmer_totem.desc.
 */
package valtatro.shamanism.blocks.totem;

import valtatro.shamanism.tileentity.TileEntityFarmer;

import java.util.List;

import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.resources.I18n;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class BlockFarmerTotem extends BlockTotem implements ITileEntityProvider {

	public BlockFarmerTotem(String name, Material material) {
		super(name, material);
	}

	/**
	 * Both creation paths hand back a new TileEntityFarmer. Keep them matched, or the block's tile
	 * entity would depend on which path the caller uses.
	 */
	@Override
	public TileEntity createTileEntity(World world, IBlockState state) {
		return new TileEntityFarmer();
	}

	@Override
	public TileEntity func_149915_a(World worldIn, int meta) {
		// Each call makes a separate instance, so no tile entity state is shared between blocks.
		return new TileEntityFarmer();
	}

	/**
	 * Adds one translated line from misc.farmer_totem.desc. Client-side only.
	 */
	@SideOnly(Side.CLIENT)
	@Override
	  public void func_190948_a(ItemStack stack, World world, List<String> list, ITooltipFlag flags) {
		list.add(I18n.func_135052_a("misc.farmer_totem.desc"));
	    }

}
