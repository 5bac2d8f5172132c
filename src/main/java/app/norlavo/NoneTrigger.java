/*
 * Single shared instance of a class that adds no members to NorlaVoUtils.
 */
package app.norlavo;

public final class NoneTrigger extends NorlaVoUtils {
    public static final NoneTrigger INSTANCE = new NoneTrigger();
}
