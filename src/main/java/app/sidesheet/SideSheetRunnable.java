/*
 * Deferred action, chosen by kind, that either starts a side sheet settling toward a state or
 * reports that state to a callback.
 */
package app.sidesheet;

import android.view.View;

import callbacks.StateCallback;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SideSheetRunnable implements Runnable {
    /**
     * With 0, target is a SideSheetBehavior to settle; with any other value, target is a
     * StateCallback that receives state.
     */
    public final int kind;
    public final Object target;
    public final int state;

    public SideSheetRunnable(int state, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.state = state;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                SideSheetBehavior behavior = (SideSheetBehavior) this.target;
                // The view is held by reference and may be gone by the time this runs, in which
                // case settling is skipped.
                View view = (View) behavior.viewRef.get();
                if (view != null) {
                    behavior.startSettling(view, this.state, false);
                }
                return;
            default:
                ((StateCallback) this.target).onStateChanged(this.state);
                return;
        }
    }
}
