/*
 * Pairs a bundle payload with product data. The priority is fixed at Priority.DEFAULT and the code
 * is fixed at null, so only the two fields set by the constructor distinguish one event from
 * another.
 */
package app.model;

import app.bundle.BundleData;

import com.google.android.datatransport.Priority;
import com.google.android.datatransport.ProductData;

public final class Event {
    /**
     * The constructor does not check for null, but equals and hashCode call methods on this field,
     * so it must be non-null.
     */
    public final BundleData payload;
    public final ProductData productData;

    public Event(BundleData bundleData, ProductData productDetails) {
        this.payload = bundleData;
        this.productData = productDetails;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof Event) {
            Event other = (Event) obj;
            // The priority term compares DEFAULT with itself and always passes, so equality rests
            // on payload and productData.
            if (this.payload.equals(other.payload) && Priority.DEFAULT.equals(Priority.DEFAULT) && this.productData.equals(other.productData)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The event code is always null, so it adds nothing between the first two multiplications.
        return ((((1000003 * 1000003) ^ this.payload.hashCode()) * 1000003 ^ Priority.DEFAULT.hashCode()) * 1000003) ^ this.productData.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Event{code=");
        // Appending a null Object writes the text "null", so the output starts "Event{code=null".
        sb.append((Object) null);
        sb.append(", payload=");
        sb.append(this.payload);
        sb.append(", priority=");
        sb.append(Priority.DEFAULT);
        sb.append(", productData=");
        sb.append(this.productData);
        sb.append("}");
        return sb.toString();
    }
}
