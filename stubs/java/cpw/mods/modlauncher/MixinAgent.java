// Stand-in for ModLauncher's mixin transformation: a java agent that boots Mixin and applies it to every loaded class.
package cpw.mods.modlauncher;

import java.lang.instrument.*;
import java.security.ProtectionDomain;
import java.util.*;
import java.util.concurrent.CopyOnWriteArrayList;

import com.llamalad7.mixinextras.MixinExtrasBootstrap;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

public final class MixinAgent {
    private static final List<Throwable> FAILURES = new CopyOnWriteArrayList<>();

    private MixinAgent() {
    }

    public static void premain(String args, Instrumentation inst) {
        MixinBootstrap.init();
        for (String config : args.split(",")) {
            Mixins.addConfiguration(config.trim());
        }
        MixinService service = (MixinService) org.spongepowered.asm.service.MixinService.getService();
        service.gotoPhase(MixinEnvironment.Phase.DEFAULT);
        IMixinTransformer transformer = service.transformer();
        MixinExtrasBootstrap.init();
        inst.addTransformer(new ClassFileTransformer() {
            @Override
            public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain domain,
                                    byte[] bytes) {
                if (name == null) {
                    return null;
                }
                try {
                    String dotted = name.replace('/', '.');
                    byte[] result = transformer.transformClassBytes(dotted, dotted, bytes);
                    return result == null || Arrays.equals(result, bytes) ? null : result;
                } catch (Throwable t) {
                    t.printStackTrace();
                    FAILURES.add(t);
                    return null;
                }
            }
        });
    }

    public static List<Throwable> failures() { return List.copyOf(FAILURES); }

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
