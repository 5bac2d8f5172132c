/*
 * Builds the telemetry sinks from the shared device info and configuration, forcing both lazies.
 */
package app.di2

import logging.Logger2
import app.norlavo.DeviceInfoHolder
import app.norlavo.EmptyJsonReport
import app.norlavo.EventSink

object TelemetrySubscribers : Function0<@kotlin.jvm.JvmSuppressWildcards List<EventSink>> {
    override fun invoke(): List<EventSink> {
        val deviceInfoHolder = DeviceInfoHolder(
            SdkRegistry.deviceInfoLazy.value,
            SdkRegistry.configurationLazy.value
        )
        val emptyJsonReport = EmptyJsonReport(
            SdkRegistry.deviceInfoLazy.value,
            SdkRegistry.configurationLazy.value
        )
        // The logger instance is not kept and is not part of the returned list
        Logger2("TelemetryLocalSubscriber")
        // Only the device info holder and the empty JSON report are returned, in that order. Both
        // get the same device info and configuration instances, because each lazy yields a single
        // value.
        return listOf(
            deviceInfoHolder,
            emptyJsonReport
        )
    }
}
