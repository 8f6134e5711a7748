// Stand-in: androidx.core's InputConnectionCompat.OnCommitContentListener, over the shim InputContent.
package app.network;

import android.os.Bundle;
import app.compat.InputContent;

public interface CommitContentListener {
    boolean onCommitContent(InputContent content, int flags, Bundle opts);
}
