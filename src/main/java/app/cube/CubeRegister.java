/*
 * Adds cubes to a CubeContainer under both a name and their Kotlin class. A second cube with the
 * same class or the same name is rejected with IllegalArgumentException.
 */
package app.cube;

import java.util.Map;

import effects.CubeContainer;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import util.ValueUtils;

public final class CubeRegister {

    public final CubeContainer container;

    public CubeRegister(CubeContainer container) {
        Intrinsics.checkNotNullParameter(container, "container");
        this.container = container;
    }

    public final void registerCube(String name, Cube cube) {
        CubeContainer container = this.container;
        Map cubesByName = container.cubesByName;
        Map cubesByClass = container.cubesByClass;
        // Logs the name and class of each cube before it is checked.
        String msg = "注册Cube:" + name + ", " + Reflection.getOrCreateKotlinClass(cube.getClass());
        System.out.println(msg);
        if (cubesByClass.containsKey(Reflection.getOrCreateKotlinClass(cube.getClass()))) {
            throw new IllegalArgumentException("cube with class " + Reflection.getOrCreateKotlinClass(cube.getClass()) + " has registered.");
        }
        // The class entry is stored before the name is checked. A name clash therefore throws with
        // this cube already present in the class map.
        cubesByClass.put(Reflection.getOrCreateKotlinClass(cube.getClass()), cube);
        if (cubesByName.containsKey(name)) {
            throw new IllegalArgumentException(ValueUtils.concat("cube with name ", name, " has registered."));
        }
        cubesByName.put(name, cube);
    }
}
