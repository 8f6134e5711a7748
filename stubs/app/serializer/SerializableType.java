// Shim: the @kotlinx.serialization.Serializable marker under the name the code calls.
package app.serializer;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface SerializableType {
}
