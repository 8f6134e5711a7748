/*
 * Builds the app's networking stack and starts its runtime services when the process starts. Two
 * StateStore instances share the cache directory from StreamCopier and differ only by name. A seed
 * resolver, per-host resolver scopes and fixed timing limits feed a DnsPolicy, which goes into a
 * NetworkConfig. Two HTTP clients are layered into NetworkClient instances, with a DnsResolver
 * whose fallback wraps the plain client. The code then tracks activity lifecycles once per
 * Application, registers, attaches and launches every cube, and finally starts the dependency
 * container.
 */
package org.draderix.client

import android.app.Application
import com.google.android.gms.internal.measurement.D1_2
import com.google.android.gms.internal.measurement.K1_2
import container.ContainerApp
import coroutines.CoroutineLauncher
import app.cube.ActivityTracker
import app.cube.CubeRegister
import app.cube.CubeRegistry
import cube.CubeScope
import cube.CubeStartTask
import app.ui.DispatchLambda
import app.dns2.DnsEndpointHealthPolicy
import app.dns2.DnsMode
import app.dns2.DnsPolicy
import app.dns2.DohSeedResolver
import app.dns2.AddressScope as ResolverScope
import app.dns2.TemporaryFailure
import dnscache.StreamCopier
import org.koin.core.error.KoinApplicationAlreadyStartedException
import files.FileSystems
import globalcontext.GlobalContainer
import http.ClientBuilder
import http.HttpClient
import java.net.Proxy
import log.ErrorText
import module.Module
import modules.ModuleLambda
import app.core.MultiplexDelegate
import network.ClientFallback
import app.dns.DnsResolver
import app.dns.DohEndpoint
import network.HandlerInterceptor
import app.dns.NetworkClient
import app.dns.NetworkConfig
import app.dns.NetworkLogging
import app.webview2.WebViewScreens
import store.StateStore
import support.SharedFunctions
import time.Clock
import timing.Durations

class MainApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        // A value of 0 counts as unset, so only the first onCreate that sees 0 records the current
        // epoch millis; any earlier value is kept.
        if (WebViewScreens.lastShownTime == 0L) {
            WebViewScreens.lastShownTime = Clock.instance.now().toEpochMillis()
        }

        val fallbackResolvers = listOf(DohEndpoint.CLOUDFLARE, DohEndpoint.GOOGLE)

        // StreamCopier.cacheDir must be set before onCreate runs; if it is null, error() throws
        // IllegalStateException with a message about the DnsCacheInitProvider manifest entry.
        val cacheDir = StreamCopier.cacheDir
            ?: error("Cube DNS 缓存目录尚未初始化，请确认 DnsCacheInitProvider 已合并到应用清单")
        val cachePath = cacheDir.path
        val fileSystem = FileSystems.system
        require(!cachePath.isBlank())
        val dnsStateStore = StateStore(
            SharedFunctions.toPath(cachePath),
            fileSystem,
            "cube-dns-cache-v1",
        )

        val seedIps = listOf(
            "203.0.113.1",
            "203.0.113.2",
        )
        val seedCacheDir = StreamCopier.cacheDir
            ?: error("Cube DNS 缓存目录尚未初始化，请确认 DnsCacheInitProvider 已合并到应用清单")
        // This store uses the same directory as dnsStateStore under a different name, and only the
        // seed resolver receives it.
        val seedStateStore = StateStore(
            SharedFunctions.toPath(seedCacheDir.path),
            fileSystem,
            "cube-md5-doh-state-v1",
        )
        val seedResolver = DohSeedResolver(seedIps, seedStateStore)

        val localHosts = emptyMap<String, List<String>>()
        val dnsMode = DnsMode.UNIQUE
        val healthPolicy = DnsEndpointHealthPolicy()
        val temporaryFailure = TemporaryFailure()

        // Validate namespace, timing limits and local host entries
        val namespace = "default"
        for (ch in namespace) {
            require(ch >= '!' && ch < '\u007f' && ch != '\t')
        }
        require(2000L > 0L && 16000L > 0L)
        require(50L in 0L..1000L)
        // localHosts is empty here, so these loops and the size checks run over nothing and pass.
        // With entries, each host may list at most 32 IPs, every IP must satisfy K1_2.q, and the
        // set-size checks fail if two keys map to equal results.
        for (host in localHosts.keys) {
            D1_2.w(host)
        }
        for (host in localHosts.keys) {
            D1_2.w(host)
        }
        require(localHosts.keys.map { D1_2.w(it) }.toSet().size == localHosts.size)
        for ((host, ips) in localHosts) {
            D1_2.w(host)
            require(ips.size <= 32 && ips.all { K1_2.q(it) })
        }
        require(localHosts.keys.map { D1_2.w(it) }.toSet().size == localHosts.size)
        require(localHosts.keys.map { D1_2.w(it) }.toSet().size == localHosts.size)

        val networkLogging = NetworkLogging(ErrorText(13))
        require(fallbackResolvers.isNotEmpty())

        val cloudFlareIps = listOf(
            "203.0.113.3",
            "203.0.113.4",
        )
        // associateWith gives all four hosts the same cloudFlareIps list.
        val hostIps = listOf(
            "first.example",
            "second.example",
            "third.example",
            "fourth.example",
        ).associateWith { cloudFlareIps }
        val hostScopes = mapOf(
            "first.example" to ResolverScope.CF_ONLY,
            "second.example" to ResolverScope.PUBLIC,
            "third.example" to ResolverScope.PUBLIC,
            "fourth.example" to ResolverScope.CF_ONLY,
        )
        // With namespace "default", this yields "app-api-fallback-v1:default".
        val cacheNamespace = "app-api-fallback-v1:" + namespace

        // In hostIps + localHosts, an entry from localHosts replaces a hostIps entry with the same
        // key, because the right-hand map wins in Kotlin's map plus.
        val dnsPolicy = DnsPolicy(
            ResolverScope.PUBLIC,
            hostScopes,
            seedResolver,
            dnsStateStore,
            cacheNamespace,
            hostIps + localHosts,
            null,
            2000L,
            16000L,
            256,
            50L,
            dnsMode,
            localHosts,
            healthPolicy,
            temporaryFailure,
        )

        val networkConfig = NetworkConfig(
            fallbackResolvers,
            30000L,
            10000L,
            5,
            30000L,
            null,
            null,
            dnsPolicy,
            networkLogging,
        )

        val delegate = MultiplexDelegate(7, networkLogging)

        val baseBuilder = ClientBuilder()
        val proxy = Proxy.NO_PROXY
        // routeState is cleared whenever the proxy or dns differs from the builder's current
        // value, so route state built for the old setting is not carried forward.
        if (proxy != baseBuilder.proxy) {
            baseBuilder.routeState = null
        }
        baseBuilder.proxy = proxy
        baseBuilder.readTimeout = Durations.checkMillis(10000L)
        baseBuilder.connectTimeout = Durations.checkMillis(30000L)
        baseBuilder.followRedirects = false
        baseBuilder.followSslRedirects = false
        val dns = SharedFunctions(3)
        if (dns != baseBuilder.dns) {
            baseBuilder.routeState = null
        }
        baseBuilder.dns = dns
        val baseHttpClient = HttpClient(baseBuilder)

        // This builder starts from baseHttpClient. It sets its own connect and write timeouts,
        // enables retry on connection failure and adds a network interceptor that wraps the
        // multiplex delegate.
        val builder = ClientBuilder(baseHttpClient)
        builder.connectTimeout = Durations.checkMillis(0L)
        builder.writeTimeout = Durations.checkMillis(30000L)
        builder.retryOnConnectionFailure = true
        builder.networkInterceptors.add(HandlerInterceptor(0, delegate))
        val httpClient = HttpClient(builder)

        // The plain client uses baseHttpClient in both slots and has no resolver. httpsClient
        // pairs the interceptor client with baseHttpClient, the DnsResolver and normalHttpClient.
        val normalHttpClient = NetworkClient(baseHttpClient, baseHttpClient, networkConfig, null, null)
        val clientFallback = ClientFallback(normalHttpClient, null, 0)
        val dnsResolver = DnsResolver(networkConfig, clientFallback)
        val httpsClient = NetworkClient(httpClient, baseHttpClient, networkConfig, dnsResolver, normalHttpClient)

        val context = applicationContext
        val registration = DispatchLambda(25, httpsClient)
        CubeRegistry.application = context
        val application = context as Application
        // Lifecycle callbacks are registered once for a single Application
        val alreadyTracked = synchronized(ActivityTracker.lock) {
            val current = ActivityTracker.application
            if (current === application) {
                true
            } else {
                check(current == null) { "ActivityManager 已由其他 Application 初始化" }
                ActivityTracker.application = application
                false
            }
        }
        if (!alreadyTracked) {
            application.registerActivityLifecycleCallbacks(ActivityTracker.lifecycleCallbacks)
        }

        // Calling registration with a CubeRegister over the container fills cubesByName. toList()
        // takes a snapshot, so attach() iterates a fixed list.
        val cubeMap = CubeRegistry.cubeContainer
        registration.invoke(CubeRegister(cubeMap))
        for (cube in cubeMap.cubesByName.values.toList()) {
            cube.attach(context)
            // A cube without a start task is marked ready at once. The next loop still launches a
            // CubeStartTask in CubeScope.scope for every cube.
            if (cube.startTask == null) {
                cube.ready = true
            }
        }
        for (cube in CubeRegistry.cubeContainer.cubesByName.values.toList()) {
            CoroutineLauncher.launch(CubeScope.scope, block = CubeStartTask(cube, null))
        }

        val containerSetup = DispatchLambda(26, this)
        // A second start throws KoinApplicationAlreadyStartedException. The container is published before setup
        // runs and before start.
        synchronized(GlobalContainer.lock) {
            val containerApp = ContainerApp()
            if (GlobalContainer.container != null) {
                throw KoinApplicationAlreadyStartedException("A Koin Application has already been started")
            }
            GlobalContainer.container = containerApp.container
            containerSetup.invoke(containerApp)
            // The module is filled and added after containerSetup has run and before start(), so
            // its definitions are present when the container starts.
            val moduleLambda = ModuleLambda(27)
            val module = Module()
            moduleLambda.invoke(module)
            containerApp.addModule(module)
            containerApp.container.start()
        }
    }
}
