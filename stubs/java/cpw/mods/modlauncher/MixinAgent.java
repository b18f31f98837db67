// Stand-in for ModLauncher's mixin transformation.
package cpw.mods.modlauncher;

import java.lang.instrument.*;
import java.lang.reflect.*;
import java.security.*;
import java.util.*;
import java.util.concurrent.*;
import com.llamalad7.mixinextras.*;
import org.spongepowered.asm.launch.*;
import org.spongepowered.asm.mixin.*;
import org.objectweb.asm.*;
import org.spongepowered.asm.mixin.transformer.*;

public final class MixinAgent {
    private static final List<Throwable> FAILURES = new CopyOnWriteArrayList<>();

    private MixinAgent() {
    }

    public static void premain(String args, Instrumentation inst) throws ReflectiveOperationException {
        inst.redefineModule(ClassLoader.class.getModule(), Set.of(), Map.of(), Map.of("java.lang", Set.of(MixinAgent.class.getModule())),
                Set.of(), Map.of());
        Method define = ClassLoader.class.getDeclaredMethod("defineClass", String.class, byte[].class, int.class, int.class, ProtectionDomain.class);
        define.setAccessible(true);
        MixinBootstrap.init();
        for (String config : args.split(",")) {
            Mixins.addConfiguration(config.trim());
        }
        MixinService service = (MixinService) org.spongepowered.asm.service.MixinService.getService();
        service.gotoPhase(MixinEnvironment.Phase.DEFAULT);
        IMixinTransformer transformer = service.transformer();
        MixinExtrasBootstrap.init();
        inst.addTransformer(new ClassFileTransformer() {
            public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain domain,
                                    byte[] bytes) {
                if (name == null) {
                    return null;
                }
                try {
                    String dotted = name.replace('/', '.');
                    byte[] result = transformer.transformClassBytes(dotted, dotted, bytes);
                    if (result == null || Arrays.equals(result, bytes)) return null;
                    defineSyntheticClasses(transformer, define, loader, domain, result);
                    return result;
                } catch (Throwable t) {
                    t.printStackTrace();
                    // A failed transform is kept here and the class loads unchanged; audit()
                    // throws later, whereas under ModLauncher the failure surfaces when the class
                    // loads.
                    FAILURES.add(t);
                    return null;
                }
            }
        });
    }

    // Mixin makes classes of its own (e.g. anonymous classes in mixins); ModLauncher serves them, here they are defined beside their target.
    private static void defineSyntheticClasses(IMixinTransformer transformer, Method define, ClassLoader loader, ProtectionDomain domain,
                                               byte[] bytes) throws ReflectiveOperationException {
        ClassReader reader = new ClassReader(bytes);
        char[] buffer = new char[reader.getMaxStringLength()];
        for (int i = 1; i < reader.getItemCount(); i++) {
            int offset = reader.getItem(i);
            if (offset == 0 || bytes[offset - 1] != 7) continue;
            String ref = reader.readUTF8(offset, buffer);
            if (!ref.contains("$") || loader.getResource(ref + ".class") != null) continue;
            byte[] generated = transformer.generateClass(MixinEnvironment.getCurrentEnvironment(), ref.replace('/', '.'));
            if (generated != null) define.invoke(loader, ref.replace('/', '.'), generated, 0, generated.length, domain);
        }
    }


    public static void audit() {
        MixinEnvironment.getCurrentEnvironment().audit();
        if (!FAILURES.isEmpty()) {
            StringBuilder message = new StringBuilder(FAILURES.size() + " mixin failure(s):");
            for (Throwable failure : FAILURES) {
                Throwable cause = failure;
                while (cause.getCause() != null) {
                    cause = cause.getCause();
                }
                message.append("\n    ").append(cause);
            }
            IllegalStateException e = new IllegalStateException(message.toString());
            FAILURES.forEach(e::addSuppressed);
            throw e;
        }
    }
}
