package app.hooks;

import java.util.Objects;
import java.util.concurrent.Callable;

import app.base.BaseValue;

public final class Hooks {
    /**
     * The value the provider returns, which must not be null. A checked exception from the
     * provider is rethrown wrapped in a RuntimeException.
     */
    public static BaseValue initValue(Callable provider) {
        try {
            return (BaseValue) Objects.requireNonNull(provider.call(), "Value Callable result can't be null");
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
