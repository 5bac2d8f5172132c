/*
 * Exposes DefaultSpec.STANDARD as the shared default spec constant.
 */
package gesture;

public abstract class DefaultSpecs {
    public static final DefaultSpec DEFAULT_SPEC = DefaultSpec.STANDARD;
}
