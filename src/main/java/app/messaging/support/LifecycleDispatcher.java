/*
 * Routes Activity lifecycle callbacks to one of four behaviours picked by kind, each working on
 * its own object held in state. Kind 0 wraps each activity with Y_2.d and forwards created,
 * resumed, paused, save-state and destroyed events to the handle methods, which work on a c1_2
 * holder and queue tasks on runners. Kind 1 reads the launch Intent's extras for analytics. Kind 2
 * sends each new notification click to the PushManager message channel. Any other kind copies
 * campaign ids into an AttributionManager. Started and stopped do nothing for every kind.
 */
package app.messaging.support;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.internal.measurement.Y_2;
import com.google.android.gms.internal.measurement.Z_2;
import com.google.android.gms.internal.measurement.m0_2;

import java.util.ArrayDeque;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import attribution.AttributionManager;
import kotlinx.coroutines.channels.ChannelsKt;
import kotlinx.coroutines.channels.SendChannel;
import push.LifecycleHook;
import push.PushManager;

public final class LifecycleDispatcher implements Application.ActivityLifecycleCallbacks {
    // Selects the callback set: 0 screen tracking, 1 message analytics, 2 notification clicks, other campaign ids.
    public final int kind;
    /**
     * Its type must match kind: c1_2 for 0, ArrayDeque<String> for 1, Set<String> for 2 and
     * AttributionManager for any other value; a mismatch throws ClassCastException at the first
     * cast.
     */
    public final Object state;

    /**
     * Kind 0 and the campaign kinds need this form, because the one-argument constructor builds
     * only a set or a deque.
     */
    public LifecycleDispatcher(int kind, Object state) {
        this.kind = kind;
        this.state = state;
    }

    private void onPrepareActivity(Activity activity) {}

    private void onCleanupActivity(Activity activity) {}

    private void onHoldActivity(Activity activity) {}

    private void onRestoreActivity(Activity activity, Bundle bundle) {}

    private void onReleaseActivity(Activity activity) {}

    private void onEnterActivity(Activity activity) {}

    private void onLeaveActivity(Activity activity) {}

    private void onIdleActivity(Activity activity) {}

    /**
     * Kind 2 gets a LinkedHashSet of consumed ids and every other value an ArrayDeque of seen ids;
     * 10 is only the deque's initial capacity, so it grows with each new id.
     */
    public LifecycleDispatcher(int kind) {
        this.kind = kind;
        switch (kind) {
            case 2:
                state = new LinkedHashSet();
                return;
            default:
                state = new ArrayDeque(10);
                return;
        }
    }

    /**
     * Deduplicates by message id, then logs analytics events from the gcm.n.analytics_data bundle.
     * Any RuntimeException while reading extras is logged and leaves analyticsData null, so no
     * event follows.
     */
    public void handleMessageIntent(Intent intent) {
        String messageId;
        ArrayDeque<String> state = (ArrayDeque) this.state;
        Bundle analyticsData = null;
        try {
            Bundle payload = intent.getExtras();
            if (payload != null) {
                messageId = payload.getString("google.message_id");
                // The unprefixed key is used only when the prefixed one is absent; an empty
                // prefixed id is kept and skips deduplication.
                if (messageId == null) {
                    messageId = payload.getString("message_id");
                }
                if (!TextUtils.isEmpty(messageId)) {
                    // A repeated non-empty id returns before any logging, so a message delivered
                    // twice is counted once; ids are not removed here, so the deque keeps every id
                    // this instance has seen.
                    if (state.contains(messageId)) {
                        return;
                    }
                    state.add(messageId);
                }
                analyticsData = payload.getBundle("gcm.n.analytics_data");
            }
        } catch (RuntimeException e2) {
            Log.w("FirebaseMessaging", "Failed trying to get analytics data from Intent extras.", e2);
        }
        // Only the exact string "1" under google.c.a.e enables logging; a missing bundle, a
        // missing key or any other value gives false.
        boolean eventAvailable = "1".equals(analyticsData == null ? null : analyticsData.getString("google.c.a.e"));
        if (eventAvailable) {
            if (analyticsData != null) {
                // Conversion tracking also needs google.c.a.tc equal to "1"; otherwise only a
                // debug line is written, and the _no event below still goes out.
                if ("1".equals(analyticsData.getString("google.c.a.tc"))) {
                    k5.a_2 analytics = (k5.a_2) g5.g_2.c().b(k5.a_2.class);
                    if (Log.isLoggable("FirebaseMessaging", 3)) {
                        Log.d("FirebaseMessaging", "Received event with track-conversion=true. Setting user property and reengagement event");
                    }
                    // When the lookup yields null, only a warning is logged; the _no event at the
                    // end is still sent.
                    if (analytics != null) {
                        // Null when google.c.a.c_id is absent; it is passed on unchanged to both
                        // the Z_2 task and the _cmp bundle.
                        String campaignId = analyticsData.getString("google.c.a.c_id");
                        k5.b_2 impl = (k5.b_2) analytics;
                        // The Z_2 task is queued only when l5.a_2.b lacks "fcm"; the _cmp event
                        // below is logged either way.
                        if (!l5.a_2.b.contains("fcm")) {
                            m0_2 internalFuture = (m0_2) impl.a.y;
                            internalFuture.b(new Z_2(internalFuture, campaignId, 0));
                        }
                        Bundle payload = new Bundle();
                        payload.putString("source", "Firebase");
                        payload.putString("medium", "notification");
                        payload.putString("campaign", campaignId);
                        impl.a("_cmp", payload);
                    } else {
                        Log.w("FirebaseMessaging", "Unable to set user property for conversion tracking:  analytics library is missing");
                    }
                } else if (Log.isLoggable("FirebaseMessaging", 3)) {
                    Log.d("FirebaseMessaging", "Received event with track-conversion=false. Do not set user property");
                }
            }
            // Runs for every event whose google.c.a.e is "1", after any conversion work.
            h3.m_2.J("_no", analyticsData);
        }
    }

    /**
     * The data URI's campaign_ids query parameter wins; the extra of the same name is read only
     * when that parameter is absent or empty. For example, a URI with campaign_ids=7 and an extra
     * of 9 sets clientToken to "7". When both values are null or empty, clientToken is left
     * unchanged.
     */
    public void readCampaignIds(Intent intent) {
        AttributionManager manager = (AttributionManager) this.state;
        if (intent == null) {
            return;
        }
        String deepLink = null;
        Uri data = intent.getData();
        String campaignFromAction = data != null ? data.getQueryParameter("campaign_ids") : null;
        if (campaignFromAction == null || campaignFromAction.length() == 0) {
            Bundle extras = intent.getExtras();
            if (extras != null) {
                String campaignFromExtras = extras.getString("campaign_ids");
                if (campaignFromExtras != null) {
                    if (campaignFromExtras.length() > 0) {
                        deepLink = campaignFromExtras;
                    }
                    if (deepLink != null) {
                        manager.clientToken = deepLink;
                    }
                }
            }
        } else {
            manager.clientToken = campaignFromAction;
        }
    }

    /**
     * Prints every extra to standard output, then handles the click once per id. The first
     * sighting sends a map of all extras plus is_from_click=true to the push message channel;
     * later ones only strip notify_id.
     */
    public void recordNotificationClick(Intent intent) {
        Set<String> consumedIds = (Set) this.state;
        if (intent == null) {
            return;
        }
        Bundle extras = intent.getExtras();
        if (extras != null) {
            Set<String> key = extras.keySet();
            if (key != null) {
                for (String key2 : key) {
                    StringBuilder sb = new StringBuilder();
                    sb.append("Receive Key:");
                    sb.append(key2);
                    sb.append(", Value: ");
                    Bundle extras2 = intent.getExtras();
                    sb.append(extras2 == null ? null : extras2.get(key2));
                    String message = sb.toString();
                    System.out.println((Object) message);
                }
            }
        }
        Bundle extras3 = intent.getExtras();
        String extraString = null;
        // notify_id takes precedence, and google.message_id is read only when notify_id is
        // missing; a null or empty id ends the call before notify_id is stripped.
        String loggedId = extras3 != null ? extras3.getString("notify_id") : null;
        if (loggedId == null) {
            Bundle extras4 = intent.getExtras();
            if (extras4 != null) {
                loggedId = extras4.getString("google.message_id");
            }
        }
        if (loggedId == null || loggedId.length() == 0) {
            return;
        }
        // The set is not pruned here, so each id is sent at most once per dispatcher instance.
        if (!consumedIds.contains(loggedId)) {
            consumedIds.add(loggedId);
            Map<String, Object> map = new LinkedHashMap<>();
            Bundle extras5 = intent.getExtras();
            if (extras5 != null) {
                Set<String> key2 = extras5.keySet();
                if (key2 != null) {
                    // The LinkedHashMap keeps the Bundle's key iteration order; a key holding null
                    // is stored with null.
                    for (String key3 : key2) {
                        Bundle extras6 = intent.getExtras();
                        map.put(key3, extras6 == null ? extraString : extras6.get(key3));
                    }
                }
            }
            map.put("is_from_click", true);
            SendChannel messageChannel = PushManager.Companion.getMessageChannel();
            // trySendBlocking blocks the calling thread while the channel is full; coming from
            // onActivityCreated, that is the main thread.
            ChannelsKt.trySendBlocking(messageChannel, map);
        }
        // Runs for new and repeated ids alike, so a later read of the same Intent finds no
        // notify_id and falls back to google.message_id.
        intent.removeExtra("notify_id");
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        switch (this.kind) {
            case 0:
                Y_2 lifecycleContext = Y_2.d(activity);
                handleActivityCreated(lifecycleContext, bundle);
                return;
            case 1:
                Intent launchIntent = activity.getIntent();
                if (launchIntent == null) {
                    return;
                }
                // The expression is 1 when SDK_INT is 25 or lower. On those releases handling is
                // posted to the main looper through F5.m_2 and runs after this callback returns;
                // on later releases it runs inline. For example, API 25 posts and API 26 calls
                // handleMessageIntent directly.
                if (((Build.VERSION.SDK_INT > 25) ? 0 : 1) != 0) {
                    new Handler(Looper.getMainLooper()).post(new F5.m_2(0, this, launchIntent));
                    return;
                } else {
                    handleMessageIntent(launchIntent);
                    return;
                }
            case 2:
                c.j clickActivity = null;
                // Only activities of type c.j get a LifecycleHook with flag 0 added to I_2, but
                // every activity still has its launch Intent recorded.
                if (activity instanceof c.j) {
                    clickActivity = (c.j) activity;
                }
                if (clickActivity != null) {
                    LifecycleHook lifecycleHook = new LifecycleHook(this, 0);
                    clickActivity.I_2.add(lifecycleHook);
                }
                Intent intent = activity.getIntent();
                recordNotificationClick(intent);
                return;
            default:
                // Same pattern with flag 1; a null launch Intent is ignored inside
                // readCampaignIds.
                c.j campaignActivity = null;
                if (activity instanceof c.j) {
                    campaignActivity = (c.j) activity;
                }
                if (campaignActivity != null) {
                    LifecycleHook lifecycleHook2 = new LifecycleHook(this, 1);
                    campaignActivity.I_2.add(lifecycleHook2);
                }
                readCampaignIds(activity.getIntent());
                return;
        }
    }

    @Override
    public final void onActivityStarted(Activity activity) {
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        // Resumed, paused, save-state and destroyed events act only for kind 0, and each first
        // wraps the activity with Y_2.d.
        switch (this.kind) {
            case 0:
                Y_2 lifecycleContext = Y_2.d(activity);
                handleActivityResumed(lifecycleContext);
                return;
            default:
                return;
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        switch (this.kind) {
            case 0:
                Y_2 lifecycleContext = Y_2.d(activity);
                handleActivityPaused(lifecycleContext);
                return;
            default:
                return;
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        switch (this.kind) {
            case 0:
                Y_2 lifecycleContext = Y_2.d(activity);
                handleSaveInstanceState(lifecycleContext, bundle);
                return;
            default:
                return;
        }
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        switch (this.kind) {
            case 0:
                Y_2 lifecycleContext = Y_2.d(activity);
                handleActivityDestroyed(lifecycleContext);
                return;
            default:
                return;
        }
    }

    /**
     * Copies this activity's entry from tracker.C, keyed by trackedActivity.x, into the outgoing
     * bundle as id, name and referrer_name under com.google.app_measurement.screen_service.
     * Nothing is written when A.j1() is false, bundle is null or there is no entry.
     */
    public void handleSaveInstanceState(Y_2 trackedActivity, Bundle bundle) {
        c1_2 holder = (c1_2) this.state;
        o1_2 tracker = ((u0_2) holder.x).I;
        u0_2.f(tracker);
        if (((u0_2) tracker.x).A.j1() && bundle != null) {
            k1_2 screen = (k1_2) tracker.C.get(trackedActivity.x);
            if (screen != null) {
                Bundle screenBundle = new Bundle();
                screenBundle.putLong("id", screen.c);
                screenBundle.putString("name", screen.a);
                screenBundle.putString("referrer_name", screen.b);
                bundle.putBundle("com.google.app_measurement.screen_service", screenBundle);
            }
        }
    }

    /**
     * Logs the event, derives a deep-link URI and a referrer label from the Intent, and queues an
     * R0_2 task with them. A RuntimeException is reported through services.C instead of being
     * thrown, and the finally block passes the activity to tracker.d1 in every case.
     */
    public void handleActivityCreated(Y_2 trackedActivity, Bundle bundle) {
        E0 holder = (c1_2) this.state;
        try {
            u0_2 bundleState = (u0_2) holder.x;
            X_2 services = bundleState.C;
            u0_2.g(services);
            services.K.a("onActivityCreated");
            Intent intent = trackedActivity.z;
            if (intent != null) {
                Uri uri = intent.getData();
                // A missing or opaque data URI is replaced by the parsed referral_url extra when
                // that extra is non-empty, else by null; an opaque parsed value also skips the
                // task below.
                if (uri == null || !uri.isHierarchical()) {
                    Bundle extras = intent.getExtras();
                    String referralUrl = extras == null ? null : extras.getString("com.android.vending.referral_url");
                    if (!TextUtils.isEmpty(referralUrl)) {
                        uri = Uri.parse(referralUrl);
                    } else {
                        uri = null;
                    }
                }
                if (uri != null && uri.isHierarchical()) {
                    u0_2.e(bundleState.F);
                    String referrerPackageName = intent.getStringExtra("android.intent.extra.REFERRER_NAME");
                    boolean equals = true;
                    // Any of the three fixed referrer strings maps to "gs"; anything else,
                    // including a missing extra, maps to "auto".
                    if (!"android-app://com.google.android.googlequicksearchbox/https/www.google.com".equals(referrerPackageName)) {
                        boolean isGoogle = "https://www.google.com".equals(referrerPackageName);
                        if (!isGoogle) {
                            equals = "android-app://com.google.appcrawler".equals(referrerPackageName);
                        }
                    }
                    if (equals) {
                        referrerPackageName = "gs";
                    } else {
                        referrerPackageName = "auto";
                    }
                    String uriString = uri.getQueryParameter("referrer");
                    // True only when no saved state was passed in.
                    boolean isColdStart = bundle == null;
                    r0_2 taskRunner = bundleState.D;
                    u0_2.g(taskRunner);
                    taskRunner.e1(new R0_2(this, isColdStart, uri, referrerPackageName, uriString));
                }
            }
        } catch (RuntimeException exception) {
            u0_2 bundleState2 = (u0_2) holder.x;
            X_2 services2 = bundleState2.C;
            u0_2.g(services2);
            services2.C.b(exception, "Throwable caught in onActivityCreated");
        } finally {
            u0_2 bundleState3 = (u0_2) holder.x;
            o1_2 tracker = bundleState3.I;
            u0_2.f(tracker);
            tracker.d1(trackedActivity, bundle);
        }
    }

    /**
     * Clears tracker.D under the tracker.I lock only if it holds this activity, so destroying a
     * background activity keeps the current one. The tracker.C entry is removed only when A.j1()
     * is true, matching where handleSaveInstanceState reads it.
     */
    public void handleActivityDestroyed(Y_2 trackedActivity) {
        c1_2 holder = (c1_2) this.state;
        o1_2 tracker = ((u0_2) holder.x).I;
        u0_2.f(tracker);
        synchronized (tracker.I) {
            if (Objects.equals(tracker.D, trackedActivity)) {
                tracker.D = null;
            }
        }
        if (((u0_2) tracker.x).A.j1()) {
            tracker.C.remove(Integer.valueOf(trackedActivity.x));
        }
    }

    /**
     * Session tracking is told first, through C1_2 with flag 0 and an elapsedRealtime stamp. Then,
     * under tracker.I, H is set; a newly resumed activity replaces D and clears E, and when A.j1()
     * holds, F is cleared and m1_2 with flag 1 is queued.
     */
    public void handleActivityResumed(Y_2 trackedActivity) {
        c1_2 holder = (c1_2) this.state;
        u0_2 myBundleState = (u0_2) holder.x;
        G1_2 sessionTracker = myBundleState.E;
        u0_2.f(sessionTracker);
        u0_2 tmpState = (u0_2) sessionTracker.x;
        long resumedAt = SystemClock.elapsedRealtime();
        r0_2 runner = tmpState.D;
        u0_2.g(runner);
        C1_2 runnable1 = new C1_2(sessionTracker, resumedAt, 0);
        runner.e1(runnable1);
        o1_2 activityTracker = myBundleState.I;
        u0_2.f(activityTracker);
        synchronized (activityTracker.I) {
            activityTracker.H = true;
            if (!Objects.equals(trackedActivity, activityTracker.D)) {
                // This is the monitor already held, so Java's reentrant locking lets it through.
                synchronized (activityTracker.I) {
                    activityTracker.D = trackedActivity;
                    activityTracker.E = false;
                }
                u0_2 tmp = (u0_2) activityTracker.x;
                if (tmp.A.j1()) {
                    activityTracker.F = null;
                    r0_2 threadEx = tmp.D;
                    u0_2.g(threadEx);
                    m1_2 runnable2 = new m1_2(activityTracker, 1);
                    threadEx.e1(runnable2);
                }
            }
        }
        u0_2 tmp2 = (u0_2) activityTracker.x;
        // When A.j1() is false, z takes F, m1_2 with flag 0 is queued and the method ends;
        // otherwise a1 builds the entry passed to e1, and K gets a y_2 task with its own
        // timestamp.
        if (!tmp2.A.j1()) {
            activityTracker.z = activityTracker.F;
            r0_2 threadEx2 = tmp2.D;
            u0_2.g(threadEx2);
            m1_2 runnable3 = new m1_2(activityTracker, 0);
            threadEx2.e1(runnable3);
            return;
        }
        k1_2 infoBundle = activityTracker.a1(trackedActivity);
        activityTracker.e1(trackedActivity.y, infoBundle, false);
        z_2 screenTracker = ((u0_2) activityTracker.x).K;
        u0_2.d(screenTracker);
        u0_2 tmp3 = (u0_2) screenTracker.x;
        long screenResumedAt = SystemClock.elapsedRealtime();
        r0_2 threadEx3 = tmp3.D;
        u0_2.g(threadEx3);
        y_2 runnable4 = new y_2(screenTracker, screenResumedAt);
        threadEx3.e1(runnable4);
    }

    /**
     * The inverse of handleActivityResumed: under tracker.I, H is cleared and E is set. One
     * pausedAt stamp feeds the tracker task. With A.j1() false, z is cleared and y_2 is queued;
     * otherwise z moves to A and n1 gets the entry from a1. Session tracking is told last, through
     * C1_2 with flag 1.
     */
    public void handleActivityPaused(Y_2 trackedActivity) {
        c1_2 holder = (c1_2) this.state;
        u0_2 bundleState = (u0_2) holder.x;
        o1_2 tracker = bundleState.I;
        u0_2.f(tracker);
        synchronized (tracker.I) {
            tracker.H = false;
            tracker.E = true;
        }
        u0_2 bundleState2 = (u0_2) tracker.x;
        long pausedAt = SystemClock.elapsedRealtime();
        if (!bundleState2.A.j1()) {
            tracker.z = null;
            r0_2 pauseRunner = bundleState2.D;
            u0_2.g(pauseRunner);
            y_2 runnable3 = new y_2(tracker, pausedAt);
            pauseRunner.e1(runnable3);
        } else {
            k1_2 screen = tracker.a1(trackedActivity);
            // A must take z before z is cleared, or the previous value would be lost.
            tracker.A = tracker.z;
            tracker.z = null;
            r0_2 screenRunner = bundleState2.D;
            u0_2.g(screenRunner);
            n1 runnable2 = new n1(tracker, screen, pausedAt);
            screenRunner.e1(runnable2);
        }
        G1_2 sessionTracker = bundleState.E;
        u0_2.f(sessionTracker);
        u0_2 sessionState = (u0_2) sessionTracker.x;
        long sessionPausedAt = SystemClock.elapsedRealtime();
        r0_2 sessionRunner = sessionState.D;
        u0_2.g(sessionRunner);
        C1_2 runnable3 = new C1_2(sessionTracker, sessionPausedAt, 1);
        sessionRunner.e1(runnable3);
    }
}
