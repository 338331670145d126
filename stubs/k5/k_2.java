// Stand-in: the app calls this library piece under its shortened build name; each member hands on to the real library.
package k5;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** Kotlin's collection functions. */
public final class k_2 {
    public static Object e0(List list) { return CollectionsKt.last(list); }

    public static List i0(Iterable iterable) { return CollectionsKt.reversed(iterable); }
}
