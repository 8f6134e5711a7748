// Shim: kotlin.metadata.internal.metadata.ProtoBuf.Annotation.Argument.Value.Type under its obfuscated name (values only).
package a8;

public final class d_2 {
    public static kotlin.metadata.internal.metadata.ProtoBuf.Annotation.Argument.Value.Type[] values() {
        return kotlin.metadata.internal.metadata.ProtoBuf.Annotation.Argument.Value.Type.values();
    }
}
