// Shim: Compose UI's EmptyBuildDrawCacheParams.
package g0;

public final class i_2 {
    public static final i_2 x = new i_2();

    private i_2() {
    }
}
