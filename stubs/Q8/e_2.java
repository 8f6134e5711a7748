// Shim: kotlinx.coroutines.flow.Flow under its obfuscated name.
package Q8;

public interface e_2 extends kotlinx.coroutines.flow.Flow {
}
