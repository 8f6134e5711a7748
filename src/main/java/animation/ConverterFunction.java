/*
 * Implements a one-argument function whose behavior is chosen once, by the kind passed to the
 * constructor, and dispatched by the switch in x. Kinds 0–8 convert between float vectors and
 * values that pack two 32-bit halves into one long, or copy four fields between bounds and a
 * four-component vector. Kinds 11 and 12 configure client plugins, and kind 11 installs kind 10 as
 * the predicate that kind 12 later reads back. The remaining kinds read composition locals, set
 * semantics, draw, or set JSON and date-format options. Kinds with no result return the shared
 * unit value, and any kind above 24 falls to the default JSON setup.
 */
package animation;

import O.Z0_2;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import animation.m_2;
import animation.n_2;
import animation.p_2;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

public final class ConverterFunction implements l7.k_2 {

    public final int kind;

    public ConverterFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object x(Object o) {
        int kind = this.kind;
        W6.C_2 unit = W6.C_2.a;
        switch (kind) {
            case 0:
                {
                    n_2 vector = (n_2) o;
                    float first = vector.a;
                    float second = vector.b;
                    // The high 32 bits hold the raw bits of the first float and the low 32 bits
                    // hold the second; masking the low half stops its sign extension from
                    // overwriting the high half. For (1.0, 2.0) the long is 0x3F80000040000000.
                    long packed = (long) Float.floatToRawIntBits(first) << 32 | Float.floatToRawIntBits(second) & 0xffffffffL;
                    return new i0.e_2(packed);
                }
            case 1:
                {
                    i0.b_2 point = (i0.b_2) o;
                    // Reverses the packing used by kinds 0 and 2: the upper 32 bits become the
                    // first float and the lower 32 bits the second.
                    return new n_2(Float.intBitsToFloat((int) (point.a >> 32)),
                            Float.intBitsToFloat((int) (point.a & 0xffffffffL)));
                }
            case 2:
                {
                    n_2 vector = (n_2) o;
                    float first = vector.a;
                    float second = vector.b;
                    long packed = (long) Float.floatToRawIntBits(first) << 32 | Float.floatToRawIntBits(second) & 0xffffffffL;
                    return new i0.b_2(packed);
                }
            case 3:
                {
                    X0.i_2 intPoint = (X0.i_2) o;
                    long packed = intPoint.a;
                    // The shift and the mask split the long into two ints, which become the
                    // vector's components.
                    return new n_2((int) (packed >> 32), (int) (packed & 0xffffffffL));
                }
            case 4:
                {
                    n_2 vector = (n_2) o;
                    // Each component is rounded to the nearest int before packing, so (1.6, -2.4)
                    // packs the halves 2 and -2.
                    long packed = (long) Math.round(vector.a) << 32 | Math.round(vector.b) & 0xffffffffL;
                    return new X0.i_2(packed);
                }
            case 5:
                {
                    X0.k_2 intPair = (X0.k_2) o;
                    long packed = intPair.a;
                    return new n_2((int) (packed >> 32), (int) (packed & 0xffffffffL));
                }
            case 6:
                {
                    n_2 vector = (n_2) o;
                    int roundedFirst = Math.round(vector.a);
                    // After rounding, negative components clamp to 0, so neither packed half is
                    // negative. For example, (-0.7, 3.5) rounds to -1 and 4 and packs as (0, 4).
                    int clampedFirst = roundedFirst < 0 ? 0 : roundedFirst;
                    int roundedSecond = Math.round(vector.b);
                    int clampedSecond = roundedSecond >= 0 ? roundedSecond : 0;
                    return new X0.k_2((long) clampedFirst << 32 | clampedSecond & 0xffffffffL);
                }
            case 7:
                {
                    i0.c_2 bounds = (i0.c_2) o;
                    // Copies the four bounds fields in order; kind 8 is the inverse copy.
                    return new p_2(bounds.a, bounds.b, bounds.c, bounds.d);
                }
            case 8:
                {
                    p_2 vector = (p_2) o;
                    return new i0.c_2(vector.a, vector.b, vector.c, vector.d);
                }
            case 9:
                return ((m_2) o).a;
            case 10:
                {
                    l6.f item = (l6.f) o;
                    m7.l_2.f(item, "it");
                    // Returns the negation of s6.n_2.b applied to the item's d(); kind 11 installs
                    // this kind as the second plugin's predicate.
                    return !s6.n_2.b(item.d());
                }
            case 11:
                {
                    t6.b_2 builder = (t6.b_2) o;
                    m7.l_2.f(builder, "$this$createClientPlugin");
                    v6.o_2 config = (v6.o_2) builder.b;
                    io.ktor.client.plugins.logging.Logger logger = config.c;
                    // When no logger is configured, a g0.h(13) instance is used instead.
                    if (logger == null) {
                        int initMarker = v6.n_2.a;
                        logger = new g0.h(13);
                    }
                    v6.k_2 level = config.e;
                    ArrayList filters = config.a;
                    ArrayList sanitizedHeaders = config.b;
                    boolean okHttpFormat;
                    if (config.d == v6.p_2.OkHttp) {
                        okHttpFormat = true;
                    } else {
                        okHttpFormat = false;
                    }
                    v6.L_2 option = config.f;
                    // Registers four hooks on the builder. Each receives the format flag and
                    // either the level or the level and headers, and only the first also gets the
                    // filter list and the builder itself.
                    builder.a(v6.L_2.B, new v6.s_2(okHttpFormat, logger, filters, sanitizedHeaders, level, builder, option, null));
                    builder.a(v6.L_2.z, new v6.t_2(okHttpFormat, logger, sanitizedHeaders, level, option, null));
                    builder.a(v6.L_2.A, new v6.u_2(okHttpFormat, level, sanitizedHeaders, null));
                    builder.a(v6.L_2.y, new v6.v_2(okHttpFormat, level, null));
                    // The second plugin is installed only when the format is not OkHttp and level.z
                    // is set.
                    if (!okHttpFormat && level.z) {
                        t6.c_2 plugin = w6.i_2.a;
                        // Obtains the second plugin's config from its factory, sets its predicate
                        // to kind 10 and its block from the level, then installs the plugin into
                        // builder.a.
                        Object pluginConfig = ((Function0) plugin.y).invoke();
                        w6.d_2 prepared = (w6.d_2) pluginConfig;
                        m7.l_2.f(prepared, "$this$prepare");
                        prepared.b = new ConverterFunction(10);
                        prepared.a = new v6.D_2(level, null);
                        plugin.m(new t6.d_2((K6.a_2) plugin.A, pluginConfig, (l7.k_2) plugin.z), builder.a);
                    }
                    return unit;
                }
            case 12:
                {
                    t6.b_2 builder = (t6.b_2) o;
                    m7.l_2.f(builder, "$this$createClientPlugin");
                    w6.d_2 config = (w6.d_2) builder.b;
                    c7.i_2 block = config.a;
                    ConverterFunction predicate = config.b;
                    // The predicate and block that kind 11 stored in the config reach this point
                    // through builder.b and are wrapped into one hook.
                    w6.h hook = new w6.h(predicate, builder, (Function2) block, null);
                    builder.a(w6.b_2.x, hook);
                    return unit;
                }
            case 13:
                ((C0.L_2) o).a();
                return unit;
            case 14:
                return unit;
            case 15:
                {
                    O.k0_2 scope = (O.k0_2) o;
                    int initMarker = x.u_2.a;
                    Z0_2 contextLocal = D0.T_2.b;
                    scope.getClass();
                    // Reads the Context, the density and an optional config from composition
                    // locals; when the config local is null, the result is null instead of an
                    // object.
                    Context context = (Context) O.q_2.v(scope, contextLocal);
                    X0.c_2 density = (X0.c_2) O.q_2.v(scope, D0.o0_2.h);
                    x.j0_2 config = (x.j0_2) O.q_2.v(scope, x.k0_2.a);
                    return config != null ? new x.t_2(context, density, config.a, config.b) : null;
                }
            case 16:
                {
                    J0.w_2 semantics = (J0.w_2) o;
                    J0.g_2 value = J0.g_2.c;
                    J0.v_2 key = J0.s_2.c;
                    kotlin.reflect.KProperty property = J0.u_2.a[1];
                    semantics.b(key, value);
                    return unit;
                }
            case 17:
                {
                    int intValue = (Integer) o;
                    return new x.p0_2(intValue);
                }
            case 18:
                {
                    o9.i_2 builder = (o9.i_2) o;
                    m7.l_2.f(builder, "$this$Json");
                    // Turns on three builder flags; kind 24 and the default branch set other
                    // combinations on the same builder type.
                    builder.d = true;
                    builder.c = true;
                    builder.f = true;
                    return unit;
                }
            case 19:
                {
                    l0.d_2 scope = (l0.d_2) o;
                    m7.l_2.f(scope, "$this$drawBehind");
                    j0.q_2[] colors = new j0.q_2[3];
                    long baseColor = j0.q_2.d;
                    // Builds a gradient from two variants of the base color, made with factors 0.2
                    // and 0.08, followed by color g.
                    colors[0] = new j0.q_2(j0.q_2.b(baseColor, 0.2F));
                    colors[1] = new j0.q_2(j0.q_2.b(baseColor, 0.08F));
                    colors[2] = new j0.q_2(j0.q_2.g);
                    List colorList = a.a_2.t(colors);
                    // The center's x is half the width from the high half of scope.c() and its y
                    // is 0, and the radius is also half the width. For a width of 200, the center
                    // is (100, 0) and the radius is 100.
                    long center = (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (scope.c() >> 32)) / 2.0F) << 32
                            | Float.floatToRawIntBits(0.0F) & 0xffffffffL;
                    float radius = Float.intBitsToFloat((int) (scope.c() >> 32)) / 2.0F;
                    j0.F_2 brush = new j0.F_2(colorList, null, center, radius, 0);
                    // The value 4 is converted through scope.R and packed into both halves, giving
                    // equal x and y corner radii.
                    float corner = scope.R(4);
                    l0.d_2.W(scope, brush, 0L, 0L,
                            (long) Float.floatToRawIntBits(corner) << 32 | Float.floatToRawIntBits(corner) & 0xffffffffL, null,
                            246);
                    return unit;
                }
            case 20:
                {
                    O.k0_2 scope = (O.k0_2) o;
                    Z0_2 contextLocal = D0.T_2.b;
                    scope.getClass();
                    Object spec;
                    // Chooses y.e_2.b on devices that report the leanback (TV) feature and y.b_2.c
                    // on all others.
                    if (!((Context) O.q_2.v(scope, contextLocal)).getPackageManager().hasSystemFeature("android.software.leanback")) {
                        y.c_2.a.getClass();
                        spec = y.b_2.c;
                    } else {
                        spec = y.e_2.b;
                    }
                    return spec;
                }
            case 21:
                ((Long) o).getClass();
                return unit;
            case 22:
                {
                    w0.s_2 state = (w0.s_2) o;
                    // Returns true for null and for any state whose a is not 2.
                    return !(state != null && state.a == 2);
                }
            case 23:
                {
                    a9.B_2 format = (a9.B_2) o;
                    m7.l_2.f(format, "$this$Format");
                    ((a9.e_2) format).h(new c9.d_2(new a9.Q_2(1970, false)));
                    a9.P_2 padding = a9.P_2.ZERO;
                    format.e(padding);
                    format.d(padding);
                    format.f(padding);
                    format.b(padding);
                    format.g(padding);
                    return unit;
                }
            case 24:
                {
                    o9.i_2 builder = (o9.i_2) o;
                    m7.l_2.f(builder, "$this$Json");
                    builder.c = true;
                    builder.a = false;
                    return unit;
                }
            default:
                {
                    o9.i_2 builder = (o9.i_2) o;
                    m7.l_2.f(builder, "$this$Json");
                    builder.c = true;
                    builder.d = true;
                    return unit;
                }
        }
    }
}
