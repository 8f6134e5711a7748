// Shim: kotlin.collections.IntIterator under its obfuscated name.
package X6;

public abstract class x_2 extends kotlin.collections.IntIterator {
}
