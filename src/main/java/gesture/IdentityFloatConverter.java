/*
 * FloatConverter that returns its input unchanged, so convert(2.5f) yields 2.5f.
 */
package gesture;

public final class IdentityFloatConverter implements FloatConverter {
    @Override
    public final float convert(float f) {
        return f;
    }
}
