/*
 * Supplies a DeviceInfoProvider on invoke: kind 0 returns the holder's deferred value, and any
 * other kind builds a new one from the holder's context.
 */
package app.recording

import app.request.ContextHolder
import device.DeviceInfoProvider

class EnvelopeFactoryLambda(
    private val kind: Int,
    private val holder: ContextHolder,
) : () -> Any {
    override fun invoke(): Any {
        return when (kind) {
            0 -> holder.deferred.value as DeviceInfoProvider
            else -> DeviceInfoProvider(holder.context)
        }
    }
}
