// Stand-in: Play measurement's set-user-property task (nothing to set here).
package com.google.android.gms.internal.measurement;

public final class Z_2 implements Runnable {
    public Z_2(m0_2 queue, String value, int kind) {
    }

    @Override
    public void run() {
    }
}
