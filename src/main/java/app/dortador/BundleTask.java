/*
 * Builds one of two key=value event strings, or performs one of two side effects, depending on
 * kind when invoke runs, so callers can pass it around as a Function0 and defer the work. Kind 0
 * summarizes a prune and kind 1 reports an opened session. Kind 2 opens a store details page for
 * an intent's package, and every other kind updates an animatable value. The three Object slots
 * and context are cast per kind, so each constructor call must supply the types its kind's branch
 * expects.
 */
package app.dortador;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.List;

import callbacks.PackageNameCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.webview2.WebViewScreens;
import kotlin.jvm.internal.Ref;

public final class BundleTask implements Function0 {

    /**
     * Holds a BundleContext for kinds 0 and 1, an Intent for kind 2 and a Float start value for
     * every other kind.
     */
    private final Object context;

    @Override
    public final Object invoke() {
        Object result;
        switch (kind) {
            case 0:
                BundleContext bundleContext = (BundleContext)context;
                List<String> removedVersions = (List)first;
                Ref.LongRef releasedBytes = (Ref.LongRef)second;
                List<String> skippedReferenced = (List)third;
                // Dereferences config, so a null config throws NullPointerException before the
                // message is built.
                bundleContext.config.getClass();
                // Example: two removed versions, 4096 released bytes and one skipped version give
                // a line ending in removed=2 released_bytes=4096 skipped=1.
                result = ("event=prune_finished namespace=acme-bundle removed=" + removedVersions.size() + " released_bytes=" + releasedBytes.element) + " skipped=" + skippedReferenced.size();
                break;
            case 1:
                BundleContext sessionContext = (BundleContext)context;
                Session session = (Session)first;
                String version = (String)third;
                SessionRequest request = (SessionRequest)second;
                sessionContext.config.getClass();
                // With session id s1, version 7 and a request mode, the line ends in session=s1
                // version=7 mode= followed by that mode.
                result = "event=session_opened namespace=acme-bundle session=" + session.sessionId + " version=" + version + " mode=" + request.networkMode;
                break;
            case 2:
                Intent intent = (Intent)context;
                String packageName = (String)first;
                Context activityContext = (Context)third;
                Function0 fallback = (Function0)second;
                String androidPackage = intent.getPackage();
                // A null or empty package launches nothing, yet the branch still returns Unit.
                if (androidPackage != null && androidPackage.length() != 0) {
                    // Opens the market details URI for the intent's package, passing along the
                    // fallback and a PackageNameCallback built from packageName and 2.
                    WebViewScreens.launchIntent(
                            activityContext,
                            fallback,
                            new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=".concat(androidPackage))),
                            new PackageNameCallback(packageName, 2)
                    );
                }
                result = Unit.INSTANCE;
                break;
            default:
                Float initialValue = (Float)context;
                animation.AnimatableValue animatableValue = (animation.AnimatableValue)first;
                Float targetValue = (Float)third;
                animation.AnimationSpecProvider animationSpec = (animation.AnimationSpecProvider)second;
                // Only a changed start or target restarts the animation; when both equal the
                // stored values, the current state is left as it is.
                if (initialValue.equals(animatableValue.initialValue) == false || targetValue.equals(animatableValue.targetValue) == false) {
                    animatableValue.initialValue = initialValue;
                    animatableValue.targetValue = targetValue;
                    animatableValue.animation = new animation.m0_2(animationSpec, animation.d_2.j, initialValue, targetValue, null);
                    animatableValue.transition.b.setValue(Boolean.TRUE);
                    // Marks the freshly built animation as running and not settled.
                    animatableValue.isSettled = false;
                    animatableValue.isRunning = true;
                }
                result = Unit.INSTANCE;
                break;
        }
        return result;
    }

    private final Object first;

    private final Object third;

    private final Object second;

    private final int kind;

    /**
     * Kind 0 only: a prune summary from the removed versions, the released byte count held in a
     * LongRef, and the skipped versions.
     */
    public BundleTask(final BundleContext context, final List<String> removedVersions, final Ref.LongRef result, final List<String> skippedReferenced) {
        kind = 0;
        this.context = context;
        this.first = removedVersions;
        this.second = result;
        this.third = skippedReferenced;
    }

    /**
     * The argument order puts third before second, so kind 2 takes (intent, packageName, activity
     * context, fallback), and kind 1 takes (context, session, version, request).
     */
    public BundleTask(final Object context, final Object first, final Object third, final Object second, final int kind) {
        this.kind = kind;
        this.context = context;
        this.first = first;
        this.third = third;
        this.second = second;
    }
}
