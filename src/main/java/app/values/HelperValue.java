package app.values;

import app.base.BaseValue;

/**
 * HelperProvider returns HelperHolder.VALUE itself, which the tests check by identity.
 */
public final class HelperValue extends BaseValue {
}
