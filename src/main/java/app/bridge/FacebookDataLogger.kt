/*
 * Fetches install attribution data once and writes it to the debug log.
 */
package app.bridge

import app.install.InstallInfoProvider
import app.util.LogUtil

suspend fun facebookDataLogger(
    installProvider: InstallInfoProvider,
) {
    val data = installProvider.getAttributionData()
    LogUtil.debug("Facebook数据: $data")
}
