// Shim: Koin compose's currentKoinScope().
package Ea;

public final class b_2 {
    public static Sa.a_2 a(O.p_2 composer) {
        Sa.a_2 scope = new Sa.a_2(org.koin.compose.KoinApplicationKt.currentKoinScope(composer.c, 0));
        composer.sync();
        return scope;
    }
}
