// Left out of the build (pom.xml, README): the kinds of app/ui/BundleLambda.java that do not compile, moved here as they stand.
// Library code reaching private internals no shim can hand on to: Compose's Recomposer (8), composable-lambda tracking (7),
// snapshotFlow and SnapshotStateObserver observers (9, 17), saveable's list saver (12), layout, text and animation content
// (0, 6, 18, 22), foundation's scrollable (default); kotlinx-coroutines' SafeCollector (11); ktor's header builders and
// retry delay (2, 5, 21); kotlinx-datetime's format flags (19). Kinds 14 and 15 are WebView-screen composables written against
// names the built screen code does not have (ma.j, a1, another WebViewLambda); kind 20 calls app.manifest.BundleManifest,
// which nothing holds. The app creates none of them.
package app.ui;

import C4.E0;
import O.B0_2;
import O.y0;
import app.manifest.BundleManifest;
import y.w0_2;
import B.e_2;
import B.g0_2;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Groups these kinds in one switch on kind; each case casts target to the object it works on and
 * reads first and second as that kind's two arguments.
 */
final class BundleLambdaLibraryKinds {
    /**
     * Most kinds return W6.C_2.a; kind 11 returns the updated count, kind 12 a list or result,
     * kind 21 a delay in milliseconds and the default Boolean.TRUE, so a caller must read the
     * answer by kind.
     */
    public final Object invoke(Object first, Object second) {
            switch (kind) {
                case 0:
                    {
                        c0.m_2 modifier = (c0.m_2) target;
                        O.p_2 composer = (O.p_2) first;
                        ((Integer) second).getClass();
                        p_2.a(modifier, composer, O.q_2.D(1));
                        return W6.C_2.a;
                    }
                case 2:
                    {
                        D6.E_2 builder = (D6.E_2) target;
                        String key = (String) first;
                        List values = (List) second;
                        // Both arguments go through m7.l_2.f with their parameter names before
                        // builder.i.O receives them, so the checks always run ahead of the
                        // builder.
                        m7.l_2.f(key, "key");
                        m7.l_2.f(values, "values");
                        builder.i.O(key, values);
                        return W6.C_2.a;
                    }
                case 5:
                    {
                        E0 builder = (E0) target;
                        String name = (String) first;
                        List values = (List) second;
                        // Same order as kind 2: name and values are each checked by name first,
                        // then handed to builder.O on the E0 target.
                        m7.l_2.f(name, "name");
                        m7.l_2.f(values, "values");
                        builder.O(name, values);
                        return W6.C_2.a;
                    }
                case 6:
                    {
                        L.n0_2 owner = (L.n0_2) target;
                        O.p_2 composer = (O.p_2) first;
                        int changed = (Integer) second;
                        // The call gets changed & 1 and whether the low two bits differ from 2;
                        // for example changed = 2 gives (0, false) and changed = 3 gives (1,
                        // true), and a false answer takes the composer.R() branch.
                        if (composer.O(changed & 1, (changed & 3) != 2)) {
                            e_2 arrangement = i_2.b;
                            c0.d_2 alignment = c0.b_2.H;
                            W.e_2 content = owner.f;
                            c0.j modifier = c0.j.a;
                            f0_2 measurePolicy = d0_2.a(arrangement, alignment, composer, 54);
                            // The long composer.T is folded into an int here; that int is compared
                            // with the value in composer.L() further down.
                            int hashCode = Long.hashCode(composer.T);
                            O.k0_2 locals = composer.l();
                            c0.m_2 materialized = h3.j.y(composer, modifier);
                            C0.i_2.b.getClass();
                            Function0 nodeFactory = C0.h.b;
                            composer.a0();
                            // composer.S picks the branch: when it holds, nodeFactory goes to
                            // composer.k, otherwise composer.k0() runs, and the setters that
                            // follow apply in both cases.
                            if (composer.S) {
                                composer.k(nodeFactory);
                            } else {
                                composer.k0();
                            }
                            O.q_2.B(composer, measurePolicy, C0.h.e);
                            O.q_2.B(composer, locals, C0.h.d);
                            Function2 setHash = C0.h.f_2;
                            // The hash setter runs only when composer.S holds or the stored value
                            // differs from hashCode, so an unchanged hash skips that write.
                            if (composer.S || !m7.l_2.a(composer.L(), hashCode)) {
                                m2.a_2.p(hashCode, composer, hashCode, setHash);
                            }
                            O.q_2.B(composer, materialized, C0.h.c);
                            // The owner's content is invoked after the measure policy, locals and
                            // modifier are applied, and before composer.p(true).
                            content.v(g0_2.a, composer, 6);
                            composer.p(true);
                        } else {
                            composer.R();
                        }
                        return W6.C_2.a;
                    }
                case 7:
                    {
                        W.k_2 scope = (W.k_2) target;
                        ((Integer) first).getClass();
                        // The three instanceof tests are independent, so a value matching more
                        // than one type goes through each matching branch in order.
                        if (second instanceof O.i_2) {
                            O.i_2 instance = (O.i_2) second;
                            s.I tracked = scope.h;
                            // scope.h is created on first use and kept on the scope, so later
                            // calls add to the same s.I.
                            if (tracked == null) {
                                int ignored = s.Q_2.a;
                                tracked = new s.I();
                                scope.h = tracked;
                            }
                            tracked.i(instance);
                            scope.f.b(instance);
                        }
                        if (second instanceof B0_2) {
                            scope.d((B0_2) second);
                        }
                        if (second instanceof O.q0_2) {
                            ((O.q0_2) second).d();
                        }
                        return W6.C_2.a;
                    }
                case 8:
                    {
                        y0 recomposer = (y0) target;
                        Set changedSet = (Set) first;
                        a0.g_2 snapshot = (a0.g_2) second;
                        // Everything up to recomposer.v() runs while holding recomposer.c, so the
                        // state read and the additions to the pending set happen together.
                        synchronized (recomposer.c) {
                            // Changes are taken only while the state compares at or above
                            // O.s0_2.Idle; below it the changed set is dropped and result is not
                            // assigned here.
                            if (((O.s0_2) recomposer.u.getValue()).compareTo(O.s0_2.Idle) >= 0) {
                                s.I pending = recomposer.h;
                                // A Q.h is walked through its backing s.I arrays rather than its
                                // iterator; both paths apply the same filter to each element.
                                if (changedSet instanceof Q.h) {
                                    s.I backing = ((Q.h) changedSet).x;
                                    Object[] elements = backing.b;
                                    long[] metadata = backing.a;
                                    int lastGroup = metadata.length - 2;
                                    if (lastGroup >= 0) {
                                        int group = 0;
                                        // Walks the occupied slots, eight metadata bytes per group.
                                        while (true) {
                                            long word = metadata[group];
                                            if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                                // count is 8 for every group before the last and 7
                                                // for the last: with group = 0 and lastGroup = 2,
                                                // ~(-2) = 1 and 1 >>> 31 = 0; with group equal to
                                                // lastGroup, ~0 = -1 and -1 >>> 31 = 1.
                                                int count = 8 - (~(group - lastGroup) >>> 31);
                                                for (int slot = 0; slot < count; slot++) {
                                                    // A slot is taken when the byte in the low eight
                                                    // bits of word is below 128; the shift at the end of
                                                    // each pass moves the next slot's byte into place.
                                                    if ((word & 0xffL) < 128L) {
                                                        Object element = elements[(group << 3) + slot];
                                                        // Elements that are not a0.B_2 always join the
                                                        // pending set; an a0.B_2 joins only when its f(1) is
                                                        // true.
                                                        if (!(element instanceof a0.B_2) || ((a0.B_2) element).f(1)) {
                                                            pending.a(element);
                                                        }
                                                    }
                                                    word >>= 8;
                                                }
                                                // Only the last group has a count other than 8, so
                                                // the walk ends there.
                                                if (count != 8) {
                                                    break;
                                                }
                                            }
                                            if (group == lastGroup) {
                                                break;
                                            }
                                            group++;
                                        }
                                    }
                                } else {
                                    for (Object element : changedSet) {
                                        if (element instanceof a0.B_2 && !((a0.B_2) element).f(1)) {
                                            continue;
                                        }
                                        pending.a(element);
                                    }
                                }
                                // result is read from recomposer.v() while the lock is held, but
                                // is acted on only after the synchronized block ends.
                                result = recomposer.v();
                            }
                        }
                        // Resuming after the synchronized block means the code resumed here never
                        // runs while recomposer.c is held.
                        if (result != null) {
                            W6.C_2 unit = W6.C_2.a;
                            ((N8.l_2) result).resumeWith(unit);
                        }
                        return W6.C_2.a;
                    }
                case 9:
                    {
                        P8.s_2 channel = (P8.e_2) target;
                        Set changedSet = (Set) first;
                        a0.g_2 snapshot = (a0.g_2) second;
                        // Same slot walk as kind 8, but the first qualifying element ends it: the
                        // whole changedSet is sent once to channel and the remaining slots are not
                        // looked at.
                        if (changedSet instanceof Q.h) {
                            s.I backing = ((Q.h) changedSet).x;
                            Object[] elements = backing.b;
                            long[] metadata = backing.a;
                            int lastGroup = metadata.length - 2;
                            if (lastGroup >= 0) {
                                int group = 0;
                                // Walks the occupied slots, eight metadata bytes per group.
                                while (true) {
                                    long word = metadata[group];
                                    if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                        int count = 8 - (~(group - lastGroup) >>> 31);
                                        for (int slot = 0; slot < count; slot++) {
                                            if ((word & 0xffL) < 128L) {
                                                Object element = elements[(group << 3) + slot];
                                                // The test here is f(4) rather than f(1); a set
                                                // holding only a0.B_2 elements whose f(4) is false
                                                // sends nothing.
                                                if (!(element instanceof a0.B_2) || ((a0.B_2) element).f(4)) {
                                                    channel.d(changedSet);
                                                    return W6.C_2.a;
                                                }
                                            }
                                            word >>= 8;
                                        }
                                        if (count != 8) {
                                            break;
                                        }
                                    }
                                    if (group == lastGroup) {
                                        break;
                                    }
                                    group++;
                                }
                            }
                            return W6.C_2.a;
                        }
                        Iterable iterable = (Iterable) changedSet;
                        // An empty collection returns before any iterator is made.
                        if (iterable instanceof Collection && ((Collection) iterable).isEmpty()) {
                            return W6.C_2.a;
                        }
                        Iterator iterator = iterable.iterator();
                        // The loop skips a0.B_2 elements whose f(4) is false; reaching the end
                        // returns without sending, while the first other element breaks out to
                        // channel.d.
                        while (true) {
                            if (iterator.hasNext()) {
                                Object element = iterator.next();
                                if (element instanceof a0.B_2 && !((a0.B_2) element).f(4)) {
                                    continue;
                                }
                                break;
                            }
                            return W6.C_2.a;
                        }
                        channel.d(changedSet);
                        return W6.C_2.a;
                    }
                case 11:
                    {
                        R8.u_2 collector = (R8.u_2) target;
                        int count = (Integer) first;
                        a7.h element = (a7.h) second;
                        kotlin.coroutines.CoroutineContext.Key key = element.getKey();
                        // The collector's own element for the same key comes from collector.y, so
                        // each context element is compared with its counterpart there.
                        a7.h collectElement = collector.y.L(key);
                        if (key == kotlinx.coroutines.Job.Key) {
                            N8.h0_2 collectJob = (N8.h0_2) collectElement;
                            N8.h0_2 emissionJob = (N8.h0_2) element;
                            // Climbs past scope coroutines to the job that actually emits.
                            while (emissionJob != null) {
                                // The climb stops at collectJob or at the first job that is not an
                                // S8.q_2; a scope job with no parent handle ends the loop without
                                // assigning result.
                                if (emissionJob == collectJob || !(emissionJob instanceof S8.q_2)) {
                                    result = emissionJob;
                                    break;
                                }
                                S8.q_2 scopeJob = (S8.q_2) emissionJob;
                                N8.o_2 parentHandle = (N8.o_2) N8.s0_2.y.get(scopeJob);
                                if (parentHandle != null) {
                                    emissionJob = parentHandle.getParent();
                                    continue;
                                }
                                emissionJob = null;
                            }
                            // Any emitting job whose climb ends somewhere other than collectJob
                            // throws, for example one whose first non-scope ancestor is a
                            // different job.
                            if (result != collectJob) {
                                String message = ("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of "
                                        + result + ", expected child of " + collectJob
                                        + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'")
                                        .toString();
                                throw new IllegalStateException(message);
                            }
                            // The Job element adds one only when the collector has a job; a
                            // matching non-Job element always adds one.
                            if (collectJob != null) {
                                count++;
                            }
                        } else if (element != collectElement) {
                            // A differing element sets count to Integer.MIN_VALUE; adding one at a
                            // time afterwards keeps it far below zero, so the mismatch shows in
                            // the sign.
                            count = Integer.MIN_VALUE;
                        } else {
                            count++;
                        }
                        return count;
                    }
                case 12:
                    {
                        BundleLambda save = (BundleLambda) target;
                        Z.a_2 scope = (Z.a_2) first;
                        // save is invoked with the scope and second, and its answer must be a
                        // List.
                        List list = (List) save.invoke(scope, second);
                        int size = list.size();
                        // index runs from its current value up to size and each non-null item is
                        // offered to scope.y's b; with no registry every item passes. For [a,
                        // null, b] starting at 0, a is checked at 0 and b at 2, and a refusal at 2
                        // throws naming index 2.
                        for (; index < size; index++) {
                            Object item = list.get(index);
                            if (item != null) {
                                Z.d_2 registry = scope.y;
                                if (registry != null && !registry.b(item)) {
                                    String message = ("item at index " + index + " can't be saved: " + item).toString();
                                    throw new IllegalArgumentException(message);
                                }
                            }
                        }
                        // A non-empty list comes back as a new ArrayList copy; an empty one
                        // returns result instead.
                        return !list.isEmpty() ? new ArrayList<>(list) : result;
                    }
                case 14:
                    {
                        ma.j state = (ma.j) target;
                        O.p_2 composer = (O.p_2) first;
                        ((Integer) second).getClass();
                        WebViewContentKt.WebViewContent(state, composer, O.q_2.D(9));
                        return W6.C_2.a;
                    }
                case 15:
                    {
                        WebView webView = (WebView) target;
                        O.p_2 composer = (O.p_2) first;
                        int changed = (Integer) second;
                        O.f empty = O.k_2.a;
                        if (composer.O(changed & 1, (changed & 3) != 2)) {
                            // The WebView is passed to composer.V with the group key, and
                            // composer.h(webView) then tells whether it changed.
                            composer.V(1918321105, webView);
                            boolean viewChanged = composer.h(webView);
                            Object factory = composer.L();
                            // A new Function1Lambda(19, webView) is built when webView changed or
                            // the slot still holds O.k_2.a, then stored with composer.h0, so an
                            // unchanged WebView keeps its factory.
                            if (viewChanged || factory == empty) {
                                factory = new Function1Lambda(19, webView);
                                composer.h0(factory);
                            }
                            l7.k_2 factoryFunction = (l7.k_2) factory;
                            F_2 modifier = k_2.b;
                            // The update lambda depends on nothing, so it is created once while
                            // its slot is empty and reused afterwards.
                            Object update = composer.L();
                            if (update == empty) {
                                update = new WebViewLambda(1);
                                composer.h0(update);
                            }
                            a1.l_2.a(factoryFunction, modifier, (l7.k_2) update, null, composer, 3120, 20);
                            composer.p(false);
                        } else {
                            composer.R();
                        }
                        return W6.C_2.a;
                    }
                case 17:
                    {
                        a0.w_2 observer = (a0.w_2) target;
                        Set changedSet = (Set) first;
                        a0.g_2 snapshot = (a0.g_2) second;
                        // pendingChanges holds null, a Set or a List; each notification extends it
                        // through compareAndSet instead of a lock.
                        AtomicReference pendingChanges = observer.b;
                        while (true) {
                            Object previous = pendingChanges.get();
                            Collection updated;
                            if (previous == null) {
                                updated = (Collection) changedSet;
                            } else if (previous instanceof Set) {
                                updated = a.a_2.t(new Set[]{(Set) previous, changedSet});
                            } else {
                                // Any stored value other than null, a Set or a List is treated as
                                // an error and ends in the throw.
                                if (!(previous instanceof List)) {
                                    O.r_2.b("Unexpected notification");
                                    throw new NoWhenBranchMatchedException();
                                }
                                updated = X6.n_2.o0((Collection) previous, a.a_2.s(changedSet));
                            }
                            do {
                                // compareAndSet is retried while the reference still holds
                                // previous; once another thread changes it, the outer loop
                                // rebuilds updated from the new value, so no set is lost.
                                if (pendingChanges.compareAndSet(previous, updated)) {
                                    // After a successful swap, observer.b() decides whether a
                                    // G.g_2 holding the observer is passed to observer.a.x.
                                    if (observer.b()) {
                                        observer.a.x(new G.g_2(15, observer));
                                    }
                                    return W6.C_2.a;
                                }
                            } while (pendingChanges.get() == previous);
                        }
                    }
                case 18:
                    {
                        String text = (String) target;
                        O.p_2 composer = (O.p_2) first;
                        int changed = (Integer) second;
                        // The second argument is true unless the low two bits of changed are 2, in
                        // which case index != 0 is used; for example changed = 2 with index = 0
                        // passes false.
                        if (composer.O(changed & 1, (changed & 3) != 2 ? true : index != 0)) {
                            L.t0_2.b(text, k_2.h(c0.j.a, 0.8F), 0L, 0L, null, 0L, null, 0L, 2, false, 1, 0,
                                    M0.H_2.a(((L.y0) composer.j(z0_2.a)).h, 0L, 0L, P0.s_2.E, null, 0L, 0L, null, 16777211),
                                    composer, 48, 28032, 102396);
                        } else {
                            composer.R();
                        }
                        return W6.C_2.a;
                    }
                case 19:
                    {
                        c9.t_2 owner = (c9.t_2) target;
                        boolean enabled = (Boolean) second;
                        for (a9.M_2 entry : (Set<a9.M_2>) owner.b) {
                            // The value passed to entry.a.b is enabled != current: enabled true
                            // turns a TRUE flag into false and a missing or FALSE flag into true,
                            // while enabled false passes each flag's current value back unchanged.
                            boolean current = m7.l_2.a(entry.a.a.get(first), Boolean.TRUE);
                            entry.a.b(first, enabled != current);
                        }
                        return W6.C_2.a;
                    }
                case 20:
                    {
                        f2.p_2 state = (f2.p_2) target;
                        O.p_2 composer = (O.p_2) first;
                        ((Integer) second).getClass();
                        BundleManifest.Content(state, composer, O.q_2.D(1));
                        return W6.C_2.a;
                    }
                case 21:
                    {
                        a7.b_2 delay = (a7.b_2) target;
                        s6.U_2 retryContext = (s6.U_2) first;
                        Integer retryCount = (Integer) second;
                        retryCount.getClass();
                        m7.l_2.f(retryContext, "<this>");
                        D6.v_2 retryResponse = retryContext.a;
                        // Each step toward the header may be null; any null, or a header value
                        // that gives no seconds, leaves result unassigned here, so the delay falls
                        // back to the base.
                        if (retryResponse != null) {
                            K6.o_2 headers = retryResponse.a();
                            if (headers != null) {
                                String retryAfter = headers.q("Retry-After");
                                if (retryAfter != null) {
                                    Long seconds = J8.t_2.Z(retryAfter);
                                    if (seconds != null) {
                                        // Seconds become milliseconds: a Retry-After that gives 3
                                        // yields 3000.
                                        retryAfterMillis = seconds * 1000;
                                        result = retryAfterMillis;
                                    }
                                }
                            }
                        }
                        // The answer is the larger of the base delay for retryCount and the
                        // header's wait: a base of 1500 with Retry-After 3 gives 3000, a base of
                        // 5000 gives 5000, and with no usable header the base alone is returned.
                        return Math.max(((Number) delay.invoke(retryContext, retryCount)).longValue(), result != null ? retryAfterMillis.longValue() : 0L);
                    }
                case 22:
                    {
                        animation.G_2 content = (animation.G_2) target;
                        O.p_2 composer = (O.p_2) first;
                        ((Integer) second).getClass();
                        // The Integer check on second runs first, then the content is drawn with
                        // the composer.
                        content.a(O.q_2.D(1), composer);
                        return W6.C_2.a;
                    }
                default:
                    {
                        w0_2 scrollable = (w0_2) target;
                        float deltaX = (Float) first;
                        float deltaY = (Float) second;
                        // The scrollable and both deltas are captured in a y.u0_2 and handed to
                        // N8.E_2.x along with scrollable.n0(); this case returns Boolean.TRUE as
                        // soon as that call returns.
                        N8.E_2.x(scrollable.n0(), null, null, new y.u0_2(scrollable, deltaX, deltaY, null), 3);
                        return Boolean.TRUE;
                    }
            }
    }
}
