/*
 * Builds two system metrics, keyed "cpu" and "ram". Each pairs a source with a component holder
 * that gets the lazily created file storage and the application context.
 */
package app.di2

import app.draw.DrawItem
import app.instrumentation.ComponentHolder
import app.norlavo.MetricSource
import app.norlavo.SystemMetric

object SystemMetricsProviders : Function0<List<SystemMetric>> {
    override fun invoke(): List<SystemMetric> {
        return listOf(
            SystemMetric(MetricSource(), ComponentHolder(SdkRegistry.lazyFileStorage.value, SdkRegistry.application.applicationContext, "cpu")),
            SystemMetric(DrawItem(24), ComponentHolder(SdkRegistry.lazyFileStorage.value, SdkRegistry.application.applicationContext, "ram"))
        )
    }
}
