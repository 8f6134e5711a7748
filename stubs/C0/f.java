// Shim: a ComposeUiNode setter (Function2).
package C0;

public interface f extends kotlin.jvm.functions.Function2 {
}
