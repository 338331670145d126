// Stand-in: the app calls this library piece under its shortened build name; each member hands on to the real library.
package androidx.activity;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import io.reactivex.exceptions.Exceptions;
import kotlin.ResultKt;
import kotlin.random.Random;
import kotlin.ranges.RangesKt;

/** findNavController, random in a range, throwIfFatal and a failure Result. */
public final class i_2 {
    public static NavController o(Fragment fragment) { return NavHostFragment.findNavController(fragment); }

    public static int E(y5.c span) { return RangesKt.random(span.range, Random.Default); }

    public static void O(Throwable error) { Exceptions.throwIfFatal(error); }

    public static Object n(Throwable exception) { return ResultKt.createFailure(exception); }
}
