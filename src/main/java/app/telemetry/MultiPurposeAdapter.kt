/*
 * Gathers many unrelated interface implementations behind one class, and its kind number decides
 * what readFlag returns. Its companion works out a store's next opening state. findActiveSchedule
 * walks forward day by day and picks a special or regular opening window for each date.
 * resolveSchedule then turns that window into a ConsentState such as open-until or next-opening.
 * Other members serialize NetworkInfo to JSON, set up a shared Firelog factory, send an App Set
 * request over Binder, or do nothing and return defaults.
 */
package app.telemetry

import compose.ComposeNodeFactory
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import registration.ComponentRegistration
import suppliers.MapSupplier
import categories.CategoryClickCallback
import console.ConsoleLogger
import appset.RefreshContinuation
import appset.AppSetParcels
import appset.AppSetClient
import appset.AppSetServiceProxy
import callbacks.AppSetIdCallback
import firelog.FirelogEvent
import firelog.FirelogEventBuilder
import firelog.FirelogEventFactory
import firelog.FirelogEventHolder
import app.model2.StoreEntity
import app.store.hours.ConsentState
import app.store.hours.NextOpeningTime
import app.store.hours.NextOpeningTimeInWeek
import app.store.hours.NextOpeningTimeToday
import app.store.hours.NextOpeningTimeTomorrow
import app.store.hours.NoSchedule
import app.store.hours.OpenUntilClosingTime
import app.ui2.DeviceParcelUtils
import app.ui2.ThreadAndTimeUtils.isInDateTimeRange
import app.ui2.ThreadAndTimeUtils.toDateTimeRange
import android.content.Context
import android.os.Parcel
import android.util.Log
import com.google.android.gms.internal.measurement.T3_2
import com.google.android.gms.internal.measurement.V3_2
import com.google.android.gms.internal.measurement.d3_2
import com.google.android.gms.internal.measurement.f3_2
import com.google.android.gms.internal.measurement.f4_2
import com.google.android.gms.internal.measurement.h4_2
import com.google.android.gms.internal.measurement.q4_2
import com.google.android.gms.internal.measurement.r4_2
import modules.AppModule
import queue.SequentialExecutorQueue
import queue.QueueFactory
import java.io.File
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.Year
import java.time.temporal.ChronoUnit
import java.util.concurrent.ConcurrentHashMap
import media.MediaCacheGetter
import serialization.StringSerializer
import components.ComponentFactory
import tracking.FeatureComponent
import functions.Transformer
import session.SessionUtils
import session.ServiceCall
import com.google.firebase.components.ComponentContainer
import clients.ServiceClient
import logging.TagLogger
import flags.FlagSupplier
import installations.InstallationIdProvider
import com.datadog.android.api.context.NetworkInfo
import events.EventRecord
import com.datadog.android.api.SdkCore

class MultiPurposeAdapter(@JvmField val kind: Int) : Transformer,
    FeatureComponent,
    ServiceCall,
    StringSerializer<NetworkInfo>,
    TagLogger,
    SessionUtils,
    ComponentRegistration,
    CategoryClickCallback,
    ConsoleLogger,
    MapSupplier,
    QueueFactory,
    ComponentFactory,
    FlagSupplier {

    /**
     * The continuation is not kept: the adapter gets kind 11, which readFlag serves from its else
     * branch.
     */
    constructor(continuation: RefreshContinuation) : this(11)

    companion object {
        @JvmField
        var primaryInstance: MultiPurposeAdapter? = null

        @JvmField
        var secondaryInstance: MultiPurposeAdapter? = null

        @JvmStatic
        fun resolveSchedule(
            window: Pair<LocalTime, LocalTime>,
            now: LocalDateTime,
            candidateDate: LocalDateTime,
        ): ConsentState {
            // Both values drop the time of day, so daysAhead counts calendar days between now and
            // the candidate.
            val today = now.toLocalDate()
            val candidate = candidateDate.toLocalDate()
            val todayWindow = window.toDateTimeRange(today)
            val candidateWindow = window.toDateTimeRange(candidate)
            val isOpenNow = todayWindow.isInDateTimeRange(now)
            val daysAhead = ChronoUnit.DAYS.between(today, candidate)

            // Cases are tried in order, and a negative daysAhead falls through to NoSchedule. Take
            // a window of 09:00–18:00. At 10:00 today the store is open, giving
            // OpenUntilClosingTime(18:00). At 07:00 today the result is
            // NextOpeningTimeToday(09:00). At 19:00 today no case matches, so NoSchedule lets the
            // caller try the next day.
            return when {
                daysAhead == 0L && isOpenNow -> {
                    val closing = todayWindow.second.toLocalTime()
                    OpenUntilClosingTime(closing)
                }

                daysAhead == 0L && now.isBefore(candidateWindow.first) -> {
                    val opening = candidateWindow.first.toLocalTime()
                    NextOpeningTimeToday(opening)
                }

                // The tomorrow and later cases ignore the current time; they need only the
                // window's start on the candidate day.
                daysAhead == 1L -> {
                    val opening = candidateWindow.first.toLocalTime()
                    NextOpeningTimeTomorrow(opening)
                }

                // From two days ahead on, the full date and time are kept, whereas the today and
                // tomorrow cases pass only a LocalTime.
                daysAhead in 2L..6L -> {
                    val opening = candidateWindow.first
                    NextOpeningTimeInWeek(opening)
                }

                daysAhead >= 7L -> {
                    val opening = candidateWindow.first
                    NextOpeningTime(opening)
                }

                else -> NoSchedule
            }
        }

        @JvmStatic
        fun findActiveSchedule(instance: MultiPurposeAdapter, store: StoreEntity): ConsentState {
            // now is read once, so every candidate date and every resolveSchedule call measure
            // against the same instant.
            val now = LocalDateTime.now()
            // This is 365 or 366 days, so a store with no usable window anywhere in that span
            // yields NoSchedule.
            val totalDays = Year.now().length()

            // Search from today over as many days as the current year has
            return (0..<totalDays).firstNotNullOfOrNull { daysOffset ->
                val candidateDate = now.plusDays(daysOffset.toLong())
                val candidateDateOnly = candidateDate.toLocalDate()

                // Skip fully closed days
                if (store.exceptionalClosingDays?.contains(candidateDateOnly) == true)
                    return@firstNotNullOfOrNull null

                // Regular opening window for that weekday
                val regularWindow = store.openingHours?.get(candidateDate.dayOfWeek)

                // Special opening for that date, tried before the regular window
                val specialWindow = store.exceptionalOpeningDays?.get(candidateDateOnly)?.firstOrNull()

                // Fall back to the regular window when the special one gives no schedule
                val specialSchedule = specialWindow
                    ?.let { window -> resolveSchedule(window, now, candidateDate) }
                    .takeUnless { it is NoSchedule }
                // Suppose a special window today has already closed. It resolves to NoSchedule, so
                // the regular window for that weekday is tried. If that also gives NoSchedule, the
                // search moves on to tomorrow.
                val selectedSchedule = specialSchedule
                    ?: regularWindow?.let { window -> resolveSchedule(window, now, candidateDate) }

                // Resolve and return if valid
                selectedSchedule.takeUnless { it is NoSchedule }
            } ?: NoSchedule
        }
    }

    private fun noOp(context: Context) {}

    override fun unregister(context: Context?) {}

    /**
     * Identity transform: returns its input unchanged, null included.
     */
    override fun apply(input: Any?): Any? = input

    override fun resolveFile(flag: Boolean): File? = null

    /**
     * This method and verbose, debug, info, warn, warnWithThrowable and reportInvalidArgument
     * discard their message and return 0. Only logInfo writes to Logcat.
     */
    override fun error(tag: String, msg: String, tr: Throwable): Int = 0

    /**
     * Each call builds a new queue; nothing is cached or shared between callers.
     */
    override fun newQueue(): SequentialExecutorQueue = SequentialExecutorQueue()

    /**
     * The kind given at construction picks both the branch and the result type. Kinds 23, 24, 25
     * and 27 give a Boolean, 26 and 28 give an Int narrowed from a Long, and every other kind, 11
     * included, gives a String. Each branch makes a get call before reading its value. A value of
     * another type throws ClassCastException, and toInt keeps only the low 32 bits of the Long.
     */
    override fun readFlag(): Any {
        return when (kind) {
            23 -> {
                q4_2.b.get()
                r4_2.a.a() as Boolean
            }

            24 -> {
                f4_2.b.get()
                h4_2.g.a() as Boolean
            }

            25 -> {
                f4_2.b.get()
                h4_2.a.a() as Boolean
            }

            26 -> {
                d3_2.b.get()
                (f3_2.j0.a() as Long).toInt()
            }

            27 -> {
                T3_2.b.get()
                V3_2.a.a() as Boolean
            }

            28 -> {
                d3_2.b.get()
                (f3_2.h0.a() as Long).toInt()
            }

            else -> {
                d3_2.b.get()
                f3_2.I.a() as String
            }
        }
    }

    override fun currentFile(): File? = null

    /**
     * A key is written only when its field is non-null. The connectivity enum name is lowercased,
     * so a constant named WIFI would appear as "wifi". Numeric fields go through
     * ComposeNodeFactory.addLongProperty, which takes value, target object and key in that order.
     */
    override fun serialize(model: NetworkInfo): String {
        val json = JsonObject()
        json.add("connectivity", JsonPrimitive(model.connectivity.name.lowercase()))
        model.carrierName?.let { json.addProperty("carrier_name", it) }
        model.carrierId?.let { ComposeNodeFactory.addLongProperty(it, json, "carrier_id") }
        model.upKbps?.let { ComposeNodeFactory.addLongProperty(it, json, "up_kbps") }
        model.downKbps?.let { ComposeNodeFactory.addLongProperty(it, json, "down_kbps") }
        model.strength?.let { ComposeNodeFactory.addLongProperty(it, json, "strength") }
        model.cellularTechnology?.let { json.addProperty("cellular_technology", it) }
        // asJsonObject on a JsonObject returns that same object, so the result is the compact JSON
        // text of json.
        return json.asJsonObject.toString()
    }

    override fun verbose(tag: String, msg: String): Int = 0

    override fun debug(tag: String, msg: String): Int = 0

    override fun info(tag: String, msg: String): Int = 0

    /**
     * Writes at info level under the CSLIB tag and returns the result of Log.i, the number of
     * bytes written.
     */
    override fun logInfo(message: String): Int = Log.i("CSLIB", message)

    override fun register(sdkCore: SdkCore, context: Context) {}

    override fun reportInvalidArgument(tag: String, msg: String, tr: IllegalArgumentException): Int = 0

    override fun warnWithThrowable(tag: String, msg: String, tr: Throwable): Int = 0

    /**
     * Fetches InstallationIdProvider from the container. Then, under the FirelogEventHolder class
     * lock, it makes sure the shared FirelogEventFactory exists. Every call returns a new
     * AppModule(0).
     */
    override fun create(container: ComponentContainer): Any {
        val installations = container.get(InstallationIdProvider::class.java) as InstallationIdProvider
        val lock = FirelogEventHolder::class.java
        synchronized(lock) {
            // both required properties are set, so this check never fails
            val setProperties = (1 or 2).toByte()
            if (setProperties.toInt() != 3) {
                val missing = StringBuilder()
                if ((setProperties.toInt() and 1) == 0) {
                    missing.append(" enableFirelog")
                }
                if ((setProperties.toInt() and 2) == 0) {
                    missing.append(" firelogEventType")
                }
                throw IllegalStateException("Missing required properties:" + missing.toString())
            }
            val event = FirelogEvent()
            // This is the same lock as the outer block, and JVM monitors are reentrant, so the
            // thread that already holds it enters again without blocking.
            synchronized(lock) {
                // Creating the factory lazily under the lock means one FirelogEventFactory is
                // stored, by whichever thread gets here first, and later calls reuse it.
                if (FirelogEventHolder.instance == null) {
                    FirelogEventHolder.instance = FirelogEventFactory(0)
                }
                val builder = FirelogEventHolder.instance!!.obtain(event) as FirelogEventBuilder
            }
        }
        return AppModule(0)
    }

    override fun consume(record: EventRecord) {}

    /**
     * Returns a new thread-safe map on every call.
     */
    override fun createMap(): Any = ConcurrentHashMap<Any, Any>()

    /**
     * Sends one synchronous Binder call to the App Set service. client must be an AppSetClient and
     * completionSource a MediaCacheGetter, or the casts throw ClassCastException. The callback,
     * built around completionSource, travels as a binder the remote side can call back on.
     */
    override fun accept(client: Any?, completionSource: Any?) {
        val serviceClient: ServiceClient = client as AppSetClient
        val taskSource = completionSource as MediaCacheGetter
        val service = serviceClient.getService() as AppSetServiceProxy
        val callback = AppSetIdCallback(taskSource, 1)
        val data = Parcel.obtain()
        // The interface token must come first, because the receiving stub checks it before reading
        // anything else.
        data.writeInterfaceToken("com.google.android.gms.appset.internal.IAppSetService")
        // initializes the parcel helper class
        AppSetParcels.initMarker
        // Under the usual AIDL layout, a 1 before a parcelable marks it as non-null, and the
        // object follows.
        data.writeInt(1)
        // empty request object
        DeviceParcelUtils.finishHeader(data, DeviceParcelUtils.beginHeader(data, 20293))
        data.writeStrongBinder(callback)
        val reply = Parcel.obtain()
        try {
            // Code 1 with flags 0 makes a two-way call that blocks until the remote side replies.
            // readException then rethrows any exception the service wrote into reply.
            service.remote.transact(1, data, reply, 0)
            reply.readException()
        } finally {
            // Both parcels go back to the pool whether or not the call threw, and neither is
            // touched afterwards.
            data.recycle()
            reply.recycle()
        }
    }

    override fun warn(tag: String, msg: String): Int = 0
}
