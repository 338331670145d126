package app.values;

import app.base.BaseValue;

/**
 * ProviderRegistry hands out one instance, DefaultsHolder.VALUE, which the tests check by
 * identity.
 */
public final class DefaultsValue extends BaseValue {
}
