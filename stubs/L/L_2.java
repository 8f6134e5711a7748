// Stand-in: a material3 default object (ProviderFactory case 19), which material3 1.3.1 lacks; nothing here reads it.
package L;

public final class L_2 {
    public static final L_2 a = new L_2();
}
