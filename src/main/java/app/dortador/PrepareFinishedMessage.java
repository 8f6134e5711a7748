/*
 * Builds, only when invoke is called, a key=value log line for a completed prepare run. The line
 * carries the version, the asset count, the downloaded count and the byte total. Because the text
 * is produced lazily, the assets list and the bytes holder are read at invoke time, not at
 * construction.
 */
package app.dortador;

import java.util.List;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.functions.Function0;

public final class PrepareFinishedMessage implements Function0 {
    public final int downloaded;
    /**
     * A shared mutable holder, so later changes to element show up in the message.
     */
    public final Ref.LongRef bytes;
    public final List assets;
    public final BundleRepository owner;
    public final String version;

    public PrepareFinishedMessage(BundleRepository owner, String version, List assets, int downloaded, Ref.LongRef bytes) {
        this.owner = owner;
        this.version = version;
        this.assets = assets;
        this.downloaded = downloaded;
        this.bytes = bytes;
    }

    @Override
    public final Object invoke() {
        // Throws NullPointerException if owner.config is null. Otherwise config is not read.
        this.owner.config.getClass();
        int assetCount = this.assets.size();
        long byteCount = this.bytes.element;
        // For example, version "abc" with 10 assets, 3 downloaded and 4096 bytes gives
        // "event=prepare_finished namespace=draderix-web-static version=abc outcome=complete
        // assets=10 downloaded=3 bytes=4096".
        StringBuilder sb = new StringBuilder("event=prepare_finished namespace=draderix-web-static version=");
        sb.append(this.version);
        sb.append(" outcome=complete assets=");
        sb.append(assetCount);
        sb.append(" downloaded=");
        sb.append(this.downloaded);
        sb.append(" bytes=");
        sb.append(byteCount);
        return sb.toString();
    }
}
