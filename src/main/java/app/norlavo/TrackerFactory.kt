/*
 * Supplies a new Tracker on each invocation, as a function object.
 */
package app.norlavo

internal object TrackerFactory : () -> Tracker {
  override fun invoke(): Tracker {
    return Tracker()
  }
}
