// Stand-in: an unidentified state holder whose kind (a) one lambda tests against 2.
package w0;

public final class s_2 {
    public int a;
}
