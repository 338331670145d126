/*
 * Registers four Callable providers with Hooks.initValue when the class initializes: helper, then
 * constants, then defaults, then extras. Only the constants and defaults results are kept as
 * fields. Each provider returns the single instance held by its nested holder class.
 */
package app.registry;

import app.base.BaseValue;
import app.hooks.Hooks;
import app.values.ConstantsValue;
import app.values.DefaultsValue;
import app.values.ExtrasValue;
import app.values.HelperValue;
import app.values.SharedValue;

import java.util.concurrent.Callable;

public final class ProviderRegistry {
    public static final BaseValue constants;

    public static final BaseValue defaults;

    static {
        // The helper provider is passed first, so it is handled before the constants and defaults
        // values are obtained.
        Hooks.initValue(new HelperProvider());
        constants = Hooks.initValue(new ConstantsProvider());
        defaults = Hooks.initValue(new DefaultsProvider());
        SharedValue shared = SharedValue.INSTANCE;
        SharedValue sharedAgain = SharedValue.INSTANCE;
        Hooks.initValue(new ExtrasProvider());
    }

    /**
     * The holder idiom creates VALUE once, when the holder class is first initialized, and JVM
     * class initialization makes that creation happen only once across threads.
     */
    public static final class ConstantsHolder {
        public static final ConstantsValue VALUE = new ConstantsValue();
    }

    public static final class DefaultsHolder {
        public static final DefaultsValue VALUE = new DefaultsValue();
    }

    public static final class ExtrasHolder {
        public static final ExtrasValue VALUE = new ExtrasValue();
    }

    public static final class HelperHolder {
        public static final HelperValue VALUE = new HelperValue();
    }

    /**
     * Every call returns the same ConstantsValue instance, and the first call triggers the
     * holder's initialization.
     */
    public static final class ConstantsProvider implements Callable {

        @Override
        public final Object call() throws Exception {
            return ConstantsHolder.VALUE;
        }

    }

    public static final class DefaultsProvider implements Callable {

        @Override
        public final Object call() throws Exception {
            return DefaultsHolder.VALUE;
        }

    }

    public static final class ExtrasProvider implements Callable {

        @Override
        public final Object call() throws Exception {
            return ExtrasHolder.VALUE;
        }

    }

    public static final class HelperProvider implements Callable {

        @Override
        public final Object call() throws Exception {
            return HelperHolder.VALUE;
        }

    }

}
