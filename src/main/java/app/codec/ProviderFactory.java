/*
 * Bundles many small no-argument providers into one Function0 type: the int fixed at construction
 * picks which branch invoke runs, and each call runs that branch again without caching. The
 * branches build serializers, empty lists, wrappers around the shared Ha.a_2.b object, constant
 * values and a disk cache configuration. The UpdateController constructor ignores its argument and
 * fixes the branch to 25, whose result is Boolean.FALSE. Branches 4 and 5 hand new instances of
 * this class, fixed to 7 and 6, to the objects they build.
 */
package app.codec;

import F5.B_2;

import L.I;
import L.L_2;
import L.Y_2;
import L.k0_2;
import L.l0_2;
import L.m_2;
import L.s_2;
import L.t_2;
import L.y0;

import app.update.UpdateController;

import N.w_2;

import O.A_2;
import O.Z0_2;
import O.r_2;

import android.os.StatFs;

import ga.v_2;
import ga.y_2;

import java.io.File;
import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.EnumsKt;
import n9.q0_2;

public final class ProviderFactory implements Function0 {
    /**
     * The branch is chosen once here and is final, so a given instance always yields the same kind
     * of value.
     */
    public final int index;

    public ProviderFactory(UpdateController updateController) {
        // The update controller is neither stored nor read, so this instance always answers
        // Boolean.FALSE through branch 25.
        this.index = 25;
    }

    public ProviderFactory(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                Bootstrap.init();
                return null;
            case 1:
                q0_2 stringSerializer = q0_2.a;
                return new LinkedHashMapSerializer(stringSerializer, stringSerializer);
            case 2:
                return new ArrayList();
            case 3:
                return new ArrayList();
            case 4:
                // Branches 4 to 7 all read the shared Ha.a_2.b and throw IllegalStateException
                // instead of returning when it is null.
                B_2 koin = Ha.a_2.b;
                if (koin != null) {
                    ProviderFactory providerFactory = new ProviderFactory(7);
                    return new Ea.a_2(koin, providerFactory);
                }
                throw new IllegalStateException("KoinApplication has not been started");
            case 5:
                B_2 koin2 = Ha.a_2.b;
                if (koin2 != null) {
                    // This reads the same field that branch 6 returns, and branch 6 is the factory
                    // handed to the wrapper built here.
                    Sa.a_2 rootScope = ((Qa.a_2) koin2.A).d;
                    ProviderFactory providerFactory2 = new ProviderFactory(6);
                    return new Ea.a_2(rootScope, providerFactory2);
                }
                throw new IllegalStateException("KoinApplication has not been started");
            case 6:
                B_2 koin3 = Ha.a_2.b;
                if (koin3 != null) {
                    return ((Qa.a_2) koin3.A).d;
                }
                throw new IllegalStateException("KoinApplication has not been started");
            case 7:
                B_2 koin4 = Ha.a_2.b;
                if (koin4 != null) {
                    return koin4;
                }
                throw new IllegalStateException("KoinApplication has not been started");
            case 8: {
                // Reading the static field can trigger initialization of its holder class, but the
                // branch itself returns null.
                Z0_2 compositionLocal = F.c_2.a;
                return null;
            }
            case 9: {
                A_2 compositionLocal = H.a_2.a;
                return null;
            }
            case 10:
                return H.c_2.b;
            case 11: {
                A_2 compositionLocal = L.d_2.a;
                return s_2.a;
            }
            case 12: {
                A_2 compositionLocal = L.d_2.a;
                return t_2.a;
            }
            case 13:
                return m_2.d();
            case 14: {
                Z0_2 compositionLocal = m_2.a;
                return Boolean.TRUE;
            }
            case 15:
                return Float.valueOf(1.0f);
            case 16: {
                A0.i_2 compositionLocal = L.F_2.a;
                return Boolean.TRUE;
            }
            case 17:
                return new X0.f(48);
            case 18: {
                Z0_2 compositionLocal = I.a;
                return Boolean.FALSE;
            }
            case 19:
                return L_2.a;
            case 20:
                return new Y_2();
            case 21:
                return new l0_2(k0_2.a, k0_2.b, k0_2.c, k0_2.d, k0_2.f);
            case 22:
                return new X0.f(0);
            case 23:
                return w_2.a;
            case 24:
                return new y0();
            case 25:
                return Boolean.FALSE;
            case 26:
                // Branches 26 and 27 each build a fresh enum serializer on every call, keyed by
                // the serial name given here.
                return EnumsKt.createSimpleEnumSerializer("io.ktor.util.date.WeekDay", io.ktor.util.date.WeekDay.values());
            case 27:
                return EnumsKt.createSimpleEnumSerializer("io.ktor.util.date.Month", io.ktor.util.date.Month.values());
            case 28:
                // Branch 28 never produces a value: if r_2.b returns, the branch still throws
                // NoWhenBranchMatchedException.
                r_2.b("Unexpected call to default provider");
                throw new kotlin.NoWhenBranchMatchedException();
            default:
                // Every index outside 0 to 28, negatives included, lands here and configures a
                // disk cache in the coil3_disk_cache directory.
                v_2 fileSystem = ga.m_2.x;
                y_2 cacheDirectory = ga.m_2.y.e("coil3_disk_cache");
                // This 10 MiB fallback stays in place when any step of the size probe below
                // throws.
                long maxSize = 10485760L;
                try {
                    File file = cacheDirectory.toFile();
                    // The directory is created first so StatFs has a path to query, and the result
                    // of mkdir is ignored, so an existing directory is fine.
                    file.mkdir();
                    String absolutePath = file.getAbsolutePath();
                    StatFs statFs = new StatFs(absolutePath);
                    // Example: a 64 GiB volume gives 2% of about 1.28 GiB, clamped down to 250
                    // MiB, while a 256 MiB volume gives about 5.1 MiB, raised to 10 MiB.
                    long blockCountLong = statFs.getBlockCountLong();
                    // 2% of the volume, kept between 10 MiB and 250 MiB
                    maxSize = h3.m_2.r((long) (0.02d * (statFs.getBlockSizeLong() * blockCountLong)), 10485760L, 262144000L);
                } catch (Exception unused) {
                }
                O2.c_2 result = new O2.c_2(new O2.b_2(fileSystem, cacheDirectory, maxSize));
                return result;
        }
    }
}
