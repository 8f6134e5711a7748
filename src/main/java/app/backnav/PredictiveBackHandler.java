/*
 * Back callback that streams predictive back progress into a channel, which a coroutine launched
 * in the given scope collects. h opens a fresh channel and collector when the callback is enabled,
 * and g pushes each progress event into that channel. f closes the channel normally so the
 * collector can finish, while e cancels both the channel and the job. The animating flag tells f
 * whether a started gesture is in flight.
 */
package app.backnav;

import N8.A0_2;
import kotlinx.coroutines.CoroutineScope;
import N8.E_2;
import N8.s0_2;

import P8.s_2;

import S1.F_2;

import java.util.concurrent.CancellationException;
import kotlin.jvm.functions.Function2;

public final class PredictiveBackHandler extends D0.c_2 {
    public boolean animating;
    public Function2 progressCollector;
    public P8.e_2 progressChannel;
    public A0_2 progressJob;
    public final CoroutineScope scope;

    public PredictiveBackHandler(CoroutineScope scope, PredictiveBackHandlerInfo info) {
        super(info);
        this.scope = scope;
        // The default collector runs BackProgressLambda, which ignores the progress flow, until
        // another collector is assigned.
        this.progressCollector = new BackProgressLambda(2, null);
    }

    @Override
    public final void e() {
        P8.e_2 channel = this.progressChannel;
        if (channel != null) {
            channel.k(new CancellationException("onBack cancelled"), true);
        }
        s0_2 job = this.progressJob;
        if (job != null) {
            job.g(null);
        }
        this.progressChannel = null;
        this.progressJob = null;
        this.animating = false;
    }

    @Override
    public final void f() {
        // A channel left open with no gesture in flight is stale, so it is cancelled before the
        // back is delivered.
        if (this.progressChannel != null && !this.animating) {
            e();
        }
        // Back was invoked without a preceding start: open a channel and start collecting now
        if (this.progressChannel == null) {
            this.animating = false;
            this.progressChannel = P8.l_2.a(-2, 4, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
            OnBackProgressCollector collector = new OnBackProgressCollector(this, null);
            this.progressJob = E_2.x(this.scope, null, null, collector, 3);
        }
        P8.e_2 channel = this.progressChannel;
        if (channel != null) {
            // Closing without a cause lets the collector drain queued events and complete, whereas
            // e cancels them.
            channel.k(null, false);
        }
        this.animating = false;
    }

    @Override
    public final void g(c.a_2 backEvent) {
        s_2 channel = this.progressChannel;
        if (channel != null) {
            channel.d(backEvent);
        }
    }

    @Override
    public final void h() {
        e();
        // A disabled callback gets no channel, so later progress events passed to g are dropped.
        if (super.d()) {
            this.animating = true;
            this.progressChannel = P8.l_2.a(-2, 4, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
            OnBackProgressCollector collector = new OnBackProgressCollector(this, null);
            this.progressJob = E_2.x(this.scope, null, null, collector, 3);
        }
    }

    public final void setEnabled(boolean enabled) {
        // Disabling during a gesture cancels an unfinished collection before both enabled holders
        // are cleared.
        if (!enabled && super.d()) {
            s0_2 job = this.progressJob;
            if (job != null && !job.f()) {
                e();
            }
        }
        ((F_2) this.b).e(enabled);
        ((e.a_2) this.c).f(enabled);
    }
}
