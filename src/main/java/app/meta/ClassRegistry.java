/*
 * Singleton holding a Lazy list that is built by KnownListFactory on first access; getKnownList
 * forces it and casts the value to List.
 */
package app.meta;

import kotlin.Lazy;

import java.util.List;

public final class ClassRegistry {
    public static final ClassRegistry INSTANCE = new ClassRegistry();

    // 已知列表，首次访问时才计算。
    public static final Lazy lazyKnownList = W6.a_2.d(KnownListFactory.INSTANCE);

    public static List getKnownList() {
        return (List) lazyKnownList.getValue();
    }
}
