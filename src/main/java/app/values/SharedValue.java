package app.values;

import app.base.BaseValue;

/**
 * The one shared value.
 */
public final class SharedValue extends BaseValue {
    public static final SharedValue INSTANCE = new SharedValue();

    /**
     * Private, so INSTANCE is the only SharedValue.
     */
    private SharedValue() {
    }
}
