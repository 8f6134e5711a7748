// Shim: kotlinx.coroutines.flow.FlowCollector under its obfuscated name.
package Q8;

public interface f extends kotlinx.coroutines.flow.FlowCollector {
}
