/*
 * Packs many small deferred actions into a single Runnable: the integer kind picks a branch in
 * run(), and receiver and argument are cast to whatever types that branch needs. Many branches
 * settle an asynchronous result by resolving or rejecting a callback, setting a future or
 * completing a completer. Others write serialized data to a file under a lock, update feedback
 * views, hand a value to a one-shot holder, or run a command and then advance a task queue. Apart
 * from the three constructor fields, no state is kept.
 */
package app.tasks2

import app.activity.BackInvokerDispatcher
import app.activity.OnBackDispatcher
import app.ads.AdIdClient
import app.ads.AdIdUnavailableException
import app.components.DeferredValue
import app.components.LazyValueSet
import app.concurrent.PriorityThreadFactory
import app.crashlytics.AddToOrRemoveFromWishList
import app.crashlytics.CallbackHolder
import app.crashreport.CrashReportController
import app.crashreport.CrashReportFacade
import app.dispatch.PendingDelivery
import app.distribution.ResultProducer
import app.distribution.ViewClickListener
import app.errors.TaskException
import app.executor.TaskQueue
import app.flush.EventFlushTask
import app.fonts.FontRequestCallback
import app.futures.FutureCompleter
import com.datadog.android.api.InternalLogger.Level
import com.datadog.android.api.InternalLogger.Target
import app.messages.OversizeMessage
import app.priority.EventPriority
import app.providers.Value
import app.providers.ValueHandler
import app.serialization.Serialization
import app.tasks.Callback
import app.transport.TransportEngine
import app.ui2.ApiRequest
import app.ui2.Closeables
import app.ui2.toWrappedException
import android.app.job.JobParameters
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Typeface
import android.os.StrictMode
import android.util.Log
import android.widget.CheckBox
import android.widget.ImageView
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.firebase.appdistribution.impl.FeedbackActivity
import com.google.firebase.messaging.FirebaseMessaging
import java.io.IOException
import java.util.concurrent.Callable
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeoutException
import collections.C_2

/**
 * kind must match the types that its branch casts receiver and argument to; a mismatch throws
 * ClassCastException only when run() executes. Any kind outside 0 to 28, negatives included, falls
 * to the final branch.
 */
class SwitchRunnable
    (val kind: Int, val receiver: Any?, val argument: Any?) : Runnable {

    override fun run() {
        val kind: Int = this.kind
        val receiver = this.receiver
        val argument = this.argument
        when (kind) {
            0 -> {
                val strategy = (receiver as AddToOrRemoveFromWishList).strategy
                val bytes = Serialization.serialize(strategy.serializer, argument, strategy.internalLogger)
                if (bytes != null) {
                    // Serialization happens before the lock, and a null result skips everything;
                    // the strategy's monitor then covers both the size check and the write, so
                    // runs that share one strategy write whole payloads one at a time.
                    synchronized(strategy) {
                        val length = bytes.size
                        // Oversized payloads are logged as an error to the user and telemetry
                        // targets and dropped. For example, 600000 bytes is rejected, while
                        // exactly 524288 bytes still goes to the file.
                        if (length > 524288L) {
                            val level = Level.ERROR
                            val targets = C_2.j(arrayOf(Target.USER, Target.TELEMETRY))
                            val message = OversizeMessage(length, 1, strategy)
                            Closeables.logToTargets(strategy.internalLogger, level, targets, message, null, 56)
                        } else {
                            // If no writable file is returned, the bytes are discarded without a
                            // log.
                            val file = strategy.fileOrchestrator.getWritableFile(false)
                            if (file != null) {
                                strategy.fileWriter.write(file, bytes, false)
                            }
                        }
                    }
                }
            }

            1 -> {
                // Shows the bitmap in the image view (visibility 0 is View.VISIBLE), ticks the
                // checkbox and gives it a click listener built from both views.
                val activity = receiver as FeedbackActivity
                val view = activity.findViewById<ImageView>(2131362324)
                view.setImageBitmap(argument as Bitmap)
                view.visibility = 0
                val box = activity.findViewById<CheckBox>(2131362323)
                box.isChecked = true
                box.setOnClickListener(ViewClickListener(view, box, 0))
            }

            2 ->
                (argument as Callback).resolve(null)
            3 ->
                (receiver as CallbackHolder).callback.reject(argument as TaskException)
            4 -> {
                val callback = receiver as Callback
                val producer = argument as ResultProducer
                // Any Throwable from the producer, Errors included, is wrapped by
                // toWrappedException and passed to reject, so it does not escape run().
                try {
                    callback.resolve(producer.run())
                } catch (e: Throwable) {
                    callback.reject(toWrappedException(e))
                }
            }

            5 -> {
                val deferred = receiver as DeferredValue
                val value = argument as Value<Any?>
                // A second run for the same holder finds delegate already replaced and throws
                // IllegalStateException.
                if (deferred.delegate !== DeferredValue.EMPTY) {
                    throw IllegalStateException("provide() can be called only once.")
                }
                val handler: ValueHandler?
                synchronized(deferred) {
                    handler = deferred.handler
                    deferred.handler = null
                    deferred.delegate = value
                }
                handler!!.handle(value)
            }

            6 -> {
                val set = receiver as LazyValueSet
                val value = argument as Value<Any?>
                // While values is null, the unresolved Value is queued in pending; once values
                // exists, get() is called at once and its result is added. The lock decides which
                // collection the value lands in.
                synchronized(set) {
                    if (set.values == null) {
                        set.pending.add(value)
                    } else {
                        set.values!!.add(value.get())
                    }
                }
            }

            // Kinds 7 through 15 only cast receiver and argument to the types shown and pass them
            // to a single static call.
            7 ->
                com.batch.android.e.u_2.b(receiver as Context, argument as com.batch.android.a1.e_2)
            8 ->
                com.batch.android.k0.a_2.a(receiver as com.batch.android.k0.a_2, argument as Context)
            9 ->
                com.batch.android.m0.d_2.i(receiver as com.batch.android.m0.d_2, argument as Context)
            10 ->
                com.batch.android.m0.g_2.k(receiver as com.batch.android.m0.g_2, argument as Context)
            11 ->
                com.batch.android.m0.g_2.i(receiver as com.batch.android.m0.g_2, argument as com.batch.android.w.d_2)
            12 ->
                com.batch.android.m0.j.j(receiver as com.batch.android.m0.j, argument as Context)
            13 ->
                com.batch.android.m0.l_2.o(receiver as com.batch.android.m0.l_2, argument as Context)
            14 ->
                com.batch.android.m0.l_2.m(receiver as com.batch.android.m0.l_2, argument as ArrayList<String?>)
            15 ->
                com.batch.android.r.a_2.a(receiver as com.batch.android.r.a_2, argument as Context)
            16 -> {
                val callback = argument as Callback
                val messaging = receiver as FirebaseMessaging
                // Here and in kind 17, only Exception is caught, so an Error thrown by a() escapes
                // run(); kind 4, by contrast, catches every Throwable.
                try {
                    callback.resolve(messaging.a())
                } catch (e: Exception) {
                    callback.reject(e)
                }
            }

            17 -> {
                val callback = argument as Callback
                val source = receiver as com.google.firebase.messaging.l_2
                try {
                    callback.resolve(source.a())
                } catch (e: Exception) {
                    callback.reject(e)
                }
            }

            18 ->
                (receiver as OnBackDispatcher).addObserverForBackInvoker(argument as BackInvokerDispatcher)

            19 -> {
                val factory = receiver as PriorityThreadFactory
                // The priority and StrictMode policy apply to the thread executing this run and
                // are set before the wrapped runnable starts. A null policy leaves the current
                // policy in place.
                android.os.Process.setThreadPriority(factory.priority)
                val policy = factory.threadPolicy
                if (policy != null) {
                    StrictMode.setThreadPolicy(policy)
                }
                (argument as Runnable).run()
            }

            20 -> {
                val callable = receiver as Callable<*>
                val future = (argument as ApiRequest).future
                // The request's future receives either the callable's result or its exception.
                try {
                    future.set(callable.call())
                } catch (e: Exception) {
                    future.setException(e)
                }
            }

            21 ->
                (receiver as FontRequestCallback).onTypefaceRetrieved(argument as Typeface)
            22 -> {
                val completer = argument as FutureCompleter
                // The early return still passes through finally, so release() runs on success, on
                // the four caught failures and on any other exception; such an exception
                // propagates without failing the completer.
                val client = AdIdClient(receiver as Context)
                try {
                    try {
                        completer.complete(client.fetchInfo())
                        return
                    } catch (e: IOException) {
                        completer.fail(e)
                    } catch (e: AdIdUnavailableException) {
                        completer.fail(e)
                    } catch (e: TimeoutException) {
                        completer.fail(e)
                    } catch (e: InterruptedException) {
                        completer.fail(e)
                    }
                } finally {
                    client.release()
                }
            }

            23 ->
                (receiver as CrashReportController).putValue(argument as String, java.lang.Boolean.FALSE)
            24 -> {
                val environment = argument as String?
                val controller = (receiver as CrashReportFacade).controller
                // Only IllegalArgumentException from the put is handled; when it is not rethrown,
                // the value is not stored.
                try {
                    controller.metadata.keyValues.put("environment", environment)
                } catch (e: IllegalArgumentException) {
                    // Bit 2 of the flags is ApplicationInfo.FLAG_DEBUGGABLE, and a null context
                    // counts as not debuggable, so the error is only logged.
                    val context = controller.context
                    // Rethrow only for debuggable apps.
                    if (context != null && (context.applicationInfo.flags and 2) != 0) {
                        throw e
                    }
                    Log.e(
                        "FirebaseCrashlytics",
                        "Attempting to set custom attribute with null key, ignoring.",
                        null
                    )
                }
            }

            // Passing false tells the scheduler that the job does not need to be rescheduled.
            25 ->
                (receiver as JobInfoSchedulerService).jobFinished(argument as JobParameters, false)
            26 -> {
                val delivery = receiver as PendingDelivery
                delivery.consumer.accept(delivery.name, argument as List<String>)
            }

            27 -> {
                val command = argument as Runnable
                val queue = receiver as TaskQueue
                // The finally schedules the next queued task even if the command throws; the
                // exception still propagates out of run().
                try {
                    command.run()
                } finally {
                    queue.scheduleNext()
                }
            }

            // Same as kind 27 with the roles swapped: here the command is the receiver and the
            // queue is the argument.
            28 -> {
                val command = receiver as Runnable
                val queue = argument as TaskQueue
                try {
                    command.run()
                } finally {
                    queue.scheduleNext()
                }
            }

            else -> {
                // Asks for an upload to the task's transport target at HIGHEST priority, then
                // counts the latch down so that a thread blocked in await() resumes.
                val runnable = receiver as EventFlushTask
                try {
                    val destination = runnable.transportTarget.builder.withPriority(EventPriority.HIGHEST)
                    TransportEngine.getInstance().uploader.upload(destination, 1)
                } catch (jobInfoException: Exception) {
                    // Upload failures are ignored; the latch is released either way.
                }
                (argument as CountDownLatch).countDown()
            }
        }
    }

}
