// Shim: ktor's OkHttp engine factory under its obfuscated name (a.a = create).
package o6;

public final class a_2 {
    public static final a_2 a = new a_2();

    public n6.d_2 a(l7.k_2 block) {
        return new n6.d_2(io.ktor.client.engine.okhttp.OkHttp.INSTANCE.create(block));
    }
}
