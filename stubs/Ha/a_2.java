// Shim: Koin's GlobalContext (b = the started Koin, or null); globalcontext.GlobalContainer hands on to it.
package Ha;

public final class a_2 {
    public static volatile F5.B_2 b;
}
