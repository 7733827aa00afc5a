/*
 * A thrown projectile that lays a trail of earthstone. On each tick after the base movement, it
 * picks a block under and behind itself; if that block is air or liquid, it places earthstone
 * there at stage 0. Striking anything ends the projectile on the server.
 */
package valtatro.shamanism.entity.projectile;

import valtatro.shamanism.blocks.BlockEarthstone;
import valtatro.shamanism.init.ModBlocks;

import net.minecraft.block.Block;
import net.minecraft.block.BlockDynamicLiquid;
import net.minecraft.block.BlockStaticLiquid;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3i;
import net.minecraft.world.World;

public class EntityBridgeSpell extends EntityThrowable {
	
	public EntityBridgeSpell(World worldIn) {
        super(worldIn);
    }

    public EntityBridgeSpell(World worldIn, EntityLivingBase throwerIn) {
        super(worldIn, throwerIn);
    }
    
    public EntityBridgeSpell(World worldIn, double x, double y, double z) {
        super(worldIn, x, y, z);
    }
    
    protected void func_70184_a(RayTraceResult result) {
        // Only the server removes the entity, and the hit itself places no block.
        if (!field_70170_p.field_72995_K) {
            this.func_70106_y();
        }
    }
    
    public void func_70071_h_() {
    	super.func_70071_h_();
    	BlockPos pos = func_180425_c();
    	// Checks the block below the current position, offset backwards by the motion vector,
    	// rounded to whole blocks by Vec3i: the block that is placed.
    	pos = pos.func_177982_a(0, -1, 0).func_177971_a(new Vec3i(-field_70159_w, -field_70181_x, -field_70179_y));
    	// Vec3i floors each negated motion component. Motion (0.6, 0, -0.6) becomes (-1, 0, 0), so
    	// the block is one behind on x and directly under on z.
    	IBlockState state = field_70170_p.func_180495_p(pos);
		Block block = state.func_177230_c();
		// Any other block is left alone, so solid terrain is never replaced.
		if ((block.isAir(state, field_70170_p, pos)) || (block instanceof BlockDynamicLiquid) || (block instanceof BlockStaticLiquid)) {
			// The block starts at STAGE 0.
			this.field_70170_p.func_175656_a(pos, ModBlocks.EARTHSTONE.func_176223_P().
					func_177226_a(BlockEarthstone.STAGE, 0));}
    }

}
