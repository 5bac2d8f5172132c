/*
 * Holds the application reference, the shared dependencies built lazily, and the cached SDK
 * instance, plus helpers that pass timing, usage events and custom attributes to that instance.
 * Each lazy calls a provider object that reads application or other lazies, so application must be
 * assigned before any lazy value is read. getSdk builds the instance from those lazies and caches
 * it. Every helper does nothing while getSdk returns null.
 */
package app.di2

import V4.ConfigProvider
import android.app.Application
import androidx.lifecycle.L_2
import logging.Logger2
import app.session.SessionUtils
import app.norlavo.EventSink
import app.norlavo.LazyProviders
import app.norlavo.StickerType
import app.norlavo.SystemMetric
import prefs.ModulePreferences as PreferencesStore
import telemetry.event.ApiUsageEvent
import app.text.DeviceInfo
import versioning.FileStorageUtil
import java.util.LinkedHashMap

object SdkRegistry {
    /**
     * Must be set before getSdk can build the instance, and providers that read it while it is
     * unassigned throw.
     */
    lateinit var application: Application

    // Records the start time of the SDK initialization measurement
    @Suppress("UNCHECKED_CAST")
    fun startTimer() {
        getSdk()?.let { instance ->
            val currentTimeMillis = System.currentTimeMillis()
            val timeMeasurement = instance.timeMeasurement
            val startTimes = timeMeasurement.startTimes as LinkedHashMap<String, Long>
            // A second start while one is open keeps the earlier start time and only logs a
            // warning.
            if (startTimes.containsKey("sdk_initialize")) {
                (timeMeasurement.logger as Logger2).warn("Time measurement with key \"sdk_initialize\" already in progress")
            } else {
                startTimes["sdk_initialize"] = currentTimeMillis
            }
        }
    }

    // Stores the elapsed time of the SDK initialization measurement
    @Suppress("UNCHECKED_CAST")
    fun stopTimer() {
        getSdk()?.let { instance ->
            val currentTimeMillis = System.currentTimeMillis()
            val timeMeasurement = instance.timeMeasurement
            val startTimes = timeMeasurement.startTimes as LinkedHashMap<String, Long>
            if (!startTimes.containsKey("sdk_initialize")) {
                (timeMeasurement.logger as Logger2).warn("Time measurement with key \"sdk_initialize\" not started")
            } else {
                val start = startTimes["sdk_initialize"]
                if (start != null) {
                    // Example: a start at 1000 ms and a stop at 1250 ms append 250 to the key's
                    // list, so repeated start and stop pairs collect samples.
                    val elapsed = currentTimeMillis - start
                    val measurements = timeMeasurement.measurements as LinkedHashMap<String, MutableList<Long>>
                    if (measurements.containsKey("sdk_initialize")) {
                        measurements["sdk_initialize"]?.add(elapsed)
                    } else {
                        measurements["sdk_initialize"] = mutableListOf(elapsed)
                    }
                    // Clearing the start lets the next startTimer begin a new measurement.
                    startTimes.remove("sdk_initialize")
                }
            }
        }
    }

    fun trackApiCall(apiName: String) {
        getSdk()?.let { instance ->
            val event = ApiUsageEvent(apiName, 1L)
            (instance.eventBus.dispatcher as SessionUtils).publish(event)
        }
    }

    fun setCustomAttribute(value: Any, name: String) {
        // Names are namespaced, so "plan" is stored as "custom.plan".
        getSdk()?.setCustomAttribute(value, "custom.$name")
    }

    /**
     * Kotlin lazy is synchronized by default, so each provider runs once on first access.
     * configurationLazy and sessionLazy read appInfoLazy while they build.
     */
    val configurationLazy                     = lazy<ConfigProvider>(              ConfigurationProvider)
    val appInfoLazy                           = lazy<PreferencesStore>(            AppInfoProvider)
    val deviceInfoLazy                        = lazy<DeviceInfo>(                  DeviceInfoProvider)
    val lazyFileStorage                       = lazy<FileStorageUtil>(             TimeSourceProvider)
    val sessionLazy                           = lazy<LazyProviders>(               SessionProvider)
    private val telemetrySubscribersLazy      = lazy<List<EventSink>>(             TelemetrySubscribers)
    private val systemMetricsLazy             = lazy<List<SystemMetric>>(          SystemMetricsProviders)

    @JvmField
    var sdk: StickerType? = null

    fun getSdk(): StickerType? {
        sdk?.let { return it }

        // A null result is not cached, so calls made before application is set return null, and a
        // later call builds the instance.
        sdk = if (::application.isInitialized) {
            StickerType(
                application,
                appInfoLazy.value,
                L_2.i,
                sessionLazy.value,
                deviceInfoLazy.value,
                configurationLazy.value,
            )
        } else {
            null
        }

        return sdk
    }
}
