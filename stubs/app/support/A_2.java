// Shim: kotlin.jvm.internal.ReflectionFactory under another obfuscated name (see m7.A_2).
package app.support;

public class A_2 extends m7.A_2 {
}
