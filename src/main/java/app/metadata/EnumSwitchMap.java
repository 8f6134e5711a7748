/*
 * Maps each ordinal of the ProtoBuf annotation argument value Type enum to a case number for a
 * switch: ordinal 1 maps to 5, ordinals 2 to 4 map to 2 to 4, and every other listed ordinal n
 * maps to n + 1.
 */
package app.metadata;

public abstract class EnumSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Sizing by values().length gives one slot per constant, and any ordinal not assigned
        // below keeps the value 0.
        int[] iArr = new int[kotlin.metadata.internal.metadata.ProtoBuf.Annotation.Argument.Value.Type.values().length];
        iArr[0] = 1;
        iArr[2] = 2;
        iArr[3] = 3;
        iArr[4] = 4;
        iArr[1] = 5;
        iArr[5] = 6;
        iArr[6] = 7;
        iArr[7] = 8;
        iArr[8] = 9;
        iArr[9] = 10;
        iArr[10] = 11;
        iArr[11] = 12;
        iArr[12] = 13;
        $EnumSwitchMapping$0 = iArr;
    }
}
