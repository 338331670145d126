package app.values;

import app.base.BaseValue;

/**
 * ProviderRegistry hands out one instance, ConstantsHolder.VALUE, which the tests check by
 * identity.
 */
public final class ConstantsValue extends BaseValue {
}
