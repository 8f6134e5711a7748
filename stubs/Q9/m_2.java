// Shim: okhttp3.Dns under the name the code calls (c = lookup).
package Q9;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;

public interface m_2 extends okhttp3.Dns {
    List c(String hostname) throws UnknownHostException;

    @Override
    default List<InetAddress> lookup(String hostname) throws UnknownHostException {
        return c(hostname);
    }
}
