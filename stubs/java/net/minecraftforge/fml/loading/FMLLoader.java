// Stand-in for FML's loader (the start).
// setup and (with "data <folder>") data events as Forge does, then fails if any mixin did not apply.
package net.minecraftforge.fml.loading;

import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;
import cpw.mods.modlauncher.*;
import net.minecraft.core.*;
import net.minecraft.client.Minecraft;
import net.minecraft.core.registries.*;
import net.minecraft.data.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.minecraftforge.client.event.*;
import net.minecraftforge.common.*;
import net.minecraftforge.data.event.*;
import net.minecraftforge.event.*;
import net.minecraftforge.eventbus.api.*;
import net.minecraftforge.fml.*;
import net.minecraftforge.fml.common.*;
import net.minecraftforge.fml.event.lifecycle.*;
import net.minecraftforge.fml.javafmlmod.*;
import net.minecraftforge.registries.*;
import org.objectweb.asm.*;

public final class FMLLoader {
    private static final List<String> MODS = List.of("net.dries007.tfc.TerraFirmaCraft", "vectorwing.farmersdelight.FarmersDelight",
            "com.sammy.minersdelight.MinersDelightMod", "com.qualanex.survivorsdelight.SurvivorsDelight",
            "com.qualanex.minersdelighttfc.MinersDelightTFC");
    private static final List<ResourceKey<? extends Registry<?>>> REGISTRIES = List.of(Registries.BLOCK, Registries.FLUID,
            Registries.ITEM, Registries.BLOCK_ENTITY_TYPE, Registries.ENTITY_TYPE, Registries.MENU, Registries.RECIPE_TYPE,
            Registries.RECIPE_SERIALIZER, Registries.f_256976_, Registries.CREATIVE_MODE_TAB);
    private static final String SUBSCRIBER = Type.getDescriptor(Mod.EventBusSubscriber.class);
    private static boolean loaded;

    private FMLLoader() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void main(String[] args) throws Exception {
        load();
        for (ResourceKey<? extends Registry<?>> key : REGISTRIES) {
            ForgeRegistry registry = ForgeRegistry.of((ResourceKey) key);
            for (Object value : registry.getValues()) {
                ResourceLocation id = registry.getKey(value);
                if (id.m_135827_().equals("minersdelighttfc")) System.out.println(key.location().m_135815_() + " " + id);
            }
        }
        if (args.length == 2 && args[0].equals("data")) runData(Path.of(args[1]));
    }

    public static synchronized void load() throws Exception {
        if (loaded) return;
        loaded = true;
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        // Mods are built one after another in this fixed list order on the calling thread, whereas
        // FML sorts mods by declared dependencies and constructs them in parallel.
        for (String name : MODS) {
            Class<?> mod = Class.forName(name);
            Path root = Path.of(mod.getProtectionDomain().getCodeSource().getLocation().toURI());
            ModList.get().addMod(mod.getAnnotation(Mod.class).value(), root);
            mod.getConstructor().newInstance();
        }
        // Only this one mod's class files are scanned for subscribers, whereas FML scans every
        // loaded mod.
        registerSubscribers(ModList.get().getModFileById("minersdelighttfc").getFile().root(), modBus);
        for (ResourceKey<? extends Registry<?>> key : REGISTRIES) modBus.post(new RegisterEvent(key));
        post(modBus, new FMLCommonSetupEvent());
        if (FMLEnvironment.dist.isClient()) {
            post(modBus, new FMLClientSetupEvent());
            modBus.post(new RegisterColorHandlersEvent.Item(Minecraft.m_91087_().getItemColors()));
            ForgeRegistry<CreativeModeTab> tabs = ForgeRegistry.of(Registries.CREATIVE_MODE_TAB);
            for (CreativeModeTab tab : tabs.getValues())
                modBus.post(new BuildCreativeModeTabContentsEvent(ResourceKey.create(Registries.CREATIVE_MODE_TAB, tabs.getKey(tab)), tab));
        }
        MixinAgent.audit();
    }

    public static void runData(Path folder) throws IOException {
        DataGenerator generator = new DataGenerator(folder);
        FMLJavaModLoadingContext.get().getModEventBus().post(new GatherDataEvent(generator, true, true));
        generator.run();
    }

    private static void post(IEventBus bus, ParallelDispatchEvent event) {
        bus.post(event);
        event.runEnqueuedWork();
    }

    private static void registerSubscribers(Path root, IEventBus modBus) throws Exception {
        List<Path> classes;
        try (Stream<Path> files = Files.walk(root)) {
            classes = files.filter(file -> file.toString().endsWith(".class")).toList();
        }
        for (Path file : classes) {
            boolean[] subscriber = {false};
            try (InputStream in = Files.newInputStream(file)) {
                new ClassReader(in).accept(new ClassVisitor(Opcodes.ASM9) {
                    public AnnotationVisitor visitAnnotation(String descriptor, boolean visible) {
                        subscriber[0] |= descriptor.equals(SUBSCRIBER);
                        return null;
                    }
                }, ClassReader.SKIP_CODE);
            }
            if (!subscriber[0]) continue;
            String name = root.relativize(file).toString().replace(file.getFileSystem().getSeparator(), ".");
            Class<?> type = Class.forName(name.substring(0, name.length() - 6));
            Mod.EventBusSubscriber info = type.getAnnotation(Mod.EventBusSubscriber.class);
            (info.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
        }
    }
}
