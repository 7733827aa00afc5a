package valtatro.shamanism.client.gui;

import valtatro.shamanism.tileentity.TileEntityRuinPuzzle;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;

/**
 * The puzzle's container. It has no slots; the player may use it while the puzzle lets them.
 */
public class ContainerRuinPuzzle extends Container {
    private final TileEntityRuinPuzzle te;

    public ContainerRuinPuzzle(TileEntityRuinPuzzle tileEntity) {
        this.te = tileEntity;
    }

    @Override
    public boolean func_75145_c(EntityPlayer playerIn) {
        return te.canInteractWith(playerIn);
    }
}
