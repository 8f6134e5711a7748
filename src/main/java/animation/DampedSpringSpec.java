/*
 * Animates a float along a damped spring. The constructor checks the damping ratio and stores the
 * square root of the stiffness in the solver. b and e ask the solver for a packed result at a play
 * time. c estimates how long the motion takes to stay within the visibility threshold of its
 * target. The solver is shared mutable state, because b and e overwrite its target on every call.
 */
package animation;

import animation.P_2;
import animation.e0_2;
import animation.z_2;

public final class DampedSpringSpec implements z_2 {
    public final float valueScale;
    public final e0_2 solver;


    public DampedSpringSpec(float dampingRatio, float stiffness, float visibilityThreshold) {
        this.valueScale = visibilityThreshold;
        e0_2 springSolver = new e0_2();
        springSolver.a = 1.0F;
        springSolver.b = Math.sqrt(50.0);
        springSolver.c = 1.0F;
        if (dampingRatio < 0.0F) {
            P_2.a("Damping ratio must be non-negative");
        }
        springSolver.c = dampingRatio;
        double naturalFrequency = springSolver.b;
        if (((float) (naturalFrequency * naturalFrequency)) <= 0.0f) {
            P_2.a("Spring stiffness constant must be positive.");
        }
        // The solver keeps the square root of stiffness as its natural frequency, and c squares it
        // back.
        springSolver.b = Math.sqrt(stiffness);
        this.solver = springSolver;
    }

    @Override
    public final float b(long playTime, float initialValue, float targetValue, float initialVelocity) {
        // Play time arrives in nanoseconds, but the solver takes milliseconds. Integer division
        // drops the remainder, so 1,999,999 ns becomes 1 ms.
        long playTimeMillis = playTime / 1000000L;
        e0_2 springSolver = this.solver;
        springSolver.a = targetValue;
        // The solver packs two floats into one long; b takes the low 32 bits and e takes the high
        // 32 bits of the same call.
        return Float.intBitsToFloat((int) (springSolver.a(initialValue, initialVelocity, playTimeMillis) & 0xffffffffL));
    }

    // Estimated time until the spring settles, in nanoseconds.
    @Override
    public final long c(float initialValue, float targetValue, float initialVelocity) {
        e0_2 springSolver = this.solver;
        double naturalFrequency = springSolver.b;
        float stiffness = (float) (naturalFrequency * naturalFrequency);
        float dampingRatio = springSolver.c;
        float scale = this.valueScale;
        // Dividing by the threshold normalizes the problem, so settling means getting within 1
        // unit. With a threshold of 0.01, an offset of 0.5 becomes 50.
        float offset = (initialValue - targetValue) / scale;
        float velocity = initialVelocity / scale;
        long millis;
        if (dampingRatio == 0.0F) {
            // An undamped spring never settles, so a huge millisecond count is used instead.
            // Multiplied by 1,000,000, it still stays just under Long.MAX_VALUE.
            millis = 9223372036854L;
        } else {
            double stiffnessValue = stiffness;
            double damping = dampingRatio;
            double startVelocity = velocity;
            double startOffset = offset;
            double threshold = 1.0F;
            // These are the roots of r² + 2ζωr + ω² = 0. With stiffness 100 and ζ = 2, the damping
            // term is 40 and the discriminant is 1600 − 400 = 1200, giving roots of about −2.68
            // and −37.32.
            double dampingTerm = damping * 2.0 * Math.sqrt(stiffnessValue);
            double discriminant = dampingTerm * dampingTerm - stiffnessValue * 4.0;
            double realRoot;
            if (discriminant < 0.0) {
                realRoot = 0.0;
            } else {
                realRoot = Math.sqrt(discriminant);
            }
            // Under-damping makes the discriminant negative, so realRoot is 0, r1 is the decay
            // rate −ζω, and r1Im is the oscillation frequency.
            double imaginaryRoot = discriminant < 0.0 ? Math.sqrt(Math.abs(discriminant)) : 0.0;
            double negDampingTerm = -dampingTerm;
            double r1 = (negDampingTerm + realRoot) * 0.5;
            double r1Im = imaginaryRoot * 0.5;
            double r2 = (negDampingTerm - realRoot) * 0.5;
            // Starting at rest on the target gives a duration of 0.
            if (startOffset == 0.0 && startVelocity == 0.0) {
                millis = 0L;
            } else {
                // Mirroring a negative offset and flipping the velocity lets the rest of the
                // method assume the motion starts above the target.
                if (startOffset < 0.0) {
                    startVelocity = -startVelocity;
                }
                double position = Math.abs(startOffset);
                double delta = Double.MAX_VALUE;
                double time;
                if (damping > 1.0) {
                    double rootDifference = r1 - r2;
                    // Over-damped motion is c1·e^(r1 t) + c2·e^(r2 t). The coefficients are fitted
                    // so that c1 + c2 = position and c1·r1 + c2·r2 = startVelocity.
                    double c2 = (r1 * position - startVelocity) / rootDifference;
                    double c1 = position - c2;
                    // Each term alone reaches 1 when |c·e^(r t)| = 1. The later of the two finite
                    // times becomes the first guess, and a non-finite first estimate falls back to
                    // the second.
                    time = Math.log(Math.abs(threshold / c1)) / r1;
                    double secondTime = Math.log(Math.abs(threshold / c2)) / r2;
                    // Bit test: true when the value is finite.
                    if ((Double.doubleToRawLongBits(time) & 0x7fffffffffffffffL) < 9218868437227405312L) {
                        if ((Double.doubleToRawLongBits(secondTime) & 0x7fffffffffffffffL) < 9218868437227405312L) {
                            time = Math.max(time, secondTime);
                        }
                    } else {
                        time = secondTime;
                    }
                    double c1r1 = c1 * r1;
                    // This is the time at which the derivative c1·r1·e^(r1 t) + c2·r2·e^(r2 t) is
                    // zero; NaN or a non-positive value means the curve does not turn after the
                    // start.
                    double turningTime = Math.log(c1r1 / (-c2 * r2)) / (r2 - r1);
                    if (!Double.isNaN(turningTime) && !(turningTime <= 0.0)) {
                        if (turningTime > 0.0) {
                            double firstTerm = Math.exp(r1 * turningTime) * c1;
                            // If the value at the turn stays above −1, the curve only needs to
                            // fall to +1, so the threshold's sign flips and the solve below
                            // targets value = 1. Otherwise Newton's method starts from the
                            // inflection point, where the second derivative vanishes.
                            if (-(Math.exp(turningTime * r2) * c2 + firstTerm) < threshold) {
                                threshold = -threshold;
                                time = c2 > 0.0 && c1 < 0.0 ? 0.0 : time;
                            } else {
                                time = Math.log(-(c2 * r2 * r2) / (c1r1 * r1)) / rootDifference;
                            }
                        } else {
                            time = Math.log(-(c2 * r2 * r2) / (c1r1 * r1)) / rootDifference;
                        }
                    } else {
                        threshold = -threshold;
                    }
                    double firstSlope = Math.exp(r1 * time) * c1r1;
                    double c2r2 = c2 * r2;
                    // Newton's method is skipped when the slope at the guess is almost zero,
                    // because that would make the step huge. Otherwise it iterates until a step is
                    // under 0.001 s or 100 rounds have run.
                    if (!(Math.abs(Math.exp(r2 * time) * c2r2 + firstSlope) < 0.0001)) {
                        int iteration = 0;
                        while (delta > 0.001 && iteration < 100) {
                            iteration++;
                            double firstExponent = r1 * time;
                            double firstValue = Math.exp(firstExponent) * c1;
                            double secondExponent = r2 * time;
                            double value = Math.exp(secondExponent) * c2 + firstValue + threshold;
                            double slope = Math.exp(firstExponent) * c1r1;
                            double nextTime = time - value / (Math.exp(secondExponent) * c2r2 + slope);
                            delta = Math.abs(time - nextTime);
                            time = nextTime;
                        }
                    }
                } else if (damping < 1.0) {
                    // Under-damped motion is e^(r1 t)(position·cos + c2·sin). The time at which
                    // its envelope √(c2² + position²)·e^(r1 t) reaches 1 is solved in closed form,
                    // without iteration.
                    double c2 = (startVelocity - r1 * position) / r1Im;
                    time = Math.log(threshold / Math.sqrt(c2 * c2 + position * position)) / r1;
                } else {
                    // Critically damped motion is (position + c2·t)·e^(r1 t), with c2 fitted to
                    // the start velocity. The six-step loop iterates r1·t = ln|1/c2| − ln t, which
                    // is the point where |c2·t·e^(r1 t)| = 1.
                    double r1Position = r1 * position;
                    double c2 = startVelocity - r1Position;
                    time = Math.log(Math.abs(threshold / position)) / r1;
                    double log;
                    double logC2 = log = Math.log(Math.abs(threshold / c2));
                    for (int i = 0; i < 6; i++) {
                        log = logC2 - Math.log(Math.abs(log / r1));
                    }
                    double secondTime = log / r1;
                    // Bit test: true when the value is finite.
                    if ((Double.doubleToRawLongBits(time) & 0x7fffffffffffffffL) < 9218868437227405312L) {
                        if ((Double.doubleToRawLongBits(secondTime) & 0x7fffffffffffffffL) < 9218868437227405312L) {
                            time = Math.max(time, secondTime);
                        }
                    } else {
                        time = secondTime;
                    }
                    // This is where the derivative (c2 + r1(position + c2·t))·e^(r1 t) vanishes;
                    // the fallback at 492 is the inflection point, −2/r1 − position/c2.
                    double turningTime = -(r1Position + c2) / (r1 * c2);
                    double turningExponent = r1 * turningTime;
                    double firstTerm = Math.exp(turningExponent) * position;
                    double turningValue = Math.exp(turningExponent) * (c2 * turningTime) + firstTerm;
                    if (!Double.isNaN(turningTime) && !(turningTime <= 0.0)) {
                        if (!(turningTime > 0.0) || !(-turningValue < threshold)) {
                            time = -(2.0 / r1) - position / c2;
                        } else {
                            if (c2 < 0.0 && position > 0.0) {
                                time = 0.0;
                            }
                            threshold = -threshold;
                        }
                    } else {
                        threshold = -threshold;
                    }
                    int iteration = 0;
                    while (delta > 0.001 && iteration < 100) {
                        iteration++;
                        double exponent = r1 * time;
                        // Newton step on f(t) = (c2·t + position)·e^(r1 t) + threshold, whose
                        // derivative is e^(r1 t)·((1 + r1·t)·c2 + r1·position).
                        double nextTime = time
                                - (Math.exp(exponent) * (c2 * time + position) + threshold)
                                        / (Math.exp(exponent) * ((1 + exponent) * c2 + r1Position));
                        delta = Math.abs(time - nextTime);
                        time = nextTime;
                    }
                }
                // The time is in seconds and is truncated to whole milliseconds before the
                // nanosecond scaling at the return, so 0.4567 s gives 456 ms.
                millis = (long) (time * 1000.0);
            }
        }
        return millis * 1000000L;
    }

    @Override
    public final float d(float initialValue, float targetValue, float initialVelocity) {
        return 0.0f;
    }

    @Override
    public final float e(long playTime, float initialValue, float targetValue, float initialVelocity) {
        long playTimeMillis = playTime / 1000000L;
        e0_2 springSolver = this.solver;
        springSolver.a = targetValue;
        return Float.intBitsToFloat((int) (springSolver.a(initialValue, initialVelocity, playTimeMillis) >> 32));
    }
}
