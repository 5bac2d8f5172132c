/*
 * Declares a single step that takes a Ne.c_2 argument and returns an Object.
 */
package app.media;

public interface RenderStep {
    Object execute(Ne.c_2 continuation);
}
