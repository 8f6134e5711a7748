package app.ui

import android.app.Application
import android.content.Context
import app.cube.CubeRegister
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
