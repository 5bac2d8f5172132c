/*
 * Single-method contract that maps one float to another float.
 */
package gesture;

public interface FloatConverter {
    float convert(float f);
}
