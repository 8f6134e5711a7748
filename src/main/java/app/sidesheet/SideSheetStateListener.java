/*
 * Applies a side sheet state requested from outside. States 1 and 2 are rejected; for any other
 * state it settles the live view or, when there is no view, stores the state directly. When the
 * parent has a layout pending and the view is attached, the settle is posted to run later instead
 * of running immediately.
 */
package app.sidesheet;

import android.view.View;
import android.view.ViewParent;

import com.google.android.material.sidesheet.SideSheetBehavior;

import commands.StateListener;

import java.lang.ref.Reference;
import java.lang.reflect.Field;

import values.ValueUtils;

import view.ViewUtils;

public final class SideSheetStateListener implements StateListener {
    public final SideSheetBehavior behavior;
    public final int state;

    public SideSheetStateListener(final SideSheetBehavior behavior, final int state) {
        this.behavior = behavior;
        this.state = state;
    }

    @Override
    public final boolean applyState(final View child) {
        final int m = this.state;
        // Example: state 1 throws "STATE_DRAGGING should not be set externally." and state 2 gives
        // the SETTLING message.
        if (m != 1 && m != 2) {
            final SideSheetBehavior behavior = this.behavior;
            final Reference viewRef = behavior.viewRef;
            if (viewRef != null && viewRef.get() != null) {
                final View view = (View) behavior.viewRef.get();
                final Runnable settle = new SideSheetRunnable(m, 0, behavior);

                ViewParent parent = view.getParent();
                if (parent != null && parent.isLayoutRequested()) {
                    // Touches ViewUtils before checking the attachment.
                    Field field = ViewUtils.reflectedField;
                    // Posting defers the settle until after the pending layout; true is returned
                    // either way.
                    if (view.isAttachedToWindow()) {
                        view.post(settle);
                        return true;
                    }
                }
                settle.run();
            } else {
                // No view is held, so only the state is recorded.
                behavior.setStateInternal(m);
            }
            return true;
        } else {
            throw new IllegalArgumentException(ValueUtils.concatParts(new StringBuilder("STATE_"), m == 1 ? "DRAGGING" : "SETTLING", " should not be set externally."));
        }
    }
}
