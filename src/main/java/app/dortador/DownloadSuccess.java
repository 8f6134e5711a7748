/*
 * Immutable download outcome carrying the number of bytes written. Two instances are equal exactly
 * when their counts match.
 */
package app.dortador;

/**
 * 缓存下载成功结果。
 *
 * @property downloadedBytes 本次写入缓存的字节数。
 */
public final class DownloadSuccess implements DownloadResult {

    public final long downloadedBytes;

    public DownloadSuccess(final long downloadedBytes) {
        this.downloadedBytes = downloadedBytes;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof DownloadSuccess == false) {
            return false;
        }
        final DownloadSuccess otherValue = (DownloadSuccess) other;
        if (downloadedBytes != otherValue.downloadedBytes) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Long.hashCode XORs the upper and lower 32 bits, so a count of 5 hashes to 5.
        int result = Long.hashCode(downloadedBytes);
        return result;
    }

    @Override
    public final String toString() {
        return "Success(downloadedBytes=" + downloadedBytes + ")";
    }
}
