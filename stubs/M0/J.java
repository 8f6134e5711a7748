// Shim: ui-text's VerbatimTtsAnnotation (a = the text to speak).
package M0;

public final class J {
    public final String a;

    public J(String a) {
        this.a = a;
    }
}
