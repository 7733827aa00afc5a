/*
 * Shows a 3x3 toggle puzzle for a ruin puzzle block entity as nine buttons labelled "o" or "x".
 * The screen reads and writes the block entity's switches array directly: switch index i belongs
 * to button id i+1 and to button list index i. A click runs the base handler, whose button action
 * flips the pressed cell and its up, down, left and right neighbours, and then textChange copies
 * every switch onto its button label. func_73866_w_ must build the buttons before textChange runs,
 * because textChange reads list indexes 0 to 8.
 */
package valtatro.shamanism.client.gui;

import valtatro.shamanism.tileentity.TileEntityRuinPuzzle;

import java.io.IOException;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.util.ResourceLocation;

public class GuiRuinPuzzle extends GuiContainer {
	public static final int WIDTH = 180;
    public static final int HEIGHT = 166;

    /**
     * Holds the switches array. textChange shows a cell holding 1 as "x" and a cell holding 0 as
     * "o", and leaves a button's label unchanged for any other value.
     */
    private final TileEntityRuinPuzzle te;
    private static final ResourceLocation TEXTURES = new ResourceLocation("ilja615shamanism:textures/gui/ruin_puzzle.png");

    /**
     * Loop counters for func_73866_w_. They are kept as fields, and each loop resets its counter
     * to 1 before it starts.
     */
    private int ix = 0;
    private int iy = 0;

    public GuiRuinPuzzle(TileEntityRuinPuzzle tileEntity, ContainerRuinPuzzle container) {
        super (container);
        // The size must be set before the base init centres the GUI. The left edge then becomes
        // (screen width - 180) / 2, for example 123 on a 427-wide screen.
        field_146999_f = WIDTH;
        field_147000_g = HEIGHT;
        this.te = tileEntity;
    }
    
    @Override
    protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException {
        // The base handler may fire the button action first, and the labels are refreshed
        // afterwards. A click anywhere, even off the buttons, relabels from the current switches.
        super.func_73864_a(mouseX, mouseY, mouseButton);
        textChange();
    }
    
    @Override
    public void func_73866_w_() {
        super.func_73866_w_();
        // Each init adds nine fresh buttons with the placeholder label "o".
        iy=1;
		while (iy<=3) {
			ix=1;
			while (ix <=3) {
				// Ids run 1 to 9 row by row (id = ix + 3*(iy-1); ix=2, iy=3 gives 8). Buttons are
				// added in id order, so list index = id - 1, which textChange relies on. Columns
				// sit 18, 40, 62 right of the GUI's left edge and rows 15, 37, 59 below its top
				// (x 141, 163, 185 and y 52, 74, 96 on a 427x240 screen): 20-pixel buttons with a
				// 2-pixel gap.
				this.field_146292_n.add(new GuiButton(ix+(3*(iy-1)), field_147003_i-4+(22*ix), field_147009_r-7+(22*iy), 20, 20, "o"));
				ix++;
			}
			iy++;
		}
		// Replaces the placeholder labels with the block entity's current switches, so reopening
		// the screen shows earlier toggles.
		textChange();
    }

    @Override
    protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
        // Binds the puzzle texture and draws its top-left 180x166 region at the GUI's corner.
        field_146297_k.func_110434_K().func_110577_a(TEXTURES);
        func_73729_b(field_147003_i, field_147009_r, 0, 0, field_146999_f, field_147000_g);
    }
    
    @Override
    protected void func_146979_b(int mouseX, int mouseY) {
        // Drawn in GUI-relative coordinates, 6 pixels in from the top-left corner, in gray
        // 0x404040.
        field_146289_q.func_78276_b("Solve the puzzle! Make all slots x", 6, 6, 0x404040);
    }
    
    @Override
    protected void func_146284_a(GuiButton button) {
		// Math.abs(v - 1) flips 0 to 1 and 1 to 0. Each id toggles its own cell and its grid
		// neighbours: corner 1 toggles 0, 1 and 3; edge 2 toggles 1, 0, 2 and 4; centre 5 toggles
		// 4, 1, 3, 5 and 7. Pressing the same button twice restores the previous state.
		if (button.field_146127_k == 1) {
			te.switches[0] = Math.abs(te.switches[0]-1);
			te.switches[1] = Math.abs(te.switches[1]-1);
			te.switches[3] = Math.abs(te.switches[3]-1);
		}
		if (button.field_146127_k == 2) {
			te.switches[1] = Math.abs(te.switches[1]-1);
			te.switches[0] = Math.abs(te.switches[0]-1);
			te.switches[2] = Math.abs(te.switches[2]-1);
			te.switches[4] = Math.abs(te.switches[4]-1);
		}
		if (button.field_146127_k == 3) {
			te.switches[2] = Math.abs(te.switches[2]-1);
			te.switches[1] = Math.abs(te.switches[1]-1);
			te.switches[5] = Math.abs(te.switches[5]-1);
		}
		if (button.field_146127_k == 4) {
			te.switches[3] = Math.abs(te.switches[3]-1);
			te.switches[0] = Math.abs(te.switches[0]-1);
			te.switches[4] = Math.abs(te.switches[4]-1);
			te.switches[6] = Math.abs(te.switches[6]-1);
		}
		if (button.field_146127_k == 5) {
			te.switches[4] = Math.abs(te.switches[4]-1);
			te.switches[1] = Math.abs(te.switches[1]-1);
			te.switches[3] = Math.abs(te.switches[3]-1);
			te.switches[5] = Math.abs(te.switches[5]-1);
			te.switches[7] = Math.abs(te.switches[7]-1);
		}
		if (button.field_146127_k == 6) {
			te.switches[5] = Math.abs(te.switches[5]-1);
			te.switches[2] = Math.abs(te.switches[2]-1);
			te.switches[4] = Math.abs(te.switches[4]-1);
			te.switches[8] = Math.abs(te.switches[8]-1);
		}
		if (button.field_146127_k == 7) {
			te.switches[6] = Math.abs(te.switches[6]-1);
			te.switches[3] = Math.abs(te.switches[3]-1);
			te.switches[7] = Math.abs(te.switches[7]-1);
		}
		if (button.field_146127_k == 8) {
			te.switches[7] = Math.abs(te.switches[7]-1);
			te.switches[4] = Math.abs(te.switches[4]-1);
			te.switches[6] = Math.abs(te.switches[6]-1);
			te.switches[8] = Math.abs(te.switches[8]-1);
		}
		if (button.field_146127_k == 9) {
			te.switches[8] = Math.abs(te.switches[8]-1);
			te.switches[5] = Math.abs(te.switches[5]-1);
			te.switches[7] = Math.abs(te.switches[7]-1);
		}
		// Relabels after the flips so the buttons match the switches again.
		textChange();
    }
    
    /**
     * Nine identical branches map switch i to button i. A value other than 0 or 1 leaves that
     * label as it was.
     */
    private void textChange() {
		if (te.switches[0] == 1) {
			field_146292_n.get(0).field_146126_j = "x";
		} else if (te.switches[0] == 0) {
			field_146292_n.get(0).field_146126_j = "o";
		}
		if (te.switches[1] == 1) {
			field_146292_n.get(1).field_146126_j = "x";
		} else if (te.switches[1] == 0) {
			field_146292_n.get(1).field_146126_j = "o";
		}
		if (te.switches[2] == 1) {
			field_146292_n.get(2).field_146126_j = "x";
		} else if (te.switches[2] == 0) {
			field_146292_n.get(2).field_146126_j = "o";
		}
		if (te.switches[3] == 1) {
			field_146292_n.get(3).field_146126_j = "x";
		} else if (te.switches[3] == 0) {
			field_146292_n.get(3).field_146126_j = "o";
		}
		if (te.switches[4] == 1) {
			field_146292_n.get(4).field_146126_j = "x";
		} else if (te.switches[4] == 0) {
			field_146292_n.get(4).field_146126_j = "o";
		}
		if (te.switches[5] == 1) {
			field_146292_n.get(5).field_146126_j = "x";
		} else if (te.switches[5] == 0) {
			field_146292_n.get(5).field_146126_j = "o";
		}
		if (te.switches[6] == 1) {
			field_146292_n.get(6).field_146126_j = "x";
		} else if (te.switches[6] == 0) {
			field_146292_n.get(6).field_146126_j = "o";
		}
		if (te.switches[7] == 1) {
			field_146292_n.get(7).field_146126_j = "x";
		} else if (te.switches[7] == 0) {
			field_146292_n.get(7).field_146126_j = "o";
		}
		if (te.switches[8] == 1) {
			field_146292_n.get(8).field_146126_j = "x";
		} else if (te.switches[8] == 0) {
			field_146292_n.get(8).field_146126_j = "o";
		}
	}
}
