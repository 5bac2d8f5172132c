/*
 * Session control interface with start, reset, a count, settings and two calls that take a
 * continuation; only fetchResult declares JSONException.
 */
package app.norlavo;

import org.json.JSONException;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public interface SessionController {
    Object awaitResult(Continuation continuation);

    Object fetchResult(Continuation continuation) throws JSONException;

    int getCount();

    SessionSettings getSettings();

    void reset();

    void start();
}
