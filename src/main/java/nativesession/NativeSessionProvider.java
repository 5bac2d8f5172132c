/*
 * Native session access behind an atomic delegate: each query reads the delegate once and answers
 * with NO_SESSION or false while it is still null. Opening a session is queued as a
 * RefreshContinuation task on the deferred executor, after a verbose log when that level is
 * enabled.
 */
package nativesession;

import android.util.Log;

import com.google.firebase.messaging.y_2;

import deferral.DeferredExecutor;

import java.util.concurrent.atomic.AtomicReference;

import nativetasks.RefreshContinuation;

import session.SessionCallback;

import textutil.StringFormatter;

/**
 * Forwards session queries to the delegate once one is set, and hands the opening of a native
 * session to the deferred executor.
 */
public final class NativeSessionProvider {
  /**
   * Shared default that getSession returns while no delegate is set.
   */
  public static final NoSession NO_SESSION = new NoSession();
  public final AtomicReference delegate = new AtomicReference<>(null);
  public final DeferredExecutor deferredExecutor;

  public NativeSessionProvider(DeferredExecutor executor) {
    this.deferredExecutor = executor;
    // Submits a task built around this provider to the executor during construction.
    executor.execute(new y_2(5, this));
  }

  public final NoSession getSession(String str) {
    // Read once into a local so the null check and the call see the same delegate, even if another
    // thread sets it in between.
    NativeSessionProvider publicNdkLibraryObserverOrNull =
        (NativeSessionProvider) delegate.get();
    return publicNdkLibraryObserverOrNull == null
        ? NO_SESSION
        : publicNdkLibraryObserverOrNull.getSession(str);
  }

  public final boolean hasSession() {
    NativeSessionProvider publicNdkLibraryObserverOrNull =
        (NativeSessionProvider) delegate.get();
    return publicNdkLibraryObserverOrNull != null && publicNdkLibraryObserverOrNull.hasSession();
  }

  public final boolean hasSessionId(String str) {
    NativeSessionProvider publicNdkLibraryObserverOrNull =
        (NativeSessionProvider) delegate.get();
    return publicNdkLibraryObserverOrNull != null && publicNdkLibraryObserverOrNull.hasSessionId(str);
  }

  public final void beginNativeSession(
      String str, long time, SessionCallback sessionCallback) {
    String message = StringFormatter.concat("Deferring native open session: ", str);
    if (Log.isLoggable("FirebaseCrashlytics", 2)) {
      Log.v("FirebaseCrashlytics", message, null);
    }
    RefreshContinuation task = new RefreshContinuation(str, time, sessionCallback);
    deferredExecutor.execute(task);
  }
}
