/*
 * Two-argument callback that uses its arguments only to reject nulls and returns the Context
 * captured at construction.
 */
package app.di;

import android.app.Application;
import android.content.Context;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ContextDefinition implements Function2 {
    /**
     * Index 0 selects the Application-typed branch, and every other value takes the default
     * branch.
     */
    public final int index;
    public final Context this$0;

    public ContextDefinition(Context context, int index) {
        this.index = index;
        this.this$0 = context;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.index) {
            case 0:
                Sa.a_2 scope = (Sa.a_2) obj;
                Oa.a_2 parameters = (Oa.a_2) obj2;
                // Both branches throw when either argument is null, even though neither argument
                // is otherwise used.
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(parameters, "it");
                // The cast throws ClassCastException when the captured context is not an
                // Application.
                return (Application) this.this$0;
            default:
                Sa.a_2 scope2 = (Sa.a_2) obj;
                Oa.a_2 parameters2 = (Oa.a_2) obj2;
                Intrinsics.checkNotNullParameter(scope2, "$this$single");
                Intrinsics.checkNotNullParameter(parameters2, "it");
                return this.this$0;
        }
    }
}
