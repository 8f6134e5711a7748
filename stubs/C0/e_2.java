// Shim: a ComposeUiNode reconcile block (Function1).
package C0;

public interface e_2 extends kotlin.jvm.functions.Function1 {
}
