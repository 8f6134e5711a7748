// Shim: kotlinx.datetime's AppendableFormatStructure under its obfuscated name; B_2 keeps the steps itself.
package c9;

public final class c_2 {
}
