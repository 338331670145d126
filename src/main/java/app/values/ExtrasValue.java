package app.values;

import app.base.BaseValue;

/**
 * ExtrasProvider returns ExtrasHolder.VALUE itself, which the tests check by identity.
 */
public final class ExtrasValue extends BaseValue {
}
