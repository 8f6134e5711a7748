/*
 * Provides two shared launch scopes, one on the default dispatcher context and one on the IO
 * context, both built once when the class loads. Also offers a name check against the registry.
 */
package app.cube;

import coroutines.CoroutineLauncher;
import coroutines.IoDispatchers;

import dispatchers.DefaultDispatchers;

import effects.CubeContainer;

import scope.LaunchScope;

public abstract class CubeRegistryKt {

    public static final LaunchScope scopeDefault = CoroutineLauncher.createScope(DefaultDispatchers.defaultContext);
    public static final LaunchScope scopeIo = CoroutineLauncher.createScope(IoDispatchers.ioContext);

    public static final boolean hasCube(String name) {
        CubeContainer cubeContainer = CubeRegistry.cubeContainer;
        // Checks registration by name only, so the cube it finds may not be initialized yet.
        return cubeContainer.cubesByName.containsKey(name);
    }
}
