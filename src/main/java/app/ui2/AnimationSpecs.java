/*
 * Builds three shared z0_2 values once, in the static block.
 */
package app.ui2;

import animation.t_2;
import animation.x_2;
import animation.z0_2;

public abstract class AnimationSpecs {
    public static final z0_2 emphasizedSpec;
    public static final z0_2 exitSpec;
    public static final z0_2 standardSpec;

    static {
        // This single t_2 instance is shared by the emphasized and exit specs, while the standard
        // spec uses x_2.a.
        t_2 easing = new t_2(0.4f, 0.0f, 0.6f, 1.0f);
        standardSpec = new z0_2(120, 0, x_2.a);
        emphasizedSpec = new z0_2(150, 0, easing);
        exitSpec = new z0_2(120, 0, easing);
    }
}
