// Shim: ui-text's LineBreak (a = its packed strategy, strictness and word break).
package W0;

public final class e_2 {
    public final int a;

    public e_2(int a) {
        this.a = a;
    }
}
