package j9;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Shim: the @Serializable marker under its obfuscated name (the serializer is written out by hand). */
@Retention(RetentionPolicy.RUNTIME)
public @interface g_2 {
}
