// Shim: kotlin-reflect's ReflectionFactoryImpl under its obfuscated name; it hands on to the same factory.
package v7;

public class S1_2 extends m7.A_2 {
}
