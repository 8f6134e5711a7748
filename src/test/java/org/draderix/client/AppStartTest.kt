package org.draderix.client

import android.app.Application
import android.content.Context
import app.cube.CubeRegistry
import app.install.InstallInfoProvider
import app.service.AppService
import app.update.UpdateController
import app.webview2.WebViewScreens
import dnscache.StreamCopier
import java.io.File
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import me.oblato.imf.cube.ext.network.dns.DnsCacheInitProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The Application as the manifest starts it: cubes registered, attached and ready, Koin resolving the module. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test
    fun startsTheCubesAndKoin(): Unit = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is MainApplication)
        assertTrue(WebViewScreens.lastShownTime > 0)
        // The manifest's provider sets the DNS cache folder the start reads.
        Robolectric.setupContentProvider(DnsCacheInitProvider::class.java)
        assertEquals(File(app.cacheDir, "cube-dns"), StreamCopier.cacheDir)

        val cubes = CubeRegistry.cubeContainer.cubesByName
        assertEquals(CUBES, cubes.keys)
        // The start tasks run on the cube scope; each cube is initialized once its task ends.
        withTimeout(10_000) { cubes.values.forEach { it.resume() } }
        // Attached: the update feature built its engine in its attach hook.
        assertNotNull(CubeRegistry.getCube(UpdateController::class).engine)
        for (cube in cubes.values) {
            assertTrue(cube.ready)
            assertSame(cube, CubeRegistry.getCube(cube::class))
        }

        // Koin: the Android context and the app's module, as the bridge's ServiceProvider looks them up.
        val koin = GlobalContext.get()
        assertSame(app, koin.get<Any>(Application::class, null))
        assertSame(app, koin.get<Any>(Context::class, null))
        assertTrue(koin.get<Any>(AppService::class, null) is AppService)
        assertSame(koin.get<Any>(InstallInfoProvider::class, null), koin.get<Any>(InstallInfoProvider::class, null))
    }

    private companion object {
        val CUBES = setOf("firebase", "attribution", "device", "zalravio", "update")
    }
}
