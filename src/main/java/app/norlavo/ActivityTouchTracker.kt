/*
 * Feeds touch events from the window listener registry into a GestureProcessor, which reports back
 * to this tracker as its listener. The constructor registers for activity lifecycle callbacks,
 * adds a weak reference to itself to the registry and sets itself as the processor's listener.
 * Each resume re-adds the reference and each pause removes it, so touches are forwarded only
 * between those two callbacks. stop undoes all three registrations.
 */
package app.norlavo

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.view.MotionEvent
import common.GestureProcessor
import app.async.FlagSessionProvider as SystemInstantiable
import java.lang.ref.WeakReference

internal class ActivityTouchTracker(
  private val application: Application,
  private val captureTouchEvent: WindowListenerRegistry,
  private val eventsProvidersManager: EventCollector
) : Disposable, Application.ActivityLifecycleCallbacks, TouchListener {

  private val gestureProcessor: GestureProcessor =
    GestureProcessor(application, SystemInstantiable(17))

  init {
    application.registerActivityLifecycleCallbacks(this)
    captureTouchEvent.listeners.add(WeakReference(this))
    gestureProcessor.listener = this
  }

  @Synchronized
  override fun dispatchTouchEvent(motionEvent: MotionEvent) {
    gestureProcessor.processEvent(motionEvent)
  }

  @Synchronized
  override fun stop() {
    application.unregisterActivityLifecycleCallbacks(this)
    captureTouchEvent.removeListener(this)
    gestureProcessor.listener = null
  }

  override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
  override fun onActivityStarted(activity: Activity) {}
  override fun onActivityResumed(activity: Activity) {
    // Removing first keeps two resumes in a row from leaving two references to this tracker in the
    // list.
    captureTouchEvent.removeListener(this)
    captureTouchEvent.listeners.add(WeakReference(this))
  }

  override fun onActivityPaused(activity: Activity) {
    captureTouchEvent.removeListener(this)
  }

  override fun onActivityStopped(activity: Activity) {}
  override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
  override fun onActivityDestroyed(activity: Activity) {}
}
