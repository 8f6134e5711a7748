/*
 * Index-dispatched factory that serves as a lazy initializer or a composition local default;
 * invoke builds the value for its index afresh on each call. Indices 0 to 6 describe string
 * resources in one shared resource file, and 7 and 18 produce random values. Indices 9 and 10 give
 * null defaults for the back-handling locals. Indices 11 to 17 build service lists and date-time
 * serialization descriptors, and 19 to 28 create or fetch UI values. Any other index returns an
 * empty string.
 */
package app.ui3;

import E6.i_2;

import O.A_2;
import O.Z0_2;

import W6.C_2;

import Z8.g_2;
import Z8.j;

import androidx.lifecycle.S_2;

import app.backnav.BackHandlerLocals;
import app.backnav.OnBackPressedOwnerKt;

import f9.h;

import ia.F_2;
import ia.o_2;
import ia.w_2;
import ia.y_2;

import j0.x_2;

import j9.f;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;
import java.util.UUID;

import l9.k_2;

import app.support.z_2;

import n9.L_2;
import n9.Q_2;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class StringResourceSupplier implements Function0 {
    public final int index;

    public StringResourceSupplier(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                // Each resource entry pairs a string key with a one-item collection that i_2.x
                // builds around the file path and two numeric arguments.
                return new F_2("string:later", i_2.x(new y_2("composeResources/org.draderix.client.config/values/strings.commonMain.cvr", 43L, 29L)));
            case 1:
                return new F_2("string:loading", i_2.x(new y_2("composeResources/org.draderix.client.config/values/strings.commonMain.cvr", 73L, 31L)));
            case 2:
                return new F_2("string:refresh_en", i_2.x(new y_2("composeResources/org.draderix.client.config/values/strings.commonMain.cvr", 105L, 42L)));
            case 3:
                return new F_2("string:refresh_id", i_2.x(new y_2("composeResources/org.draderix.client.config/values/strings.commonMain.cvr", 148L, 50L)));
            case 4:
                return new F_2("string:save_to_album_success", i_2.x(new y_2("composeResources/org.draderix.client.config/values/strings.commonMain.cvr", 199L, 65L)));
            case 5:
                return new F_2("string:update_available", i_2.x(new y_2("composeResources/org.draderix.client.config/values/strings.commonMain.cvr", 265L, 88L)));
            case 6:
                return new F_2("string:update_now", i_2.x(new y_2("composeResources/org.draderix.client.config/values/strings.commonMain.cvr", 354L, 42L)));
            case 7:
                // A new random UUID string comes back on every call, so a caller that needs a
                // stable id must keep the first one.
                return UUID.randomUUID().toString();
            case 8:
                return C_2.a;
            case 9:
                // Only the local's static field is read; the default handed back is null.
                A_2 backDispatcherLocal = BackHandlerLocals.LocalBackDispatcher;
                return null;
            case 10:
                A_2 onBackPressedOwnerLocal = OnBackPressedOwnerKt.LocalOnBackPressedOwner;
                return null;
            case 11: {
                Iterator iterator;
                try {
                    // The service list is fixed to one new X2.b_2. Any failure while building it
                    // is rethrown as ServiceConfigurationError with the original message and
                    // cause.
                    iterator = Arrays.asList(new X2.b_2[]{new X2.b_2()}).iterator();
                } catch (Throwable e) {
                    String message = e.getMessage();
                    throw new ServiceConfigurationError(message, e);
                }
                // The iterator is copied into a list, which is handed to a.a_2.F.
                return a.a_2.F(kotlin.sequences.SequencesKt.toList(kotlin.sequences.SequencesKt.asSequence(iterator)));
            }
            case 12: {
                Iterator iterator;
                try {
                    iterator = Arrays.asList(new b3.a_2[]{new b3.a_2()}).iterator();
                } catch (Throwable e) {
                    String message = e.getMessage();
                    throw new ServiceConfigurationError(message, e);
                }
                return a.a_2.F(kotlin.sequences.SequencesKt.toList(kotlin.sequences.SequencesKt.asSequence(iterator)));
            }
            case 13:
                app.support.A_2 reflectionFactory = z_2.a;
                // Builds a descriptor named DateTimeUnit.DateBased with two subclasses. Each
                // subclass is paired with the serializer at the same position, so both arrays must
                // keep the same length and order.
                return new f("kotlinx.datetime.DateTimeUnit.DateBased", reflectionFactory.b(Z8.c_2.class), new s7.d_2[]{reflectionFactory.b(Z8.e_2.class), reflectionFactory.b(g_2.class)}, new j9.a_2[]{f9.c_2.a, h.a});
            case 14:
                app.support.A_2 unitReflectionFactory = z_2.a;
                // Same shape for DateTimeUnit with three subclasses; the class and serializer
                // arrays again line up by position.
                return new f("kotlinx.datetime.DateTimeUnit", unitReflectionFactory.b(j.class), new s7.d_2[]{unitReflectionFactory.b(Z8.e_2.class), unitReflectionFactory.b(g_2.class), unitReflectionFactory.b(Z8.i_2.class)}, new j9.a_2[]{f9.c_2.a, h.a, f9.i_2.a});
            case 15:
                SerialDescriptor[] dayTypeParameters = new SerialDescriptor[0];
                if (J8.l_2.k0("kotlinx.datetime.DayBased")) {
                    throw new IllegalArgumentException("Blank serial names are prohibited");
                }
                l9.a_2 dayBuilder = new l9.a_2("kotlinx.datetime.DayBased");
                L_2 dayIntSerializer = L_2.a;
                // The element count passed below is read from the builder after the days field is
                // added.
                dayBuilder.a("days", L_2.b);
                return new l9.h("kotlinx.datetime.DayBased", k_2.c, dayBuilder.c.size(), X6.m_2.x0(dayTypeParameters), dayBuilder);
            case 16:
                SerialDescriptor[] monthTypeParameters = new SerialDescriptor[0];
                if (J8.l_2.k0("kotlinx.datetime.MonthBased")) {
                    throw new IllegalArgumentException("Blank serial names are prohibited");
                }
                l9.a_2 monthBuilder = new l9.a_2("kotlinx.datetime.MonthBased");
                L_2 monthIntSerializer = L_2.a;
                monthBuilder.a("months", L_2.b);
                return new l9.h("kotlinx.datetime.MonthBased", k_2.c, monthBuilder.c.size(), X6.m_2.x0(monthTypeParameters), monthBuilder);
            case 17:
                SerialDescriptor[] timeTypeParameters = new SerialDescriptor[0];
                if (J8.l_2.k0("kotlinx.datetime.TimeBased")) {
                    throw new IllegalArgumentException("Blank serial names are prohibited");
                }
                l9.a_2 timeBuilder = new l9.a_2("kotlinx.datetime.TimeBased");
                Q_2 timeLongSerializer = Q_2.a;
                // The time-based variant uses the Q_2 descriptor for its nanoseconds field rather
                // than L_2.
                timeBuilder.a("nanoseconds", Q_2.b);
                return new l9.h("kotlinx.datetime.TimeBased", k_2.c, timeBuilder.c.size(), X6.m_2.x0(timeTypeParameters), timeBuilder);
            case 18:
                p7.d_2 defaultRandom = p7.e_2.x;
                // nextInt(2147418112) yields 0 to 2147418111, and adding 65536 gives 65536 to
                // 2147483647, so the sum never overflows int and is never below 65536.
                return Integer.valueOf(p7.e_2.y.d().nextInt(2147418112) + 65536);
            case 19:
                return new S_2();
            case 20:
                L2.d_2 initializers = new L2.d_2(1);
                e2.a_2 initializer = new e2.a_2(10);
                // Registers one initializer, e2.a_2 with index 10, for the h2.b_2 class, then
                // builds the result with b().
                initializers.a(z_2.a.b(h2.b_2.class), initializer);
                return initializers.b();
            case 21:
                // Indices 21, 24, 25 and 26 read their values from o_2 holders through getValue.
                return (j0.e_2) o_2.a.getValue();
            case 22:
                return x_2.e(1, 1, 0, 28);
            case 23:
                float size = 1;
                // A new 1 by 1 vector named emptyImageVector is built on every call.
                return new p0.e_2("emptyImageVector", size, size, 1.0f, 1.0f, 0L, 0, false, 224).e();
            case 24:
                return new o0.a_2((j0.e_2) o_2.a.getValue());
            case 25:
                return (o0.b_2) o_2.c.getValue();
            case 26:
                return (p0.g_2) o_2.b.getValue();
            case 27:
                return w_2.a;
            case 28:
                Z0_2 compositionLocal = ia.z_2.a;
                // ia.z_2.a is read, but the value returned is ia.d_2.a.
                return ia.d_2.a;
            default:
                // Indices with no case, such as 29 or a negative index, fall back to an empty
                // string.
                return "";
        }
    }
}
