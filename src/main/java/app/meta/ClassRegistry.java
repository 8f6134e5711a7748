package app.meta;

import W6.p_2;

import java.util.List;

public final class ClassRegistry {
    public static final ClassRegistry INSTANCE = new ClassRegistry();

    // 已知列表，首次访问时才计算。
    public static final p_2 lazyKnownList = W6.a_2.d(KnownListFactory.INSTANCE);

    public static List getKnownList() {
        // Unchecked cast: the value produced by KnownListFactory must be a List.
        return (List) lazyKnownList.getValue();
    }
}
