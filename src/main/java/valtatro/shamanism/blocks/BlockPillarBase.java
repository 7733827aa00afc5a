package valtatro.shamanism.blocks;

import net.minecraft.block.BlockRotatedPillar;
import net.minecraft.block.material.Material;

/**
 * A pillar whose axis follows the face it is placed against, registered as BlockBase registers.
 */
public class BlockPillarBase extends BlockRotatedPillar
{
    public BlockPillarBase(String name, Material material)
    {
        super(material);
        BlockBase.register(this, name);
    }
}
