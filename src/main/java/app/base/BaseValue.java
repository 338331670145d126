package app.base;

/**
 * A value that ProviderRegistry hands out.
 */
public abstract class BaseValue {
}
