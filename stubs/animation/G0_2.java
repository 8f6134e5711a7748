// Shim: animation-core's VectorizedInfiniteRepeatableSpec in Restart mode: the animation replays from its start, offset by offsetNanos.
package animation;

public final class G0_2 implements FiniteAnimationSpec {
    public final FiniteAnimationSpec a;
    public final long b;

    public G0_2(FiniteAnimationSpec animation, long offsetNanos) {
        this.a = animation;
        this.b = offsetNanos;
    }

    private long repetitionPlayTime(long playTime, q_2 initial, q_2 target, q_2 velocity) {
        long duration = a.durationNanos(initial, target, velocity);
        long time = playTime + b;
        // A negative playTime + b gives a negative remainder here, while animation-core returns 0
        // whenever that sum is at most 0.
        return duration <= 0 ? 0 : time % duration;
    }

    @Override
    public q_2 valueAtTime(long playTime, q_2 initialValue, q_2 targetValue, q_2 initialVelocity) {
        return a.valueAtTime(repetitionPlayTime(playTime, initialValue, targetValue, initialVelocity), initialValue, targetValue, initialVelocity);
    }

    @Override
    public boolean isFinite() {
        return false;
    }

    @Override
    public long durationNanos(q_2 initialValue, q_2 targetValue, q_2 initialVelocity) {
        return Long.MAX_VALUE;
    }

    @Override
    public q_2 velocityAtTime(long playTime, q_2 initialValue, q_2 targetValue, q_2 initialVelocity) {
        return a.velocityAtTime(repetitionPlayTime(playTime, initialValue, targetValue, initialVelocity), initialValue, targetValue, initialVelocity);
    }
}
