package app.norlavo

import V4.ConfigProvider
import app.text.DeviceInfo
import events.Event
import org.json.JSONObject

/**
 * Base of the telemetry subscribers: keeps the telemetry events sent to it and, on flush, builds one
 * report (buildReport) for the time from the previous flush to this one. Reports are kept in memory.
 */
internal abstract class ReportBuilder(
    val deviceInfo: DeviceInfo,
    val configProvider: ConfigProvider,
) : EventSink {
    val events: MutableList<Event> = mutableListOf()
    val reports: MutableList<JSONObject> = mutableListOf()
    private var from = System.currentTimeMillis()

    abstract fun buildReport(telemetryReport: ViewSelectorProvider): JSONObject

    override fun send(event: Event) {
        synchronized(events) { events.add(event) }
    }

    override fun flush() {
        val to = System.currentTimeMillis()
        val count = synchronized(events) { events.size.also { events.clear() } }
        val report = ViewSelectorProvider(JSONObject().put("events", count), from, to, javaClass.simpleName)
        synchronized(reports) { reports.add(buildReport(report)) }
        from = to
    }
}
