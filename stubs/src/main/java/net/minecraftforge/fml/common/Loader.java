// Stand-in for Forge 1.12.2's Loader, and the stand-in's launcher: finds the mod among the classes on the class path and
// loads it for one side, as Forge does. Its main loads the mod for the side named (client unless "server") and prints what the mod registered.
package net.minecraftforge.fml.common;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.List;
import java.util.Map;
import java.util.StringJoiner;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.FurnaceRecipes;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.common.registry.VillagerRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.oredict.OreDictionary;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class Loader {
    public static final String MC_VERSION = "1.12.2";
    private static final List<String> modIds = new ArrayList<>();
    private static String activeModId = "minecraft";
    private static Side side;

    /** The id of the mod whose loading runs now; "minecraft" outside loading. */
    public static String activeModId() { return activeModId; }

    /** The side the mod was loaded for. */
    public static Side side() { return side == null ? Side.CLIENT : side; }

    public static List<String> modIds() { return modIds; }

    public static void main(String[] args) {
        load(args.length > 0 && args[0].equalsIgnoreCase("server") ? Side.SERVER : Side.CLIENT);
        for (String line : describe()) System.out.println(line);
    }

    /** Loads the mod once; loading it again for the same side does nothing. */
    public static synchronized void load(Side forSide) {
        if (side != null) {
            if (side != forSide) throw new IllegalStateException("The mod is loaded for the " + side + " already");
            return;
        }
        side = forSide;
        List<Class<?>> classes = modClasses();
        // Only the first @Mod class found is loaded here, unlike Forge, which loads every mod it
        // discovers.
        Class<?> main = classes.stream().filter(c -> c.isAnnotationPresent(Mod.class)).findFirst().orElseThrow(() -> new IllegalStateException("No @Mod class on the class path"));
        Mod mod = main.getAnnotation(Mod.class);
        // Only an empty value or exactly "[1.12.2]" passes here, whereas Forge reads the value as
        // a version range, so that "[1.12,1.13)" also accepts 1.12.2.
        if (!mod.acceptedMinecraftVersions().isEmpty() && !mod.acceptedMinecraftVersions().equals("[" + MC_VERSION + "]"))
            throw new IllegalStateException(mod.modid() + " does not accept Minecraft " + MC_VERSION + ": " + mod.acceptedMinecraftVersions());
        activeModId = mod.modid();
        modIds.add(activeModId);
        try {
            Object instance = main.getDeclaredConstructor().newInstance();
            for (Field f : main.getDeclaredFields()) {
                if (f.isAnnotationPresent(Mod.Instance.class)) f.set(instance, instance);
                SidedProxy proxy = f.getAnnotation(SidedProxy.class);
                if (proxy != null) f.set(instance, Class.forName(side == Side.CLIENT ? proxy.clientSide() : proxy.serverSide()).getDeclaredConstructor().newInstance());
            }
            for (Class<?> c : classes) {
                Mod.EventBusSubscriber subscriber = c.getAnnotation(Mod.EventBusSubscriber.class);
                if (subscriber != null && Arrays.asList(subscriber.value()).contains(side)) MinecraftForge.EVENT_BUS.register(c);
            }
            runHandlers(main, instance, new FMLPreInitializationEvent());
            for (IForgeRegistry<?> registry : ForgeRegistries.ALL) fireRegister(registry);
            // Holders are found only by a class-level @ObjectHolder, and each field is looked up
            // by its own name, whereas Forge also reads @ObjectHolder on single fields, whose
            // value can name another entry.
            for (Class<?> c : classes) if (c.isAnnotationPresent(GameRegistry.ObjectHolder.class)) fillObjectHolders(c);
            if (side == Side.CLIENT) MinecraftForge.EVENT_BUS.post(new ModelRegistryEvent());
            runHandlers(main, instance, new FMLInitializationEvent());
            runHandlers(main, instance, new FMLPostInitializationEvent());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Loading " + mod.modid() + " failed", e instanceof InvocationTargetException ? e.getCause() : e);
        } finally {
            activeModId = "minecraft";
        }
    }

    private static <T extends IForgeRegistryEntry<T>> void fireRegister(IForgeRegistry<T> registry) {
        MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<T>(registry));
    }

    private static void runHandlers(Class<?> main, Object instance, Object event) throws ReflectiveOperationException {
        for (Method m : main.getDeclaredMethods())
            if (m.isAnnotationPresent(Mod.EventHandler.class) && m.getParameterCount() == 1 && m.getParameterTypes()[0] == event.getClass()) m.invoke(instance, event);
    }

    /** Fills each public static final field with the entry of the holder's mod id and the field's name from the registry of its type. */
    private static void fillObjectHolders(Class<?> holder) throws ReflectiveOperationException {
        String modId = holder.getAnnotation(GameRegistry.ObjectHolder.class).value();
        for (Field f : holder.getDeclaredFields()) {
            int m = f.getModifiers();
            if (!Modifier.isPublic(m) || !Modifier.isStatic(m) || !Modifier.isFinal(m)) continue;
            for (IForgeRegistry<?> registry : ForgeRegistries.ALL) {
                Object value = registry.getRegistrySuperType().isAssignableFrom(f.getType()) ? registry.getValue(new ResourceLocation(modId, f.getName())) : null;
                if (value != null) setStaticFinal(f, value);
            }
        }
    }

    /** Forge sets final fields past the language's rules; so does this, once the class has run its initializer. */
    private static void setStaticFinal(Field f, Object value) throws ReflectiveOperationException {
        f.get(null);
        Field theUnsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
        theUnsafe.setAccessible(true);
        Object unsafe = theUnsafe.get(null);
        Class<?> u = unsafe.getClass();
        Object base = u.getMethod("staticFieldBase", Field.class).invoke(unsafe, f);
        long offset = (Long) u.getMethod("staticFieldOffset", Field.class).invoke(unsafe, f);
        u.getMethod("putObjectVolatile", Object.class, long.class, Object.class).invoke(unsafe, base, offset, value);
    }

    /** The classes in the class path's folders, but for the stand-in's own. */
    private static List<Class<?>> modClasses() {
        List<Class<?>> classes = new ArrayList<>();
        ClassLoader loader = Loader.class.getClassLoader();
        try {
            for (Enumeration<URL> roots = loader.getResources(""); roots.hasMoreElements(); ) {
                URL root = roots.nextElement();
                // Only folder roots ("file" URLs) are scanned here, unlike Forge, which also finds
                // mods packed in jars.
                if (!root.getProtocol().equals("file")) continue;
                Path dir = Paths.get(root.toURI());
                List<String> names;
                try (Stream<Path> files = Files.walk(dir)) {
                    names = files.map(p -> dir.relativize(p).toString()).filter(n -> n.endsWith(".class")).sorted().collect(Collectors.toList());
                }
                for (String name : names) {
                    String className = name.substring(0, name.length() - 6).replace(File.separatorChar, '.');
                    if (!className.startsWith("net.minecraft") && !className.startsWith("com.mojang")) classes.add(Class.forName(className, false, loader));
                }
            }
        } catch (IOException | URISyntaxException | ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        return classes;
    }

    /** What the mod registered, a line per kind. */
    public static List<String> describe() {
        List<String> lines = new ArrayList<>();
        lines.add("side: " + side());
        lines.add("blocks: " + names(ForgeRegistries.BLOCKS.getValues()));
        lines.add("items: " + names(ForgeRegistries.ITEMS.getValues()));
        lines.add("tile entities: " + ofMods(TileEntity.field_190562_f.keySet()));
        lines.add("projectile entities: " + ofMods(EntityRegistry.ENTITIES.keySet()));
        lines.add("sound events: " + names(ForgeRegistries.SOUND_EVENTS.getValues()));
        StringJoiner careers = new StringJoiner("; ");
        for (VillagerRegistry.VillagerProfession profession : ForgeRegistries.VILLAGER_PROFESSIONS.getValues())
            for (VillagerRegistry.VillagerCareer career : profession.getCareers()) {
                StringJoiner levels = new StringJoiner(", ");
                for (int level = 1; !career.getTrades(level).isEmpty(); level++)
                    levels.add("level " + level + " " + career.getTrades(level).stream().map(t -> t.getClass().getSimpleName()).collect(Collectors.toList()));
                careers.add(profession.getRegistryName() + " " + career.getName() + ": " + levels);
            }
        lines.add("villager careers: " + careers);
        StringJoiner smelting = new StringJoiner(", ");
        for (Map.Entry<ItemStack, ItemStack> recipe : FurnaceRecipes.func_77602_a().func_77599_b().entrySet())
            smelting.add(recipe.getKey().func_77973_b().getRegistryName() + " -> " + recipe.getValue().func_77973_b().getRegistryName());
        lines.add("smelting recipes: " + smelting);
        StringJoiner ores = new StringJoiner("; ");
        for (String name : OreDictionary.getOreNames()) ores.add(name + " " + OreDictionary.getOres(name).stream().map(s -> String.valueOf(s.func_77973_b().getRegistryName())).collect(Collectors.toList()));
        lines.add("ore dictionary: " + ores);
        lines.add("fuel handlers: " + classNames(GameRegistry.getFuelHandlers()));
        lines.add("world generators: " + classNames(GameRegistry.getWorldGenerators()));
        lines.add("gui handlers: " + classNames(NetworkRegistry.INSTANCE.getGuiHandlers().values()));
        if (side() == Side.CLIENT) {
            List<String> models = new ArrayList<>();
            for (Map<Integer, ?> byMeta : ModelLoader.MODELS.values()) for (Object model : byMeta.values()) models.add(model.toString());
            lines.add("item models: " + models.size() + " " + models);
        }
        return lines;
    }

    private static String names(Iterable<? extends IForgeRegistryEntry<?>> entries) {
        List<ResourceLocation> names = new ArrayList<>();
        for (IForgeRegistryEntry<?> entry : entries) names.add(entry.getRegistryName());
        return ofMods(names);
    }

    /** The names in the loaded mods' domains, with their count. */
    private static String ofMods(Iterable<ResourceLocation> names) {
        List<String> ofMods = new ArrayList<>();
        for (ResourceLocation name : names) if (modIds.contains(name.func_110624_b())) ofMods.add(name.toString());
        return ofMods.size() + " " + ofMods;
    }

    private static String classNames(Iterable<?> objects) {
        List<String> names = new ArrayList<>();
        for (Object o : objects) names.add(o.getClass().getName());
        return names.toString();
    }
}
