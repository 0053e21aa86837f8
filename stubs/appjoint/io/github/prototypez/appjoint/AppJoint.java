// Stand-in for AppJoint (io.github.prototypez.appjoint, not served), written from the older version's calls:
// service(routerType) gives the implementation of a router interface. AppJoint's Gradle plugin registered the
// @ServiceProvider classes; here they are looked up through java.util.ServiceLoader, and none is registered
// (the older version stays unreached), so a call names the interface that has no implementation.
package io.github.prototypez.appjoint;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.ServiceLoader;

public class AppJoint {
    private static final Map<Class<?>, Object> services = new HashMap<>();

    public static synchronized <T> T service(Class<T> routerType) {
        Object service = services.get(routerType);
        if (service == null) {
            Iterator<T> found = ServiceLoader.load(routerType, routerType.getClassLoader()).iterator();
            if (!found.hasNext()) {
                throw new IllegalStateException("no @ServiceProvider implementation of " + routerType.getName());
            }
            service = found.next();
            services.put(routerType, service);
        }
        return routerType.cast(service);
    }
}
