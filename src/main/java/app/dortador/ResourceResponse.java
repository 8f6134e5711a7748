/*
 * Immutable description of a served resource: status code, MIME type, optional encoding, content
 * length, header map, ChunkSource body and the ResourceSource that produced it. Equality compares
 * every field, and source is compared with ==, which is enough for enum constants.
 */
package app.dortador;

import java.util.LinkedHashMap;

public final class ResourceResponse {
    /**
     * The body is part of equality and hashing, so two responses over different body objects are
     * unequal unless those body objects compare equal themselves.
     */
    public final ChunkSource body;
    public final String encoding;
    public final LinkedHashMap<String, String> headers;
    public final String mimeType;
    public final long contentLength;
    public final ResourceSource source;
    public final int statusCode;

    public ResourceResponse(int statusCode, String mimeType, String encoding, long contentLength, LinkedHashMap<String, String> headers, ChunkSource body, ResourceSource source) {
        m7.l_2.f(body, "body");
        this.statusCode = statusCode;
        this.mimeType = mimeType;
        this.encoding = encoding;
        this.contentLength = contentLength;
        this.headers = headers;
        this.body = body;
        this.source = source;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ResourceResponse) {
                ResourceResponse resourceResponse = (ResourceResponse) obj;
                // mimeType and headers are dereferenced directly. Encoding and body are passed to
                // the m7.l_2.a helper instead.
                if (this.statusCode == resourceResponse.statusCode && this.mimeType.equals(resourceResponse.mimeType) && m7.l_2.a(this.encoding, resourceResponse.encoding) && this.contentLength == resourceResponse.contentLength && this.headers.equals(resourceResponse.headers) && m7.l_2.a(this.body, resourceResponse.body) && this.source == resourceResponse.source) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Starts from the status code's hash times 31 and folds in mimeType through
        // HashUtils.combine. encoding adds 0 when null, and contentLength goes through hashLong.
        int combine = app.support.HashUtils.combine(Integer.hashCode(this.statusCode) * 31, this.mimeType, 31);
        String encoding = this.encoding;
        // headers, body and source are each added after the running sum is multiplied by 31. All
        // three are dereferenced, so none may be null here.
        return this.source.hashCode() + ((this.body.hashCode() + ((this.headers.hashCode() + app.values.ValueUtils.hashLong((combine + (encoding == null ? 0 : encoding.hashCode())) * 31, 31, this.contentLength)) * 31)) * 31);
    }

    public final String toString() {
        // body is printed through its own toString, not as its bytes.
        return "ResourceResponse(statusCode=" + this.statusCode + ", mimeType=" + this.mimeType + ", encoding=" + this.encoding + ", contentLength=" + this.contentLength + ", headers=" + this.headers + ", body=" + this.body + ", source=" + this.source + ")";
    }
}
