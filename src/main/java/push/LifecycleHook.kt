package push

import android.content.Intent
import androidx.core.util.Consumer
import app.messaging.support.LifecycleDispatcher

/**
 * Hands an activity's new intents to its dispatcher: kind 0 records notification clicks, kind 1
 * reads campaign ids.
 */
class LifecycleHook(private val dispatcher: LifecycleDispatcher, private val kind: Int) : Consumer<Intent> {
    override fun accept(value: Intent) {
        if (kind == 0) dispatcher.recordNotificationClick(value) else dispatcher.readCampaignIds(value)
    }
}
