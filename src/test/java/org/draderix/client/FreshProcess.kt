package org.draderix.client

import app.bridge.Channels
import app.cube.ActivityTracker
import app.cube.CubeRegistry
import dnscache.StreamCopier
import java.nio.file.Files
import globalcontext.GlobalContainer
import holder.ActivityHolder
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin
import standin.StandInServer

/**
 * Robolectric keeps one class loader for many tests, so the process-wide state MainApplication
 * sets up is cleared before each test's Application is created, as a new process would have it.
 * Its runner creates no manifest content provider before Application.onCreate, so the DNS cache
 * folder DnsCacheInitProvider would set is set here (AppStartTest runs the provider itself).
 * Every test runs with the setting on, so no test reaches the servers the code names: a test's own
 * stand-in server, else one shared by the tests.
 */
class FreshProcess : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() {
        if (GlobalContainer.container != null) GlobalContainer.container = null
        CubeRegistry.application = null
        CubeRegistry.cubeContainer.cubesByName.clear()
        CubeRegistry.cubeContainer.cubesByClass.clear()
        synchronized(ActivityTracker.lock) {
            ActivityTracker.application = null
            ActivityTracker.activityRecords.clear()
            ActivityTracker.resumedActivities.clear()
            ActivityTracker.resumedActivityRef = null
        }
        ActivityHolder.current = null
        while (Channels.channel.tryReceive().isSuccess) Unit
        StreamCopier.cacheDir = Files.createTempDirectory("cache").resolve("cube-dns").toFile()
        if (StandInServer.setting() == null) shared.useSetting()
    }

    private companion object {
        val shared: StandInServer by lazy { StandInServer.start() }
    }
}
