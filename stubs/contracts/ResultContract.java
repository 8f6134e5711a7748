// Shim: androidx's StartActivityForResult (kind 2) and StartIntentSenderForResult (kind 3) contracts.
package contracts;

import android.content.Context;
import android.content.Intent;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

public final class ResultContract extends ActivityResultContract {
    private final ActivityResultContract real;

    public ResultContract(int kind) {
        // Every kind other than 2, not only 3, gets the intent-sender contract.
        this.real = kind == 2
                ? new ActivityResultContracts.StartActivityForResult()
                : new ActivityResultContracts.StartIntentSenderForResult();
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        return real.createIntent(context, input);
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        return (ActivityResult) real.parseResult(resultCode, intent);
    }
}
