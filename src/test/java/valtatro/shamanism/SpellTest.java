/*
 * Casts each of the mod's spell items in the test world and checks what follows: projectiles
 * spawned, motion given to caster, mobs and items, blocks placed or broken, effects, cooldowns and
 * the stack left in hand. cast uses the main-hand item in the air, splash goes through useOn
 * against a block, and ticks then lets projectiles move and hit. spawn, sheep and drop add
 * entities, spawned finds them by type, and paid reads cooldown and stack size together. The blaze
 * test also watches real time and threads.
 */
package valtatro.shamanism;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import valtatro.shamanism.blocks.BlockEarthstone;
import valtatro.shamanism.entity.projectile.EntityFlareSpell;
import valtatro.shamanism.entity.projectile.EntityFreezeSpell;
import valtatro.shamanism.entity.projectile.EntityWindGustSpell;
import valtatro.shamanism.init.ModBlocks;
import valtatro.shamanism.init.ModItems;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import net.minecraft.block.Block;
import net.minecraft.block.BlockCrops;
import net.minecraft.client.renderer.entity.RenderSnowball;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.passive.EntitySheep;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityLargeFireball;
import net.minecraft.entity.projectile.EntitySmallFireball;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.init.MobEffects;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.registry.EntityRegistry;

class SpellTest extends ModTest {
    private void cast(EntityPlayer p) {
        p.func_184586_b(EnumHand.MAIN_HAND).func_77973_b().func_77659_a(world, p, EnumHand.MAIN_HAND);
    }

    private <T extends Entity> List<T> spawned(Class<T> type) {
        return world.field_72996_f.stream().filter(type::isInstance).map(type::cast).collect(Collectors.toList());
    }

    private <T extends Entity> T spawn(T e) {
        world.func_72838_d(e);
        return e;
    }

    private EntitySheep sheep(double x, double y, double z) {
        EntitySheep sheep = new EntitySheep(world);
        sheep.func_70107_b(x, y, z);
        return spawn(sheep);
    }

    private static double speed(Entity e) { return Math.sqrt(e.field_70159_w * e.field_70159_w + e.field_70181_x * e.field_70181_x + e.field_70179_y * e.field_70179_y); }

    /** Checks the cooldown set and how many spells are left of the stack the player held. */
    private static void paid(EntityPlayer p, Item spell, int cooldown, int left) {
        assertEquals(cooldown, p.func_184811_cZ().getTicks(spell));
        // left is the count of the main-hand stack, which reads 0 once the last spell is used.
        assertEquals(left, p.func_184586_b(EnumHand.MAIN_HAND).func_190916_E());
    }

    private static int amplifier(EntityLivingBase e, Potion potion, int duration) {
        // Checks the remaining duration in ticks and returns the amplifier, where 0 means level I.
        assertEquals(duration, e.func_70660_b(potion).func_76459_b());
        return e.func_70660_b(potion).func_76458_c();
    }

    @Test
    void windGustFliesOutAndThrowsMobsAndItemsAlongItsPathAndUp() {
        EntityPlayer p = player(0.5, 64, 0.5, 0, 0, new ItemStack(ModItems.SPELL_WIND_GUST, 2));
        cast(p);
        EntityWindGustSpell gust = spawned(EntityWindGustSpell.class).get(0);
        // Yaw 0 looks south along +z: the gust starts 3 blocks ahead at z 3.5, 2 above the feet at
        // y 66, moving 2.5 blocks a tick.
        assertEquals(0.5, gust.field_70165_t, 1e-9);
        assertEquals(66, gust.field_70163_u, 1e-9);
        assertEquals(3.5, gust.field_70161_v, 1e-9);
        assertEquals(2.5, speed(gust), 0.05);
        paid(p, ModItems.SPELL_WIND_GUST, 40, 1);
        // After one tick the gust reaches z 3.5 + 2.5 = 6, level with the sheep and a block short
        // of the item.
        EntitySheep sheep = sheep(1.5, 65, 6);
        EntityItem item = drop(0.5, 66, 7, new ItemStack(Items.field_151015_O));
        ticks(1);
        assertEquals(0.5, sheep.field_70181_x, 1e-9);
        // The sheep is thrown up at exactly 0.5 and along z at twice the gust's own z motion.
        assertEquals(2 * gust.field_70179_y, sheep.field_70179_y, 1e-9);
        assertTrue(item.field_70181_x > 0.5 && item.field_70179_y > 1, "the item is thrown on and up");
    }

    @Test
    void windGustCastDownByARisingCasterSparesHimButThrowsAnotherPlayer() {
        EntityPlayer caster = spawn(player(0.5, 100, 0.5, 0, 90, new ItemStack(ModItems.SPELL_WIND_GUST)));
        EntityPlayer other = spawn(player(1.5, 100, 0.5, 0, 0, ItemStack.field_190927_a));
        caster.func_70016_h(0, 2, 0); // launched upward, so the gust goes down slowly beside him
        cast(caster);
        ticks(1);
        // Pitch 90 casts straight down; the caster keeps exactly his own upward 2, while the
        // player a block east gets 0.4 upward.
        assertEquals(2, caster.field_70181_x, 1e-9);
        assertEquals(0.4, other.field_70181_x, 1e-9);
    }

    @Test
    void windWalkerSetsTheCastersMotionToFiveTimesItsLook() {
        EntityPlayer p = player(0.5, 64, 0.5, 30, -40, new ItemStack(ModItems.SPELL_WIND_WALKER, 3));
        cast(p);
        // Yaw 30 and pitch -40 give a look with all three parts nonzero, so each axis of the
        // fivefold motion is tested.
        Vec3d look = p.func_70040_Z();
        assertEquals(5 * look.field_72450_a, p.field_70159_w, 1e-9);
        assertEquals(5 * look.field_72448_b, p.field_70181_x, 1e-9);
        assertEquals(5 * look.field_72449_c, p.field_70179_y, 1e-9);
        paid(p, ModItems.SPELL_WIND_WALKER, 40, 2);
    }

    @Test
    void explosionThrowsNearbyMobsAwayAndLaunchesTheCaster() {
        EntityPlayer p = spawn(player(0.5, 64, 0.5, 0, 0, new ItemStack(ModItems.SPELL_EXPLOSION)));
        EntitySheep near = sheep(2.0, 64, 0.5), far = sheep(3.0, 64, 0.5);
        EntityItem item = drop(1.0, 64, 0.5, new ItemStack(Items.field_151015_O));
        cast(p);
        // One explosion is recorded, with power 4, the caster as its source and y 64.
        assertEquals(1, world.explosions.size());
        assertEquals(4, world.explosions.get(0).field_77280_f);
        assertSame(p, world.explosions.get(0).field_77283_e);
        assertEquals(64, world.explosions.get(0).field_77285_c, 1e-9);
        // Only near, 1.5 blocks off, is thrown, 0.75 east and 1.5 up; far at 2.5 blocks and the
        // item at 0.5 stay still, so items are left alone and the throw does not reach 2.5 blocks.
        assertEquals(0.75, near.field_70159_w, 1e-6);
        assertEquals(1.5, near.field_70181_x, 1e-9);
        assertEquals(0, speed(far) + speed(item), 1e-9);
        assertEquals(2, p.field_70181_x, 1e-9);
        assertEquals(0.2, p.field_70179_y, 1e-9);
        paid(p, ModItems.SPELL_EXPLOSION, 20, 1);
    }

    @Test
    void bridgeLaysEarthstoneOverWaterUnderItsPathButLeavesTheCliffItStartsFrom() {
        // Cliff for z 0 to 2 and water from z 3 to 15, across x -2 to 2 at y 63.
        for (int x = -2; x <= 2; x++)
            for (int z = 0; z <= 15; z++) set(new BlockPos(x, 63, z), (z <= 2 ? Blocks.field_150348_b : Blocks.field_150355_j).func_176223_P());
        // Cast from a little above the cliff's top, so the spell clears its edge.
        EntityPlayer p = player(0.5, 64.4, 0.5, 0, 0, new ItemStack(ModItems.SPELL_BRIDGE));
        cast(p);
        // The only spell is spent; six ticks then let it travel out over the water.
        paid(p, ModItems.SPELL_BRIDGE, 20, 0);
        ticks(6);
        int laid = 0;
        // Cliff blocks stay; any earthstone over the water must be at stage 0, and at least three
        // must be laid.
        for (int x = -2; x <= 2; x++)
            for (int z = 0; z <= 15; z++)
                if (z <= 2) assertSame(Blocks.field_150348_b, get(new BlockPos(x, 63, z)).func_177230_c());
                else if (get(new BlockPos(x, 63, z)).func_177230_c() == ModBlocks.EARTHSTONE) {
                    assertEquals(0, (int) get(new BlockPos(x, 63, z)).func_177229_b(BlockEarthstone.STAGE));
                    laid++;
                }
        assertTrue(laid >= 3, laid + " laid");
    }

    @Test
    void harvestBreaksEveryPlantWithinFourWithItsDrops() {
        BlockPos at = new BlockPos(0, 64, 0);
        // Ten plants up to 4 blocks away on each axis, e.g. (-4, -4, 4) and (0, 4, -4); the plant
        // at (5, 0, 0) and the block under the caster must stay.
        Block[] plants = {Blocks.field_150329_H, Blocks.field_150362_t, Blocks.field_150464_aj, Blocks.field_150395_bd, Blocks.field_150436_aH, Blocks.field_150434_aF,
                Blocks.field_150423_aK, Blocks.field_150440_ba, Blocks.field_185773_cZ, Blocks.field_150388_bm};
        BlockPos[] spots = {at.func_177982_a(1, 0, 0), at.func_177982_a(0, 2, 2), at.func_177982_a(-2, 0, 1), at.func_177982_a(0, 1, -1), at.func_177982_a(3, 0, -3),
                at.func_177982_a(-3, 0, -3), at.func_177982_a(4, 0, 4), at.func_177982_a(-4, -4, 4), at.func_177982_a(2, 3, 0), at.func_177982_a(0, 4, -4)};
        // All ten plants are placed, then the crop at spots[2] is set again at age 7, fully grown,
        // so it yields the produce counted below.
        for (int i = 0; i < plants.length; i++) set(spots[i], plants[i].func_176223_P());
        set(spots[2], Blocks.field_150464_aj.func_176223_P().func_177226_a(BlockCrops.field_176488_a, 7));
        set(at.func_177982_a(5, 0, 0), Blocks.field_150329_H.func_176223_P());
        set(at.func_177977_b(), Blocks.field_150348_b.func_176223_P());
        EntityPlayer p = player(0.5, 64, 0.5, 0, 0, new ItemStack(ModItems.SPELL_HARVEST));
        cast(p);
        for (BlockPos spot : spots) assertSame(Blocks.field_150350_a, get(spot).func_177230_c(), spot.toString());
        assertSame(Blocks.field_150329_H, get(at.func_177982_a(5, 0, 0)).func_177230_c());
        assertSame(Blocks.field_150348_b, get(at.func_177977_b()).func_177230_c());
        // Drops are gathered within 5 of at; melon slices vary, so a range of 3 to 7 is accepted.
        List<ItemStack> drops = stacksNear(at, 5);
        assertEquals(1, count(drops, Items.field_151015_O));
        assertEquals(1, count(drops, Item.func_150898_a(Blocks.field_150423_aK)));
        assertEquals(1, count(drops, Items.field_151120_aE));
        int melon = count(drops, Items.field_151127_ba);
        assertTrue(melon >= 3 && melon <= 7, melon + " slices");
        paid(p, ModItems.SPELL_HARVEST, 40, 0);
    }

    @Test
    void wallRingsTheCasterWithEarthstoneFillingOnlyAirOrLiquid() {
        // Ground under the caster, then water on the ring at (2, 64, 0), which must be replaced,
        // and stone at (-2, 65, 1), which must be kept.
        floor(Blocks.field_150348_b, 0, 63, 0, 1);
        set(new BlockPos(2, 64, 0), Blocks.field_150355_j.func_176223_P());
        set(new BlockPos(-2, 65, 1), Blocks.field_150348_b.func_176223_P());
        EntityPlayer p = player(0.5, 64, 0.5, 0, 0, new ItemStack(ModItems.SPELL_WALL));
        cast(p);
        int earthstone = 0;
        for (int x = -3; x <= 3; x++)
            for (int y = 61; y <= 69; y++)
                for (int z = -3; z <= 3; z++)
                    if (get(new BlockPos(x, y, z)).func_177230_c() == ModBlocks.EARTHSTONE) {
                        // Earthstone may stand only on the ring where the larger of |x| and |z| is
                        // 2, from y 63 to 67.
                        assertTrue(Math.max(Math.abs(x), Math.abs(z)) == 2 && y >= 63 && y <= 67, x + " " + y + " " + z);
                        assertEquals(0, (int) get(new BlockPos(x, y, z)).func_177229_b(BlockEarthstone.STAGE));
                        earthstone++;
                    }
        // The ring has 5 * 5 - 3 * 3 = 16 columns, 5 high, so 80 spots, less the one kept stone
        // block: 79.
        assertEquals(16 * 5 - 1, earthstone);
        assertSame(ModBlocks.EARTHSTONE, get(new BlockPos(2, 64, 0)).func_177230_c());
        assertSame(Blocks.field_150348_b, get(new BlockPos(-2, 65, 1)).func_177230_c());
        paid(p, ModItems.SPELL_WALL, 40, 0);
    }

    @Test
    void largeFireballAcceleratesAlongTheLookAndExplodesWithPowerThree() {
        // A stone wall at x 12 stands in the path of yaw -90, which looks east along +x.
        for (int y = 60; y <= 72; y++)
            for (int z = -3; z <= 3; z++) set(new BlockPos(12, y, z), Blocks.field_150348_b.func_176223_P());
        EntityPlayer p = player(0.5, 64, 0.5, -90, 0, new ItemStack(ModItems.SPELL_LARGE_FIREBALL));
        cast(p);
        paid(p, ModItems.SPELL_LARGE_FIREBALL, 200, 0);
        EntityLargeFireball ball = spawned(EntityLargeFireball.class).get(0);
        assertEquals(3, ball.field_92057_e);
        assertEquals(2.0, ball.field_70165_t, 1e-9);
        ticks(1);
        double first = ball.field_70159_w;
        ticks(4);
        // Speed along x grows from the first to the fifth tick while y and z motion stay zero.
        assertTrue(ball.field_70159_w > first && first > 0 && Math.abs(ball.field_70181_x) + Math.abs(ball.field_70179_y) < 1e-9);
        // Up to 100 more ticks for it to hit; the blast must be power 3 and within 1.5 of the
        // wall's x.
        for (int i = 0; i < 100 && world.explosions.isEmpty(); i++) ticks(1);
        assertEquals(3, world.explosions.get(0).field_77280_f);
        assertEquals(12, world.explosions.get(0).field_77284_b, 1.5);
    }

    @Test
    void blazeShootsThreeFireballsHalfASecondApartForOneSpell() throws InterruptedException {
        EntityPlayer p = player(0.5, 64, 0.5, 0, 0, new ItemStack(ModItems.SPELL_BLAZE, 2));
        // Only the first fireball comes at once; the loop below ticks the world for up to 3
        // seconds of real time until three exist.
        long start = System.nanoTime();
        cast(p);
        assertEquals(1, spawned(EntitySmallFireball.class).size());
        paid(p, ModItems.SPELL_BLAZE, 40, 1);
        while (spawned(EntitySmallFireball.class).size() < 3 && System.nanoTime() - start < 3_000_000_000L) {
            ticks(1);
            int made = spawned(EntitySmallFireball.class).size();
            Thread.sleep(20);
            // Sleeping 20 ms after a tick and seeing no new fireball shows the test requires
            // fireballs to be added during ticks, though they are timed in real time.
            assertEquals(made, spawned(EntitySmallFireball.class).size(), "a fireball is made only at the game's tick");
        }
        assertEquals(3, spawned(EntitySmallFireball.class).size());
        // Two half-second gaps: at least 0.99 s from the cast to the third fireball, allowing 10
        // ms.
        assertTrue(System.nanoTime() - start >= 990_000_000L);
        assertEquals(1, p.func_184586_b(EnumHand.MAIN_HAND).func_190916_E());
        for (int i = 0; i < 10 && timerThreads() > 0; i++) Thread.sleep(10);
        assertEquals(0, timerThreads(), "the spell's timer ends after its last fireball");
    }

    private static long timerThreads() {
        // Thread.enumerate copies at most the array's length of active threads and returns how
        // many it copied; the 4 spare slots allow for threads started in between.
        Thread[] threads = new Thread[Thread.activeCount() + 4];
        return Arrays.stream(threads, 0, Thread.enumerate(threads)).filter(t -> t.getName().startsWith("Timer-")).count();
    }

    @Test
    void flareWandersOffItsStraightLineAndSetsNoCooldown() {
        EntityPlayer p = player(0.5, 100, 0.5, 0, 0, new ItemStack(ModItems.SPELL_FLARE, 6));
        // Five casts from six leave one and no cooldown is set, so casts can follow each other at
        // once.
        for (int i = 0; i < 5; i++) cast(p);
        paid(p, ModItems.SPELL_FLARE, 0, 1);
        ticks(10);
        // Each flare wanders at random; of five, at least one leaves the line x = 0.5, y = 102 by more than a block.
        assertTrue(spawned(EntityFlareSpell.class).stream().anyMatch(f -> Math.hypot(f.field_70165_t - 0.5, f.field_70163_u - 102) > 1));
    }

    @Test
    void flareBurnsAndMarksAMobForItsCasterButNotOneImmuneToFire() {
        EntityPlayer p = player(0.5, 64, 0.5, 0, 0, new ItemStack(ModItems.SPELL_FLARE, 2));
        EntitySheep sheep = sheep(0.5, 65.5, 4);
        // This sheep reports itself immune to fire and stands 3 blocks north of the caster, where
        // the second flare, cast at yaw 180, flies.
        EntitySheep immune = spawn(new EntitySheep(world) { public boolean func_70045_F() { return true; } });
        immune.func_70107_b(0.5, 65.5, -3);
        cast(p);
        p.field_70177_z = 180;
        cast(p);
        ticks(1);
        // The hit sheep is left at 15 health, names the caster as its attacker, burns and is
        // marked for 2400 ticks at amplifier 0.
        assertEquals(15, sheep.func_110143_aJ(), 1e-6);
        assertSame(p, sheep.func_189748_bU().func_76346_g());
        assertTrue(sheep.func_70027_ad());
        assertEquals(0, amplifier(sheep, MobEffects.field_188423_x, 2400));
        // The immune sheep is left with 20 health, no fire and no mark, and both flares are gone
        // after their hits.
        assertEquals(20, immune.func_110143_aJ(), 1e-6);
        assertFalse(immune.func_70027_ad() || immune.func_70644_a(MobEffects.field_188423_x));
        assertTrue(spawned(EntityFlareSpell.class).isEmpty());
    }

    @Test
    void freezeHurtsAndSlowsAMobAndBreaksOnAnyImpact() {
        for (int y = 60; y <= 72; y++) set(new BlockPos(0, y, -3), Blocks.field_150348_b.func_176223_P());
        EntityPlayer p = player(0.5, 64, 0.5, 0, 0, new ItemStack(ModItems.SPELL_FREEZE, 3));
        EntitySheep sheep = sheep(0.5, 65.5, 4);
        cast(p);
        paid(p, ModItems.SPELL_FREEZE, 40, 2);
        p.field_70177_z = 180;
        // The second cast goes ahead though a cooldown of 40 is set, since cast calls the item's
        // use directly.
        cast(p);
        ticks(3);
        assertEquals(15, sheep.func_110143_aJ(), 1e-6);
        assertSame(p, sheep.func_189748_bU().func_76346_g());
        // Slowness at amplifier 5 and the second effect at amplifier 1, both for 160 ticks.
        assertEquals(5, amplifier(sheep, MobEffects.field_76421_d, 160));
        assertEquals(1, amplifier(sheep, MobEffects.field_76419_f, 160));
        // Status 3 recorded twice from freeze spells: one per impact, on the sheep and on the
        // stone.
        assertEquals(2, world.entityStates.stream().filter(s -> s.entity instanceof EntityFreezeSpell && (byte) s.what == 3).count());
        assertTrue(spawned(EntityFreezeSpell.class).isEmpty());
    }

    @Test
    void flareAndFreezeCastSteeplyDownSpareTheirCaster() {
        EntityPlayer p = spawn(player(0.5, 100, 0.5, 0, 80, new ItemStack(ModItems.SPELL_FLARE)));
        cast(p);
        p.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(ModItems.SPELL_FREEZE));
        cast(p);
        ticks(2);
        assertEquals(20, p.func_110143_aJ(), 1e-6);
        assertFalse(p.func_70027_ad() || p.func_70644_a(MobEffects.field_76421_d));
        assertEquals(2, spawned(EntityFlareSpell.class).size() + spawned(EntityFreezeSpell.class).size());
    }

    @Test
    void splashPutsWaterOnTheClickedSideOnlyWhereThatIsAir() {
        set(new BlockPos(0, 63, 0), Blocks.field_150348_b.func_176223_P());
        set(new BlockPos(0, 63, -1), Blocks.field_150346_d.func_176223_P());
        EntityPlayer p = player(0.5, 64, 2.5, 180, 30, new ItemStack(ModItems.SPELL_SPLASH, 3));
        useOn(p, new BlockPos(0, 63, 0), EnumFacing.UP);
        assertSame(Blocks.field_150358_i, get(new BlockPos(0, 64, 0)).func_177230_c());
        paid(p, ModItems.SPELL_SPLASH, 40, 2);
        useOn(p, new BlockPos(0, 63, 0), EnumFacing.NORTH);
        // The north face leads to (0, 63, -1), which is not air, so its block is left unchanged.
        assertSame(Blocks.field_150346_d, get(new BlockPos(0, 63, -1)).func_177230_c());
    }

    @Test
    void eachProjectileIsMadeAgainByItsNameAndDrawnAsItsSpell() {
        int made = 0;
        // Each entity under the mod's namespace must rebuild by name into its registered class,
        // and its snowball-style renderer must draw the item named like the entity; five are
        // expected.
        for (ResourceLocation name : EntityRegistry.ENTITIES.keySet()) {
            if (!name.func_110624_b().equals("ilja615shamanism")) continue;
            Entity entity = EntityList.func_188429_b(name, world);
            assertSame(EntityRegistry.ENTITIES.get(name), entity.getClass());
            RenderSnowball<Entity> render = (RenderSnowball<Entity>) RenderingRegistry.ENTITY_RENDERERS.get(entity.getClass());
            assertEquals(name, render.func_177082_d(entity).func_77973_b().getRegistryName());
            made++;
        }
        assertEquals(5, made);
    }
}
