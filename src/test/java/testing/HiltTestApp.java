package testing;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.internal.GeneratedComponentManager;
import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import javax.inject.Inject;
import me.charity.core.app.BaseApplication;

/**
 * Hosts Hilt screens until the app's own component compiles: proxies answer the Hilt builders and
 * entry points level by level, and injectMembers fills each @Inject field with a new instance of
 * its (type-argument-resolved) class, as the generated graph does. Tests name the injector interfaces
 * their screens cast the component to.
 */
public class HiltTestApp extends BaseApplication implements GeneratedComponentManager<Object> {
    public static Class<?>[] injectors = {};

    @Override
    public Object generatedComponent() {
        return component(HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint.class,
                FragmentGetContextFix.FragmentGetContextFixEntryPoint.class);
    }

    /** A component or builder of the given types; each build() makes the next level down. */
    private Object component(Class<?>... types) {
        List<Class<?>> all = new ArrayList<>(Arrays.asList(types));
        all.add(GeneratedComponent.class);
        return Proxy.newProxyInstance(getClassLoader(), all.toArray(new Class<?>[0]), (proxy, method, args) -> {
            switch (method.getName()) {
                case "injectMembers": inject(args[0]); return null;
                case "getDisableFragmentGetContextFix": return Collections.emptySet();
                case "hashCode": return System.identityHashCode(proxy);
                case "equals": return proxy == args[0];
                case "toString": return "HiltTestApp component";
                default:
            }
            Class<?> type = method.getReturnType();
            if (type == ActivityRetainedLifecycle.class) return new RetainedLifecycleImpl();
            if (type.isInstance(proxy)) return proxy;
            if (!type.isInterface()) return null;
            List<Class<?>> next = new ArrayList<>(Collections.singletonList(type));
            if (type == ActivityRetainedComponent.class) {
                next.add(ActivityComponentManager.ActivityComponentBuilderEntryPoint.class);
                next.add(HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint.class);
            }
            if (type == ActivityComponent.class) next.add(FragmentComponentManager.FragmentComponentBuilderEntryPoint.class);
            if (type == ActivityComponent.class || type == FragmentComponent.class) next.addAll(Arrays.asList(injectors));
            return component(next.toArray(new Class<?>[0]));
        });
    }

    private static void inject(Object target) throws Exception {
        Map<Type, Type> bound = new HashMap<>();
        for (Class<?> c = target.getClass(); c != null; c = c.getSuperclass()) {
            if (c.getGenericSuperclass() instanceof ParameterizedType) {
                ParameterizedType p = (ParameterizedType) c.getGenericSuperclass();
                Type[] vars = ((Class<?>) p.getRawType()).getTypeParameters();
                for (int i = 0; i < vars.length; i++) {
                    Type arg = p.getActualTypeArguments()[i];
                    bound.put(vars[i], bound.getOrDefault(arg, arg));
                }
            }
            for (Field f : c.getDeclaredFields()) {
                if (!f.isAnnotationPresent(Inject.class)) continue;
                Type t = bound.getOrDefault(f.getGenericType(), f.getGenericType());
                Class<?> type = (Class<?>) (t instanceof ParameterizedType ? ((ParameterizedType) t).getRawType() : t);
                f.setAccessible(true);
                f.set(target, type.getDeclaredConstructor().newInstance());
            }
        }
    }
}
