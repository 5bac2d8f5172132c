/*
 * Singleton function object that returns System.currentTimeMillis on each call.
 */
package app.telemetry2

class CurrentTimeSupplier private constructor() : () -> Long {
    override fun invoke() = System.currentTimeMillis()

    companion object {
        val instance = CurrentTimeSupplier()
    }
}
