// Shim: androidx.activity's merged result contracts under the name the code calls; kind 1 (the only one it creates) is
// RequestMultiplePermissions.
package app.fragments

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts

class RequestContract(val kind: Int) : ActivityResultContract<Array<String>, Map<String, Boolean>>() {
    private val real = ActivityResultContracts.RequestMultiplePermissions()

    override fun createIntent(context: Context, input: Array<String>): Intent = real.createIntent(context, input)

    override fun getSynchronousResult(context: Context, input: Array<String>) = real.getSynchronousResult(context, input)

    override fun parseResult(resultCode: Int, intent: Intent?): Map<String, Boolean> = real.parseResult(resultCode, intent)
}
