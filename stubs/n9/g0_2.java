// Shim: kotlinx.serialization's primitive-array descriptor type under its obfuscated name.
package n9;

import kotlinx.serialization.descriptors.SerialDescriptor;

public interface g0_2 extends SerialDescriptor {
}
