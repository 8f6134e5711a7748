// Stand-in: Play measurement's task queue.
package com.google.android.gms.internal.measurement;

public final class m0_2 {
    public void b(Runnable task) {
        task.run();
    }
}
