/*
 * Builds, only when invoke is called, the prepare log line for a run that ended partially. It adds
 * the number of failed entries to the version, asset, downloaded and byte counts. The failed list,
 * the assets list and the bytes holder are all read at invoke time, so changes made to them after
 * construction are reflected.
 */
package app.dortador;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.functions.Function0;

public final class PreparePartialMessage implements Function0 {
    public final int downloaded;
    public final Ref.LongRef bytes;
    public final List assets;
    public final BundleRepository owner;
    public final String version;
    public final ArrayList failed;

    public PreparePartialMessage(BundleRepository owner, String version, List assets, int downloaded, ArrayList failed, Ref.LongRef bytes) {
        this.owner = owner;
        this.version = version;
        this.assets = assets;
        this.downloaded = downloaded;
        this.failed = failed;
        this.bytes = bytes;
    }

    @Override
    public final Object invoke() {
        // Throws NullPointerException if owner.config is null. config contributes nothing else to
        // the message.
        this.owner.config.getClass();
        int assetCount = this.assets.size();
        // Only the size of failed is logged, not its entries.
        int failedCount = this.failed.size();
        long byteCount = this.bytes.element;
        // For example, version "abc" with 10 assets, 7 downloaded, 3 failed and 2048 bytes gives
        // "... version=abc outcome=partial assets=10 downloaded=7 failed=3 bytes=2048".
        StringBuilder sb = new StringBuilder("event=prepare_finished namespace=draderix-web-static version=");
        sb.append(this.version);
        sb.append(" outcome=partial assets=");
        sb.append(assetCount);
        sb.append(" downloaded=");
        sb.append(this.downloaded);
        sb.append(" failed=");
        sb.append(failedCount);
        sb.append(" bytes=");
        sb.append(byteCount);
        return sb.toString();
    }
}
