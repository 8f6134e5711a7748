// Stand-in: Firebase messaging's merged Runnable (kind 0 hands a launch intent to the dispatcher, kind 2 runs an image download).
package F5;

import android.content.Intent;

import app.messaging.support.LifecycleDispatcher;

public final class m_2 implements Runnable {
    private final int kind;
    private final Object owner;
    private final Object arg;

    public m_2(int kind, Object owner, Object arg) {
        this.kind = kind;
        this.owner = owner;
        this.arg = arg;
    }

    @Override
    public void run() {
        if (kind == 0) {
            ((LifecycleDispatcher) owner).handleMessageIntent((Intent) arg);
            return;
        }
        G4.h completion = (G4.h) arg;
        try {
            completion.b(((u_2) owner).a());
        } catch (Exception e) {
            completion.c(e);
        }
    }
}
