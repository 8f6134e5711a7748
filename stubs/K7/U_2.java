// Stand-in: a kotlin-metadata-jvm Km node (its internal flags field, a); the real nodes keep flags private.
package K7;

public final class U_2 {
    public int a;
}
