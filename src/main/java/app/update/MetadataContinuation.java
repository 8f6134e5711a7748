/*
 * Holds the coroutine state of the static DownloadTask.downloadMetadata. It saves the fetcher,
 * target, type, byte offset and the metadata built so far across suspensions.
 */
package app.update;

import app.download.DownloadTask;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MetadataContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final DownloadTask owner;

    public Files fetcher;
    public PackageUpdateTarget target;
    public String type;
    public long offset;
    public PackageMetadata metadata;

    public MetadataContinuation(DownloadTask owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0b10000000_00000000_00000000_00000000;
        // Because the method is static, owner is passed explicitly. The remaining arguments are
        // null or 0L, so the resumed call depends on the fields stored here.
        return DownloadTask.downloadMetadata(this.owner, null, null, null, null, 0L, this);
    }
}
