// Shim: okhttp3.Connection under the name the code calls (c = route, g = protocol).
package U9;

public final class p_2 {
    public final Q9.F_2 c;
    public final Q9.y_2 g;

    public p_2(okhttp3.Connection connection) {
        this.c = new Q9.F_2(connection.route());
        this.g = new Q9.y_2(connection.protocol());
    }
}
