package app.ui

import android.app.Application
import android.content.Context
import app.attribution.AttributionBridgeModule
import app.attribution.AttributionConfig
import app.cube.CubeRegister
import app.device.DeviceBridge
import app.network.PushClient
import push.PushManager
import tracking.ProviderConfig
import app.cube.CubeRegistry
import app.device2.DohHttpClient
import app.dortador.BundleContext
import app.installer.ApkUrlResolver
import app.network.ServerClient
import app.storage.DataStore
import app.ui3.DynamicDocumentRoutes
import app.update.UpdateController
import app.di.ContextDefinition
import app.dns.NetworkClient
import container.ContainerApp
import org.koin.dsl.module

/**
 * One function for two start steps, chosen by kind: 25 registers the app's cubes (target is the
 * HTTPS client they call servers with), 26 gives a starting Koin application the Android context
 * (target is the Application).
 */
class DispatchLambda(private val kind: Int, private val target: Any) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        when (kind) {
            25 -> {
                val register = arg as CubeRegister
                val httpsClient = target as NetworkClient
                // Push on the app's API host, attribution with its one provider, device info.
                register.registerCube("firebase", PushManager(API_URL, PushClient(API_URL, httpsClient)))
                register.registerCube("attribution", AttributionBridgeModule(AttributionConfig(listOf(ProviderConfig()))))
                register.registerCube("device", DeviceBridge(httpsClient))
                // The web-bundle cache, with the app's dynamic document routes.
                register.registerCube("zalravio", BundleContext(DynamicDocumentRoutes.routes, ServerClient(httpsClient)))
                val dataStore = DataStore(CubeRegistry.getApplicationContext())
                register.registerCube("update", UpdateController(ApkUrlResolver(httpsClient, dataStore), DohHttpClient(httpsClient)))
            }
            else -> {
                val context = target as Context
                // Koin's androidContext: the Application and the Context as singles.
                (arg as ContainerApp).addModule(module {
                    single<Application> { ContextDefinition(context, 0).invoke(Sa.a_2(this), Oa.a_2(it)) as Application }
                    single<Context> { ContextDefinition(context, 1).invoke(Sa.a_2(this), Oa.a_2(it)) as Context }
                })
            }
        }
    }
}

private const val API_URL = "https://api.acme.example"
