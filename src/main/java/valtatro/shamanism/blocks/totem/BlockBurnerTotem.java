/*
 * A totem block backed by a new TileEntityFuelBurner for each block, with a client tooltip line
 * from misc.fuel_generator_totem.desc. On the client, each func_180655_c call makes three attempts
 * at a flame particle. An attempt succeeds only when the state at pos.func_177984_a() belongs to
 * Blocks.field_150350_a.
 */
package valtatro.shamanism.blocks.totem;

import valtatro.shamanism.tileentity.TileEntityFuelBurner;

import java.util.List;
import java.util.Random;

import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.resources.I18n;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class BlockBurnerTotem extends BlockTotem implements ITileEntityProvider {

	public BlockBurnerTotem(String name, Material material) {
		super(name, material);
	}

	@SideOnly(Side.CLIENT)

	public void func_180655_c (IBlockState stateIn, World worldIn, BlockPos pos, Random rand) {
		// Three separate calls give up to three flames per call, each at its own random x and z.
		// The rand parameter goes unused.
		spawnParticles(worldIn, pos);
		spawnParticles(worldIn, pos);
		spawnParticles(worldIn, pos);

	}
    private void spawnParticles(World worldIn, BlockPos pos) {
        // Draws from the world's own Random, not the one passed to func_180655_c.
        Random random = worldIn.field_73012_v;

            double x = pos.func_177958_n() + random.nextFloat();
            double y = pos.func_177956_o() + random.nextFloat();
            double z = pos.func_177952_p() + random.nextFloat();
            double blockY = pos.func_177956_o();

            // When this check fails, no particle spawns. Otherwise the random y is replaced by a
            // fixed height: for a pos with y 70, the flame sits at 70 + 0.0625 + 1.0 = 71.0625.
            if (worldIn.func_180495_p(pos.func_177984_a()).func_177230_c() == Blocks.field_150350_a) {
                y = blockY + 0.0625D + 1.0D;
                worldIn.func_175688_a(EnumParticleTypes.FLAME, x, y, z, 0.0D, 0.0D, 0.0D);
                }
        }

	/**
	 * This and func_149915_a must both build TileEntityFuelBurner, or the block would get a
	 * different tile entity depending on the path taken.
	 */
	@Override
	public TileEntity createTileEntity(World world, IBlockState state) {
		return new TileEntityFuelBurner();
	}

	@Override
	public TileEntity func_149915_a(World worldIn, int meta) {
		return new TileEntityFuelBurner();
	}


	@SideOnly(Side.CLIENT)
	@Override
	  public void func_190948_a(ItemStack stack, World world, List<String> list, ITooltipFlag flags) {
		// The key is misc.fuel_generator_totem.desc, not one built from the class name, so the
		// language entry must use this exact key.
		list.add(I18n.func_135052_a("misc.fuel_generator_totem.desc"));
	    }


}
