/*
 * A totem block that gives each block a new TileEntityCruncher. On the client it shows one
 * translated tooltip line from misc.cruncher_totem.desc.
 */
package valtatro.shamanism.blocks.totem;

import valtatro.shamanism.tileentity.TileEntityCruncher;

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

public class BlockCruncherTotem extends BlockTotem implements ITileEntityProvider {

	public BlockCruncherTotem(String name, Material material) {
		super(name, material);
	}

	/**
	 * This and func_149915_a must return the same tile entity type, so any change has to be made
	 * in both.
	 */
	@Override
	public TileEntity createTileEntity(World world, IBlockState state) {
		return new TileEntityCruncher();
	}

	@Override
	public TileEntity func_149915_a(World worldIn, int meta) {
		return new TileEntityCruncher();
	}
	@SideOnly(Side.CLIENT)
	@Override
	  public void func_190948_a(ItemStack stack, World world, List<String> list, ITooltipFlag flags) {
		// Appended after whatever list already holds; the key must exist in the language files to
		// show readable text.
		list.add(I18n.func_135052_a("misc.cruncher_totem.desc"));
	    }

}
