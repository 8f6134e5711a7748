<<<<<<< HEAD
// Shim: androidx.activity's StartActivityForResult (kind 2) and StartIntentSenderForResult (kind 3).
=======
// Shim: androidx's StartActivityForResult (kind 2) and StartIntentSenderForResult (kind 3) contracts.
>>>>>>> main
package contracts;

import android.content.Context;
import android.content.Intent;
<<<<<<< HEAD

=======
>>>>>>> main
import androidx.activity.result.ActivityResult;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

<<<<<<< HEAD
public final class ResultContract extends ActivityResultContract<Object, ActivityResult> {
    private final ActivityResultContract real;

    public ResultContract(int kind) {
        this.real = kind == 2 ? new ActivityResultContracts.StartActivityForResult() : new ActivityResultContracts.StartIntentSenderForResult();
=======
public final class ResultContract extends ActivityResultContract {
    private final ActivityResultContract real;

    public ResultContract(int kind) {
        this.real = kind == 2
                ? new ActivityResultContracts.StartActivityForResult()
                : new ActivityResultContracts.StartIntentSenderForResult();
>>>>>>> main
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        return real.createIntent(context, input);
    }

    @Override
<<<<<<< HEAD
    public ActivityResult parseResult(int resultCode, Intent intent) {
=======
    public Object parseResult(int resultCode, Intent intent) {
>>>>>>> main
        return (ActivityResult) real.parseResult(resultCode, intent);
    }
}
