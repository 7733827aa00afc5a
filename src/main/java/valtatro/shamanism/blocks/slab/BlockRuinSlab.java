/*
 * Shared base for the ruin slab pair. The constructor names the block, places it in the mod tab,
 * appends it to ModBlocks.BLOCKS, and picks the default state from the subclass's func_176552_j
 * answer. State and number convert as 0 for the default, 1 for BOTTOM and 2 for TOP. Every state
 * hands back the RUIN_SLAB_HALF item.
 */
package valtatro.shamanism.blocks.slab;

import valtatro.shamanism.init.ModBlocks;
import valtatro.shamanism.init.ModItems;

import java.util.Random;

import net.minecraft.block.BlockSlab;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public abstract class BlockRuinSlab extends BlockSlab {

    public BlockRuinSlab(String name, Material materialIn) {
        super(materialIn);
        this.func_149663_c(name);
        this.setRegistryName(name);
        this.func_149647_a(ModItems.tabShamanism);
        this.func_149711_c(2.0F);
        this.func_149752_b(2.0F);
        IBlockState iblockstate = this.field_176227_L.func_177621_b();

        // func_176552_j is called here, while the subclass is still being built, so subclass
        // answers must be constants that need no subclass fields.
        if (!this.func_176552_j())
        {
            iblockstate = iblockstate.func_177226_a(field_176554_a, BlockSlab.EnumBlockHalf.BOTTOM);
        }

        this.func_180632_j(iblockstate);
        this.field_149783_u = true;
        // Each constructed slab is appended to the shared list, so building the same slab twice
        // would add it twice.
        ModBlocks.BLOCKS.add(this);
    }

    public String func_150002_b(int meta)
    {
        return this.func_149739_a();
    }

    public IProperty<?> func_176551_l()
    {
        return field_176554_a;
    }

    public Comparable<?> func_185674_a(ItemStack stack)
    {
        return BlockSlab.EnumBlockHalf.BOTTOM;
    }

    public int func_180651_a(IBlockState state)
    {
        return 0;
    }


    @Override
    public IBlockState func_176203_a(int meta) {
        // Numbers other than 0, 1 and 2 fall through to the default state instead of failing.
        if (meta == 0) {
            return this.func_176223_P();
        } else if (meta == 1) {
            return this.func_176223_P().func_177226_a(field_176554_a, BlockSlab.EnumBlockHalf.BOTTOM);
        } else if (meta == 2) {
            return this.func_176223_P().func_177226_a(field_176554_a, BlockSlab.EnumBlockHalf.TOP);
        }
        return this.func_176223_P();
    }

    public int func_176201_c(IBlockState state) {
        // func_185913_b is tested first, so such states give 0 whatever their half. The == tests
        // rely on the state container handing out one shared instance per property combination. A
        // half slab's BOTTOM state gives 1, and func_176203_a(1) restores it.
        if (state.func_185913_b()) return 0;
        else if (state == this.func_176223_P().func_177226_a(field_176554_a, BlockSlab.EnumBlockHalf.BOTTOM)) return 1;
        else if (state == this.func_176223_P().func_177226_a(field_176554_a, BlockSlab.EnumBlockHalf.TOP)) return 2;
        return 0;
    }

    @Override
    public Item func_180660_a(IBlockState state, Random rand, int fortune){
        // Every state, random value and fortune gives the RUIN_SLAB_HALF item, and that includes
        // the states of the double slab.
        return Item.func_150898_a(ModBlocks.RUIN_SLAB_HALF);
    }
    protected BlockStateContainer func_180661_e()
    {
        // field_176554_a is the only property. The constructor's BOTTOM default and both number
        // conversions need it registered here.
        return new BlockStateContainer(this, new IProperty[] {field_176554_a});
    }

}
