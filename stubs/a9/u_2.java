// Shim: kotlinx.datetime's IncompleteLocalDateTime (the fields a format prints) under its obfuscated name.
package a9;

public final class u_2 {
    public final t_2 a = new t_2();
    public final v_2 b = new v_2();
}
