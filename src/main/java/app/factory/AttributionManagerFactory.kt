package app.factory

import app.attribution.AttributionBridgeModule
import attribution.AttributionManager

/** The attribution cube's manager: its first (Facebook) provider. */
internal object AttributionManagerFactory {
    fun create(cube: AttributionBridgeModule): AttributionManager = cube.providers.first() as AttributionManager
}
