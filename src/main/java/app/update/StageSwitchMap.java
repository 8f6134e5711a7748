package app.update;

// UpdatePhase 序号到 switch 分支号的映射。
public abstract class StageSwitchMap {
    public static final int[] $SwitchMap$app$update$UpdatePhase;

    static {
        // Sized by RetryAction.values(), so indexes 0 to 2 map to branches 1 to 3 and any further
        // phase keeps 0.
        int[] branches = new int[RetryAction.values().length];
        try {
            branches[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            branches[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            branches[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$update$UpdatePhase = branches;
    }
}
