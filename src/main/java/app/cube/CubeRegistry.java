/*
 * Process-wide lookup of registered cubes by class, and of the application context.
 */
package app.cube;

import android.content.Context;

import effects.CubeContainer;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;

public final class CubeRegistry {

    public static final CubeContainer cubeContainer = new CubeContainer(1);

    public static Context application = null;

    public static Context getApplicationContext() {
        Context context = CubeRegistry.application;
        // Throws until application has been assigned.
        if (context == null) {
            throw new IllegalStateException("CubeApplication has not init.");
        }
        return context;
    }

    public static <T> T getCube(KClass<T> clazz) {
        Intrinsics.checkNotNullParameter(clazz, "clazz");
        CubeContainer container = CubeRegistry.cubeContainer;
        // Lookup uses the exact runtime class the cube was registered under, so asking by a
        // supertype finds nothing.
        Cube cube = (Cube) container.cubesByClass.get(clazz);
        if (cube == null) {
            throw new IllegalArgumentException("Unknown cube class " + clazz);
        }
        // A cube that is registered but not yet initialized is rejected as well.
        if (!cube.initialized) {
            throw new IllegalArgumentException("Cube " + clazz + " has not initialized");
        }
        return (T) cube;
    }
}
