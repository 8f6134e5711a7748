/*
 * Builds ordinal-to-case tables for seven Kotlin metadata enums in a single static block. Every
 * listed ordinal n maps to case n + 1. Each table is sized by its enum's values().length, so
 * constants past the assigned ordinals read 0.
 */
package app.metadata;

import kotlin.DeprecationLevel;
import kotlin.metadata.KmEffectInvocationKind;
import kotlin.metadata.KmEffectType;
import kotlin.metadata.KmVariance;
import kotlin.metadata.KmVersionRequirementLevel;
import kotlin.metadata.MemberKind;
import kotlin.metadata.Modality;

public abstract class EnumSwitchMapsGroup {
    /**
     * Case number for a KmVersionRequirementLevel ordinal. For example, ordinal 2 reads 3, and any
     * ordinal past 2 reads 0.
     */
    public static final int[] $EnumSwitchMapping$0;
    /**
     * Case number for a DeprecationLevel ordinal, with the same shape as the field above. For
     * example, ordinal 0 reads 1.
     */
    public static final int[] $EnumSwitchMapping$1;

    static {
        // Only the KmVersionRequirementLevel and DeprecationLevel tables are kept in fields; the others are filled and dropped,
        // though each values() call still runs.
        int[] iArr = new int[KmVariance.values().length];
        iArr[0] = 1;
        iArr[1] = 2;
        iArr[2] = 3;
        int[] iArr2 = new int[Modality.values().length];
        iArr2[0] = 1;
        iArr2[1] = 2;
        iArr2[2] = 3;
        iArr2[3] = 4;
        int[] iArr3 = new int[KmVersionRequirementLevel.values().length];
        iArr3[0] = 1;
        iArr3[1] = 2;
        iArr3[2] = 3;
        $EnumSwitchMapping$0 = iArr3;
        int[] iArr4 = new int[DeprecationLevel.values().length];
        iArr4[0] = 1;
        iArr4[1] = 2;
        iArr4[2] = 3;
        $EnumSwitchMapping$1 = iArr4;
        int[] iArr5 = new int[MemberKind.values().length];
        iArr5[0] = 1;
        iArr5[1] = 2;
        iArr5[2] = 3;
        iArr5[3] = 4;
        int[] iArr6 = new int[KmEffectType.values().length];
        iArr6[0] = 1;
        iArr6[1] = 2;
        iArr6[2] = 3;
        int[] iArr7 = new int[KmEffectInvocationKind.values().length];
        iArr7[0] = 1;
        iArr7[1] = 2;
        iArr7[2] = 3;
    }
}
