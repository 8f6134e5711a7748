// Shim: activity's ActivityResultContracts; kind 2 is StartActivityForResult.
package S1;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

public final class J {
    public final int kind;
    /**
     * Every kind gets StartActivityForResult here.
     */
    public final ActivityResultContract contract = new ActivityResultContracts.StartActivityForResult();

    public J(int kind) {
        this.kind = kind;
    }
}
