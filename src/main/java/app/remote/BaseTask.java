/*
 * Declares an empty abstract base class with no fields or methods.
 */
package app.remote;

public abstract class BaseTask {
}
