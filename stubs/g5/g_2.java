// Stand-in: Firebase's component registry (FirebaseApp.getInstance().get(type)); no component is registered here.
package g5;

public final class g_2 {
    private static final g_2 instance = new g_2();

    public static g_2 c() {
        return instance;
    }

    public Object b(Class<?> type) {
        return null;
    }
}
