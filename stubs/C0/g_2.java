// Shim: the ComposeUiNode factory type.
package C0;

public interface g_2 extends kotlin.jvm.functions.Function0 {
}
