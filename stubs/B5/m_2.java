// Stand-in: Kotlin's Intrinsics under a short name; hands on to kotlin.jvm.internal.Intrinsics.
package B5;

import kotlin.jvm.internal.Intrinsics;

public final class m_2 {
    public static void f(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void c(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void j(String name) {
        Intrinsics.throwUninitializedPropertyAccessException(name);
    }
}
