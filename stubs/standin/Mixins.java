// Stand-in of the mixin runtime, with no weaving: a stand-in game method calls head() first.
package standin;

import java.io.*;
import java.lang.reflect.*;
import java.net.*;
import java.util.*;
import java.util.jar.*;

import com.google.gson.*;
import org.spongepowered.asm.mixin.injection.*;
import org.spongepowered.asm.mixin.injection.callback.*;

public final class Mixins {
    /** Handlers by "Lowner;name" of their target. */
    private static final Map<String, List<Method>> HEADS = new HashMap<>();

    static void load(ClassLoader loader) throws Exception {
        for (URL url : Collections.list(loader.getResources("META-INF/MANIFEST.MF"))) {
            String configs = new Manifest(url.openStream()).getMainAttributes().getValue("MixinConfigs");
            for (String name : configs == null ? new String[0] : configs.split(",")) {
                JsonObject config = json(loader, name.trim());
                JsonObject mappings = json(loader, config.get("refmap").getAsString()).getAsJsonObject("mappings");
                for (JsonElement mixin : config.getAsJsonArray("mixins")) {
                    String className = config.get("package").getAsString() + "." + mixin.getAsString();
                    for (Method handler : Class.forName(className, true, loader).getDeclaredMethods()) {
                        Inject inject = handler.getAnnotation(Inject.class);
                        // Only HEAD injections are kept; the mixin runtime also applies other
                        // injection points and mixin kinds.
                        if (inject == null || !inject.at()[0].value().equals("HEAD")) continue;
                        handler.setAccessible(true);
                        for (String target : inject.method()) {
                            String mapped = mappings.getAsJsonObject(className.replace('.', '/')).get(target).getAsString();
                            HEADS.computeIfAbsent(mapped.substring(0, mapped.indexOf('(')), k -> new ArrayList<>()).add(handler);
                        }
                    }
                }
            }
        }
    }

    private static JsonObject json(ClassLoader loader, String name) {
        return JsonParser.parseReader(new InputStreamReader(loader.getResourceAsStream(name))).getAsJsonObject();
    }

    /** Runs the HEAD handlers of owner's method; true when one cancelled. */
    public static boolean head(Class<?> owner, String name, Object... args) {
        // Always cancellable here; the runtime throws on cancel unless the @Inject sets
        // cancellable.
        CallbackInfo callback = new CallbackInfo(name, true);
        Object[] withCallback = Arrays.copyOf(args, args.length + 1);
        withCallback[args.length] = callback;
        for (Method handler : HEADS.getOrDefault("L" + owner.getName().replace('.', '/') + ";" + name, List.of())) {
            try {
                // Each call gets a new mixin instance; woven handlers run on the target object.
                handler.invoke(handler.getDeclaringClass().getConstructor().newInstance(), withCallback);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            if (callback.isCancelled()) return true;
        }
        return false;
    }
}
