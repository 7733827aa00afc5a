/*
 * Probe used on a block: it looks up the tile entity at the clicked position and, for each of nine
 * tile entity types it recognises, messages the player and plays ShamanismSoundHandler.TOTEMETER
 * there. Eight of the types report their public energy field; TileEntitySheepPainter reports that
 * it needs none. Nothing in the world or on the held stack is changed, and the result is SUCCESS
 * whether or not anything matched.
 */
package valtatro.shamanism.items;

import valtatro.shamanism.init.ModItems;
import valtatro.shamanism.tileentity.TileEntityBlockBreaker;
import valtatro.shamanism.tileentity.TileEntityBlockPlacer;
import valtatro.shamanism.tileentity.TileEntityCooker;
import valtatro.shamanism.tileentity.TileEntityCruncher;
import valtatro.shamanism.tileentity.TileEntityFarmer;
import valtatro.shamanism.tileentity.TileEntityFoodEater;
import valtatro.shamanism.tileentity.TileEntityFuelBurner;
import valtatro.shamanism.tileentity.TileEntitySheepPainter;
import valtatro.shamanism.tileentity.TileEntityWriter;
import valtatro.shamanism.util.handlers.ShamanismSoundHandler;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.World;

public class ItemTotemProbe extends ItemBase
{

	public ItemTotemProbe(String name)
	{
		super(name);
		this.func_77637_a(ModItems.tabShamanism);
		this.func_77625_d(1);
		this.func_77656_e(47);
		this.setNoRepair();
	}
	
	@Override
	public EnumActionResult func_180614_a(EntityPlayer player, World worldIn, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ)
	{
		// May be null when the block has no tile entity; every instanceof test below is then false
		// and the method just returns SUCCESS.
		TileEntity tileentity = worldIn.func_175625_s(pos);
		// Stays 0 unless a branch reads a field, and is only used inside the branch that set it,
		// to build that branch's message.
		int energyAmount = 0;
		
		/** See which type of totemtificator-tileentity we have, and get energyAmount based accordingly. */
		if (tileentity instanceof TileEntityFuelBurner)
		{
			// The energy field is read on either side; only the message and sound below depend on
			// field_72995_K.
			energyAmount = ((TileEntityFuelBurner)tileentity).energy;
			// Message and sound are produced only when field_72995_K is false.
			if (!worldIn.field_72995_K) 
			{
				// Example: a fuel burner whose energy is 12 sends the chat line "This totem
				// contains 12 energy."
				player.func_145747_a(new TextComponentString("This totem contains " + energyAmount + " energy."));
				worldIn.func_184148_a(null, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), 
						ShamanismSoundHandler.TOTEMETER, SoundCategory.PLAYERS, 1.0F, 1.0F);
			}
		}
		// These are separate ifs, not else-ifs: a tile entity that passes more than one instanceof
		// test gets one message and one sound per passing test.
		if (tileentity instanceof TileEntityBlockBreaker)
		{
			energyAmount = ((TileEntityBlockBreaker)tileentity).energy;
			if (!worldIn.field_72995_K)
			{
				player.func_145747_a(new TextComponentString("This totem contains " + energyAmount + " energy."));
				worldIn.func_184148_a(null, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), 
					ShamanismSoundHandler.TOTEMETER, SoundCategory.PLAYERS, 1.0F, 1.0F);
			}
		}
		// This branch reads no field and leaves energyAmount untouched, so its message never
		// carries a number.
		if (tileentity instanceof TileEntitySheepPainter)
		{
			if (!worldIn.field_72995_K)
			{
				player.func_145747_a(new TextComponentString("This totem doesn't require energy."));
				worldIn.func_184148_a(null, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), 
					ShamanismSoundHandler.TOTEMETER, SoundCategory.PLAYERS, 1.0F, 1.0F);
			}
		}
		// Same pattern as the fuel burner: read energy, then message and sound only when
		// field_72995_K is false.
		if (tileentity instanceof TileEntityBlockPlacer)
		{
			energyAmount = ((TileEntityBlockPlacer)tileentity).energy;
			if (!worldIn.field_72995_K)
			{
				player.func_145747_a(new TextComponentString("This totem contains " + energyAmount + " energy."));
				worldIn.func_184148_a(null, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), 
					ShamanismSoundHandler.TOTEMETER, SoundCategory.PLAYERS, 1.0F, 1.0F);
			}
		}
		if (tileentity instanceof TileEntityFoodEater)
		{
			energyAmount = ((TileEntityFoodEater)tileentity).energy;
			if (!worldIn.field_72995_K)
			{
				player.func_145747_a(new TextComponentString("This totem contains " + energyAmount + " energy."));
				worldIn.func_184148_a(null, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), 
					ShamanismSoundHandler.TOTEMETER, SoundCategory.PLAYERS, 1.0F, 1.0F);
			}
		}
		if (tileentity instanceof TileEntityCruncher)
		{
			energyAmount = ((TileEntityCruncher)tileentity).energy;
			if (!worldIn.field_72995_K)
			{
				player.func_145747_a(new TextComponentString("This totem contains " + energyAmount + " energy."));
				worldIn.func_184148_a(null, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), 
					ShamanismSoundHandler.TOTEMETER, SoundCategory.PLAYERS, 1.0F, 1.0F);
			}
		}
		if (tileentity instanceof TileEntityCooker)
		{
			energyAmount = ((TileEntityCooker)tileentity).energy;
			if (!worldIn.field_72995_K)
			{
				player.func_145747_a(new TextComponentString("This totem contains " + energyAmount + " energy."));
				worldIn.func_184148_a(null, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), 
					ShamanismSoundHandler.TOTEMETER, SoundCategory.PLAYERS, 1.0F, 1.0F);
			}
		}
		if (tileentity instanceof TileEntityFarmer)
		{
			energyAmount = ((TileEntityFarmer)tileentity).energy;
			if (!worldIn.field_72995_K)
			{
				player.func_145747_a(new TextComponentString("This totem contains " + energyAmount + " energy."));
				worldIn.func_184148_a(null, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), 
					ShamanismSoundHandler.TOTEMETER, SoundCategory.PLAYERS, 1.0F, 1.0F);
			}
		}
		// Last check; the order of the checks only decides the order of messages when several
		// match.
		if (tileentity instanceof TileEntityWriter)
		{
			energyAmount = ((TileEntityWriter)tileentity).energy;
			if (!worldIn.field_72995_K) 
			{
				player.func_145747_a(new TextComponentString("This totem contains " + energyAmount + " energy."));
				worldIn.func_184148_a(null, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), 
					ShamanismSoundHandler.TOTEMETER, SoundCategory.PLAYERS, 1.0F, 1.0F);
			}
		}
		// Returned for every block, including ones with no recognised tile entity, so each use of
		// the probe counts as handled.
		return EnumActionResult.SUCCESS;
	}
}
