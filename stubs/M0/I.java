// Shim: ui-text's UrlAnnotation (a = the URL).
package M0;

public final class I {
    public final String a;

    public I(String a) {
        this.a = a;
    }
}
