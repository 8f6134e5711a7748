// Shim: datatransport's ProductData.
package app.model;

public abstract class ProductDetails extends com.google.android.datatransport.ProductData {
}
