package app.callback

import android.app.Activity
import androidx.activity.result.ActivityResultCallback
import app.permissions.PermissionHelper

/** Kind 12: hands the permission request's answer from [activity]'s result registry to [helper]. */
class ResultCallback(val kind: Int, private val helper: PermissionHelper, activity: Activity) :
    ActivityResultCallback<Map<String, Boolean>> {
    override fun onActivityResult(result: Map<String, Boolean>) {
        helper.onResult(result)
    }
}
