/*
 * A no-argument function object that returns the current NorlaVoEventHub instance on each call.
 */
package app.norlavo

internal object StateFieldGetter : () -> Any? {
    override fun invoke(): Any? = NorlaVoEventHub.instance
}
