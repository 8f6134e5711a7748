/*
 * Exposes attribution data and an invite code to a WebView JavaScript bridge. Each onChange call
 * registers two suspend handlers, and these only invoke the provider lambdas when JavaScript calls
 * them. By default both providers go through AttributionManagerFactory with the attribution cube
 * from CubeRegistry, and fall back to an empty record or an empty string when nothing resolves.
 */
package app.attribution2

import app.attribution.model.AttributionData
import app.attribution.AttributionBridgeModule as AttributionModule
import app.bridge.registerSuspendHandler
import app.cube.CubeRegistry
import app.factory.AttributionManagerFactory
import app.webview.ChangeListener
import app.webview.WebViewJsBridge

class AttributionBridgeModule(
    private val attributionDataProvider: suspend () -> AttributionData? = {
        AttributionManagerFactory.create(CubeRegistry.getCube(AttributionModule::class) as AttributionModule).resolveAttribution()
            ?: AttributionBridgeModule.getEmptyAttributionData()
    },
    private val inviteCodeProvider: suspend () -> String? = {
        AttributionManagerFactory.create(CubeRegistry.getCube(AttributionModule::class) as AttributionModule).loadStoredAttribution()?.value ?: ""
    },
) : ChangeListener {

    companion object {
        const val NAMESPACE = "attribution"

        /**
         * Returned when resolveAttribution yields null, so the default data provider hands the
         * bridge a zeroed record instead of null.
         */
        private val EMPTY_ATTRIBUTION_DATA = AttributionData(
            "",
            "",
            "",
            0,
            null,
            0,
        )

        fun getEmptyAttributionData(): AttributionData = EMPTY_ATTRIBUTION_DATA
    }

    // Wraps fixed values in constant providers, so every handler call returns the same data and
    // code without touching the registry.
    constructor(
        attributionData: AttributionData,
        inviteCode: String = "",
    ) : this(
        attributionDataProvider = { attributionData },
        inviteCodeProvider = { inviteCode },
    )

    override fun onChange(bridge: WebViewJsBridge) {
        bridge.registerSuspendHandler("attribution.getAttributionData") { _: Unit -> fetchAttributionData() }
        bridge.registerSuspendHandler("attribution.getInviteCode") { _: Unit -> fetchInviteCode() }
    }

    suspend fun fetchAttributionData(): AttributionData? = attributionDataProvider()

    suspend fun fetchInviteCode(): String? = inviteCodeProvider()
}
