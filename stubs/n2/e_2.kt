// Shim: ads-adservices' MeasurementManager under the names its callers use (c = status, e = registerSource, i = registerTrigger).
package n2

import android.net.Uri
import android.view.InputEvent
import androidx.privacysandbox.ads.adservices.measurement.MeasurementManager

class e_2(private val manager: MeasurementManager) {
    suspend fun c(): Int = manager.getMeasurementApiStatus()

    suspend fun e(uri: Uri, event: InputEvent?) = manager.registerSource(uri, event)

    suspend fun i(uri: Uri) = manager.registerTrigger(uri)
}
