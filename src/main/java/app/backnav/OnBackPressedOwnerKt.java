/*
 * Resolves the back-press owner for the current composition in three steps. It first reads the
 * LocalOnBackPressedOwner composition local. Failing that, it checks the tags of the composition's
 * View and its ancestors, then the chain of wrapped Contexts. It returns null when no step yields
 * an owner. Each branch opens and closes its own composer group, so the group structure stays
 * balanced whichever path runs.
 */
package app.backnav;

import D0.T_2;

import O.A_2;
import O.p_2;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewParent;

import c.z_2;

import app.support.l_2;

import app.ui3.StringResourceSupplier;

public abstract class OnBackPressedOwnerKt {

    /**
     * The default from StringResourceSupplier index 10 is null, which sends lookups on to the view
     * and context fallbacks.
     */
    public static final A_2 LocalOnBackPressedOwner = new A_2(new StringResourceSupplier(10));

    public static final z_2 findOnBackPressedOwner(p_2 composer) {
        z_2 owner = (z_2) composer.j(LocalOnBackPressedOwner);
        Context context = null;
        if (owner == null) {
            composer.X(1208426157);
            View view = (View) composer.j(T_2.f_2);
            l_2.f(view, "<this>");
            // Walk up the view hierarchy until a view carries an owner in its tag
            while (view != null) {
                Object tag = view.getTag(2131362310);
                owner = tag instanceof z_2 ? (z_2) tag : null;
                if (owner != null) {
                    break;
                }
                // A parent that is not a View ends the walk with no owner.
                ViewParent parent = a.a_2.q(view);
                if (parent instanceof View) {
                    view = (View) parent;
                } else {
                    view = null;
                }
            }
            composer.p(false);
        } else {
            composer.X(1208423708);
            composer.p(false);
        }
        if (owner == null) {
            composer.X(1208428160);
            // Fall back to the first owner found among the wrapped contexts
            Context current = (Context) composer.j(T_2.b);
            while (true) {
                // Only ContextWrapper instances are tested, so the first context that is not a
                // wrapper ends the search with null.
                if (!(current instanceof ContextWrapper)) {
                    break;
                } else if (current instanceof z_2) {
                    context = current;
                    break;
                } else {
                    current = ((ContextWrapper) current).getBaseContext();
                }
            }
            z_2 contextOwner = (z_2) context;
            composer.p(false);
            return contextOwner;
        }
        composer.X(1208423789);
        composer.p(false);
        return owner;
    }
}
