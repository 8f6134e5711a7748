// Stand-in: Firebase's event handler lambda (merged by kind) under the name the code calls.
package app.callbacks;

public final class ClearCallback {
    public final int kind;

    public ClearCallback(int kind) {
        this.kind = kind;
    }
}
