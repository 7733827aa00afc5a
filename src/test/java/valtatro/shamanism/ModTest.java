package valtatro.shamanism;

import com.mojang.authlib.GameProfile;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.relauncher.Side;

import java.util.List;
import java.util.stream.Collectors;

/** Loads the mod on the client once, as the game does, and acts in a stand-in world as a player would. */
public abstract class ModTest {
    static {
        Loader.load(Side.CLIENT);
    }

    protected final World world = new World();

    /** A player standing at the position, looking along the yaw and pitch, holding the stack. */
    protected EntityPlayer player(double x, double y, double z, float yaw, float pitch, ItemStack held) {
        EntityPlayer player = new EntityPlayer(world, new GameProfile(null, "Player"));
        player.func_70107_b(x, y, z);
        player.field_70177_z = yaw;
        player.field_70125_A = pitch;
        player.func_184611_a(EnumHand.MAIN_HAND, held);
        return player;
    }

    /** A floor of the block in the square of the given radius around x, z at height y. */
    protected void floor(Block block, int x, int y, int z, int radius) {
        for (int i = -radius; i <= radius; i++)
            for (int j = -radius; j <= radius; j++) world.func_175656_a(new BlockPos(x + i, y, z + j), block.func_176223_P());
    }

    protected void set(BlockPos pos, IBlockState state) { world.func_175656_a(pos, state); }

    protected IBlockState get(BlockPos pos) { return world.func_180495_p(pos); }

    /** The player uses the held item on the side of the block, clicked at its middle. */
    protected void useOn(EntityPlayer player, BlockPos pos, EnumFacing side) {
        player.func_184586_b(EnumHand.MAIN_HAND).func_77973_b().func_180614_a(player, world, pos, EnumHand.MAIN_HAND, side, 0.5F, 0.5F, 0.5F);
    }

    protected void ticks(int n) {
        for (int i = 0; i < n; i++) world.tick();
    }

    protected EntityItem drop(double x, double y, double z, ItemStack stack) {
        EntityItem item = new EntityItem(world, x, y, z, stack);
        world.func_72838_d(item);
        return item;
    }

    /** The stacks lying in the box around the position, grown by the radius. */
    protected List<ItemStack> stacksNear(BlockPos pos, double radius) {
        AxisAlignedBB box = new AxisAlignedBB(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), pos.func_177958_n() + 1, pos.func_177956_o() + 1, pos.func_177952_p() + 1).func_72314_b(radius, radius, radius);
        return world.func_72872_a(EntityItem.class, box).stream().map(EntityItem::func_92059_d).filter(s -> !s.func_190926_b()).collect(Collectors.toList());
    }

    protected int count(List<ItemStack> stacks, Item item) {
        return stacks.stream().filter(s -> s.func_77973_b() == item).mapToInt(ItemStack::func_190916_E).sum();
    }
}
