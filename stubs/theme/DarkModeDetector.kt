// Shim: androidx.activity's SystemBarStyle.auto dark-mode lambda (kind 26): night mode in the resources' configuration.
package theme

import android.content.res.Configuration
import android.content.res.Resources

class DarkModeDetector(private val kind: Int) : (Resources) -> Boolean {
    override fun invoke(resources: Resources): Boolean =
        (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
}
