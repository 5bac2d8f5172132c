/*
 * Three separately constructed instances, exposed as public constants, that add no fields of their
 * own.
 */
package app.norlavo;

public final class ImpressionPolicy extends NorlaVoUtils {
    public static final ImpressionPolicy INSTANCE_ONE = new ImpressionPolicy();
    public static final ImpressionPolicy INSTANCE_TWO = new ImpressionPolicy();
    public static final ImpressionPolicy INSTANCE_THREE = new ImpressionPolicy();
}
