/*
 * Checks the mod on a dedicated server. Loading with the "server" argument must print the same
 * registrations as the client, but no item models, and must leave the model and entity renderer
 * tables empty. A second test casts the wind gust, explosion and wind walker spells in a
 * server-side world and checks the motion values they leave on nearby sheep and the caster.
 */
package valtatro.shamanism;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import valtatro.shamanism.init.ModItems;

import org.junit.jupiter.api.Test;

import com.mojang.authlib.GameProfile;

import net.minecraft.entity.passive.EntitySheep;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.relauncher.Side;

class LoadServerTest {
    @Test
    void loadsOnADedicatedServerWithoutModelsRenderersOrTheClient() {
        String printed = LoadClientTest.start("server");
        assertTrue(printed.contains("side: SERVER"));
        LoadClientTest.assertRegistered(printed);
        assertFalse(printed.contains("item models"));
        assertTrue(ModelLoader.MODELS.isEmpty());
        assertTrue(RenderingRegistry.ENTITY_RENDERERS.isEmpty());
    }

    @Test
    void theWindGustExplosionAndWindWalkerPushOnADedicatedServer() {
        Loader.load(Side.SERVER);
        World world = new World();
        EntityPlayer p = new EntityPlayer(world, new GameProfile(null, "Player"));
        p.func_70107_b(0.5, 64, 0.5);
        world.func_72838_d(p);
        // The player stands at 0.5, 64, 0.5. The far sheep is 1 block along x, 1 up and 5.5 along
        // z from it; the near sheep is 1.5 blocks along x at the same height.
        EntitySheep far = sheep(world, 1.5, 65, 6), near = sheep(world, 2.0, 64, 0.5);
        cast(p, ModItems.SPELL_WIND_GUST);
        // A world tick passes between the wind gust cast and its check, while the explosion and
        // wind walker are checked right after casting.
        world.tick();
        assertEquals(0.5, far.field_70181_x, 1e-9);
        cast(p, ModItems.SPELL_EXPLOSION);
        assertEquals(1.5, near.field_70181_x, 1e-9);
        // The expected values are exact to within 1e-9: 0.5 for the far sheep after the gust, 1.5
        // for the near sheep and 2 for the caster after the explosion, and 5 for the caster after
        // wind walker.
        assertEquals(2, p.field_70181_x, 1e-9);
        cast(p, ModItems.SPELL_WIND_WALKER);
        assertEquals(5, p.field_70179_y, 1e-9);
    }

    private static EntitySheep sheep(World world, double x, double y, double z) {
        EntitySheep sheep = new EntitySheep(world);
        sheep.func_70107_b(x, y, z);
        world.func_72838_d(sheep);
        return sheep;
    }

    private static void cast(EntityPlayer p, Item spell) {
        // The spell stack goes into the main hand first, and the item is then used from that hand,
        // with the world taken from the player.
        p.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(spell));
        spell.func_77659_a(p.field_70170_p, p, EnumHand.MAIN_HAND);
    }
}
