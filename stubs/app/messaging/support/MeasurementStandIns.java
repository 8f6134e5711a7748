// Stand-in: Play measurement's screen and session trackers that LifecycleDispatcher kind 0 drives (no analytics service here; they only keep state).
package app.messaging.support;

import android.net.Uri;
import android.os.Bundle;

import com.google.android.gms.internal.measurement.Y_2;

import java.util.HashMap;
import java.util.Map;

/** A user property as measurement records it: origin, value, name, time. */
final class Z1_2 {
    String b;
    Object e;
    String c;
    long d;
}

class E0 {
    Object x;
}

final class c1_2 extends E0 {
}

final class u0_2 {
    static final class Flags {
        boolean j1() {
            return false;
        }
    }

    final Flags A = new Flags();
    final X_2 C = new X_2();
    final r0_2 D = new r0_2();
    G1_2 E;
    Object F;
    o1_2 I;
    z_2 K;

    static void d(Object service) {
    }

    static void e(Object service) {
    }

    static void f(Object service) {
    }

    static void g(Object service) {
    }
}

final class X_2 {
    static final class Log {
        void a(String message) {
        }

        void b(Throwable error, String message) {
        }
    }

    final Log C = new Log();
    final Log K = new Log();
}

final class r0_2 {
    void e1(Runnable task) {
        task.run();
    }
}

final class k1_2 {
    String a;
    String b;
    long c;
}

final class o1_2 {
    Object x;
    final Object I = new Object();
    final Map<Integer, k1_2> C = new HashMap<>();
    Y_2 D;
    boolean E;
    boolean H;
    k1_2 A;
    k1_2 F;
    k1_2 z;

    k1_2 a1(Y_2 activity) {
        return C.get(activity.x);
    }

    void d1(Y_2 activity, Bundle state) {
    }

    void e1(String screenClass, k1_2 screen, boolean force) {
    }
}

final class G1_2 {
    Object x;
}

final class z_2 {
    Object x;
}

final class R0_2 implements Runnable {
    R0_2(LifecycleDispatcher dispatcher, boolean coldStart, Uri uri, String source, String referrer) {
    }

    public void run() {
    }
}

final class C1_2 implements Runnable {
    C1_2(G1_2 tracker, long at, int kind) {
    }

    public void run() {
    }
}

final class m1_2 implements Runnable {
    m1_2(o1_2 tracker, int kind) {
    }

    public void run() {
    }
}

final class n1 implements Runnable {
    n1(o1_2 tracker, k1_2 screen, long at) {
    }

    public void run() {
    }
}

final class y_2 implements Runnable {
    y_2(Object tracker, long at) {
    }

    public void run() {
    }
}
