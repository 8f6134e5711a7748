// Shim: kotlin.jvm.internal.Intrinsics under another obfuscated name (see m7.l_2).
package app.support;

public class l_2 extends m7.l_2 {
}
