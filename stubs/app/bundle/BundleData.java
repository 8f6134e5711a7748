// Stand-in: the payload type of app.model.Event (datatransport's Event payload; nothing builds one).
package app.bundle;

public interface BundleData {
}
