// The code's shared helpers: okio's String.toPath, and (kind 3) the base client's Dns, which answers IP literals only.
package support;

import com.google.android.gms.internal.measurement.K1_2;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;
import okhttp3.Dns;

public final class SharedFunctions implements Dns {
    public final int kind;

    public SharedFunctions(int kind) {
        this.kind = kind;
    }

    public static ga.y_2 toPath(String path) {
        return new ga.y_2(okio.Path.get(path));
    }

    /** Names are resolved only through the policy's DNS snapshots; an IP literal stands for itself. */
    @Override
    public List<InetAddress> lookup(String hostname) throws UnknownHostException {
        if (!K1_2.o(hostname)) throw new UnknownHostException("no resolver for " + hostname);
        return List.of(InetAddress.getByName(hostname));
    }
}
