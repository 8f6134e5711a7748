// Shim: kotlinx.datetime's AbstractDateTimeFormatBuilder under its obfuscated name (h = append a structure).
package a9;

public interface e_2 extends b_2 {
    default void h(c9.d_2 structure) {
        add(structure.directive);
    }
}
