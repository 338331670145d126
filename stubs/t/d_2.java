// Stand-in: the app calls this library piece under its shortened build name; each member hands on to the real library.
package t;

import io.reactivex.internal.functions.ObjectHelper;
import kotlin.jvm.internal.Intrinsics;

/** Kotlin's Intrinsics checks and Rx's verifyPositive. */
public final class d_2 {
    public static void o(Object value, String name) { Intrinsics.checkNotNullParameter(value, name); }

    public static void n(Object value, String expression) { Intrinsics.checkNotNullExpressionValue(value, expression); }

    public static void l(Object value) { Intrinsics.checkNotNull(value); }

    public static void W(String propertyName) { Intrinsics.throwUninitializedPropertyAccessException(propertyName); }

    public static int Z(int value, String name) { return ObjectHelper.verifyPositive(value, name); }
}
