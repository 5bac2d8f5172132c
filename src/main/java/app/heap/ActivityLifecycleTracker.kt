/*
 * Forwards activity lifecycle events to LifecycleDispatcher, asking it to flush on most of them
 * while counting started activities. onActivityStopped and onActivityStarted share
 * changingConfigurations, startedCount and pendingFlush. A stop during a configuration change
 * suppresses the flush of the following start, and a start while another activity is still started
 * defers work until the next stop. Each callback does nothing while SdkFailSafe.disabled is set,
 * and passes any throwable except ThreadDeath to SdkFailSafe.handle instead of letting it reach
 * the framework.
 */
package app.heap

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.heap.safety.SdkFailSafe
import app.transition.ActivityEventState
import app.transition.FragmentSetRegistry
import java.util.ArrayList

object ActivityLifecycleTracker : Application.ActivityLifecycleCallbacks {
  val trackers: MutableList<ActivityEventState> = ArrayList()
  val callbacks: MutableList<FragmentObserver> = ArrayList()
  /**
   * Set when an activity starts while another is started; cleared, along with the dispatcher's
   * pending kinds, by the next stop that leaves startedCount above zero.
   */
  var pendingFlush = false
  var startedCount = 0
  var changingConfigurations = false

  /**
   * poll removes the head of each callback's fragment queue, so the check consumes one entry per
   * callback and stops at the first one found.
   */
  fun flushPending() {
    for (callback in callbacks) {
      // A queued entry left at this point cannot be handled and fails as an invalid cast.
      if ((callback as FragmentSetRegistry).fragments.poll() != null) {
        throw ClassCastException()
      }
    }
  }

  override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    try {
      if (!SdkFailSafe.disabled.get()) {
        LifecycleDispatcher.flushAll()
      }
    } catch (death: ThreadDeath) {
      throw death
    } catch (e: Throwable) {
      SdkFailSafe.handle(e)
    }
  }

  override fun onActivityStarted(activity: Activity) {
    try {
      if (!SdkFailSafe.disabled.get()) {
        // The flag is reset here so only the first start after a configuration-change stop is
        // handled as a restart.
        val wasChangingConfigurations: Boolean = changingConfigurations
        changingConfigurations = false
        if (wasChangingConfigurations) {
          for (tracker in trackers) {
            (tracker as ActivityEventState).state = 3
          }
        } else {
          // For example, the first activity starting with a count of 0 flushes at once. A second
          // one starting while the first is still counted at 1 marks a pending flush and notifies
          // each callback.
          if (startedCount == 0) {
            LifecycleDispatcher.flushAll()
          } else {
            LifecycleDispatcher.flushing = true
            LifecycleDispatcher.pendingKinds.put(Kind.ALL, true)
            pendingFlush = true
            for (callback in callbacks) {
              callback.onActivityTransitionStarted()
            }
          }
        }
        startedCount += 1
      }
    } catch (death: ThreadDeath) {
      throw death
    } catch (e: Throwable) {
      SdkFailSafe.handle(e)
    }
  }

  override fun onActivityPaused(activity: Activity) {
    try {
      if (!SdkFailSafe.disabled.get()) {
        LifecycleDispatcher.flushAll()
      }
    } catch (death: ThreadDeath) {
      throw death
    } catch (e: Throwable) {
      SdkFailSafe.handle(e)
    }
  }

  override fun onActivityStopped(activity: Activity) {
    try {
      if (!SdkFailSafe.disabled.get()) {
        val f = activity.isChangingConfigurations
        val isRotate = f
        if (isRotate) {
          changingConfigurations = true
          for (tracker in trackers) {
            (tracker as ActivityEventState).state = 2
          }
        }
        var startedCount: Int = this.startedCount
        startedCount -= 1
        this.startedCount = startedCount
        startedCount = this.startedCount
        if (startedCount == 0) {
          // A last stop caused by a configuration change skips the flush, since the restart
          // follows.
          if (!changingConfigurations) LifecycleDispatcher.flushAll()
        } else {
          if (pendingFlush) {
            LifecycleDispatcher.flushing = false
            LifecycleDispatcher.pendingKinds.clear()
            pendingFlush = false
            flushPending()
          }
        }
      }
    } catch (death: ThreadDeath) {
      throw death
    } catch (e: Throwable) {
      SdkFailSafe.handle(e)
    }
  }

  override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    try {
      if (!SdkFailSafe.disabled.get()) {
        LifecycleDispatcher.flushAll()
      }
    } catch (death: ThreadDeath) {
      throw death
    } catch (e: Throwable) {
      SdkFailSafe.handle(e)
    }
  }

  override fun onActivityResumed(activity: Activity) {
    try {
      if (!SdkFailSafe.disabled.get()) {
        LifecycleDispatcher.flushAll()
      }
    } catch (death: ThreadDeath) {
      throw death
    } catch (e: Throwable) {
      SdkFailSafe.handle(e)
    }
  }

  override fun onActivityDestroyed(activity: Activity) {
    try {
      if (!SdkFailSafe.disabled.get()) {
        LifecycleDispatcher.flushAll()
      }
    } catch (death: ThreadDeath) {
      throw death
    } catch (e: Throwable) {
      SdkFailSafe.handle(e)
    }
  }
}
