// Stand-in for ARouter's launcher: routes come from the committed generated tables
// (com.alibaba.android.arouter.routes.ARouter$$Group$$<group>) loaded by name, the group being the
// path's first segment; inject runs the target's generated $$ARouter$$Autowired injector.
package com.alibaba.android.arouter.launcher;

import android.app.Application;
import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.ISyringe;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class ARouter {
    private static final String GROUP_PREFIX = "com.alibaba.android.arouter.routes.ARouter$$Group$$";
    private static final ARouter INSTANCE = new ARouter();

    private Context context;
    private final Map<String, RouteMeta> routes = new HashMap<>();
    private final Set<String> loadedGroups = new HashSet<>();

    private ARouter() {
    }

    public static void init(Application application) {
        INSTANCE.context = application;
    }

    public static ARouter getInstance() {
        return INSTANCE;
    }

    public Context getContext() {
        return context;
    }

    public Postcard build(String path) {
        return new Postcard(path);
    }

    /** Services are provider routes; the route tables register none, so there is none to give. */
    public <T> T navigation(Class<T> service) {
        return null;
    }

    public void inject(Object target) {
        Class<?> syringe;
        try {
            syringe = Class.forName(target.getClass().getName() + "$$ARouter$$Autowired", true,
                    target.getClass().getClassLoader());
        } catch (ClassNotFoundException e) {
            return;
        }
        try {
            ((ISyringe) syringe.newInstance()).inject(target);
        } catch (InstantiationException | IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    /** The route of path, loading its group's table on first use; null when there is none. */
    public synchronized RouteMeta find(String path) {
        if (path == null || !path.startsWith("/") || path.indexOf('/', 1) < 0) {
            return null;
        }
        String group = path.substring(1, path.indexOf('/', 1));
        if (loadedGroups.add(group)) {
            try {
                Class<?> table = Class.forName(GROUP_PREFIX + group);
                ((IRouteGroup) table.newInstance()).loadInto(routes);
            } catch (ClassNotFoundException e) {
                // no table for this group
            } catch (InstantiationException | IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        }
        return routes.get(path);
    }
}
