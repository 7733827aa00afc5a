/*
 * A GUI handler for the ruin puzzle's id. On the server it builds the container, and on the client
 * a screen that wraps a new container; both are bound to the tile entity at the given coordinates.
 * Any other id gives null.
 */
package valtatro.shamanism.util.handlers;

import valtatro.shamanism.client.gui.ContainerRuinPuzzle;
import valtatro.shamanism.client.gui.GuiRuinPuzzle;
import valtatro.shamanism.tileentity.TileEntityRuinPuzzle;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.IGuiHandler;

/**
 * Gives the ruin puzzle's container and screen for GUI id 1, which BlockRuinPuzzle opens.
 */
public class ShamanismGuiHandler implements IGuiHandler {

	public static final int RUIN_PUZZLE = 1;

	@Override
	public Object getServerGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z) {
		if (ID == RUIN_PUZZLE) {
			return new ContainerRuinPuzzle((TileEntityRuinPuzzle) world.func_175625_s(new BlockPos(x, y, z)));
		}
		return null;
	}

	@Override
	public Object getClientGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z) {
		if (ID == RUIN_PUZZLE) {
			TileEntityRuinPuzzle te = (TileEntityRuinPuzzle) world.func_175625_s(new BlockPos(x, y, z));
			// The screen gets its own container over the same tile entity, matching the one the
			// server side builds, so both sides answer canInteractWith from that tile entity.
			return new GuiRuinPuzzle(te, new ContainerRuinPuzzle(te));
		}
		return null;
	}
}
