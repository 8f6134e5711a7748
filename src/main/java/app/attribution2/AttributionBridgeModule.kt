package app.attribution2

import app.attribution.factory.createAttributionClient
import app.attribution.model.AttributionData
import app.attribution.module.AttributionModule
import app.cube.CubeRegistry
import app.webview.ChangeListener
import app.webview.WebViewJsBridge

/**
 * Default providers build a fresh client on every call. Each falls back to an empty value, so they
 * never return null themselves.
 */
class AttributionBridgeModule(
    private val attributionDataProvider: suspend () -> AttributionData? = {
        createAttributionClient(CubeRegistry.getCube(AttributionModule::class)).getAttributionData()
            ?: AttributionBridgeModule.getEmptyAttributionData()
    },
    private val inviteCodeProvider: suspend () -> String? = {
        createAttributionClient(CubeRegistry.getCube(AttributionModule::class)).getInviteInfo()?.code ?: ""
    },
) : ChangeListener {

    companion object {
        const val NAMESPACE = "attribution"

        private val EMPTY_ATTRIBUTION_DATA = AttributionData(
            userId = "",
            clientId = "",
            channel = "",
            createTime = 0,
        )

        fun getEmptyAttributionData(): AttributionData = EMPTY_ATTRIBUTION_DATA
    }

    // Serves fixed values without looking up a client.
    constructor(
        attributionData: AttributionData,
        inviteCode: String = "",
    ) : this(
        attributionDataProvider = { attributionData },
        inviteCodeProvider = { inviteCode },
    )

    // The providers are called when the bridge method is invoked, not when it is registered.
    override fun onChange(bridge: WebViewJsBridge) {
        bridge.register("attribution.getAttributionData") { fetchAttributionData() }
        bridge.register("attribution.getInviteCode") { fetchInviteCode() }
    }

    suspend fun fetchAttributionData(): AttributionData? = attributionDataProvider()

    suspend fun fetchInviteCode(): String? = inviteCodeProvider()
}
