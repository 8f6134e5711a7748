// Shim: the @kotlinx.serialization.Serializable marker under its obfuscated name.
package j9;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface g_2 {
}
