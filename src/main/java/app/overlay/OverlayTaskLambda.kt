/*
 * Packs nine suspend bodies into one lambda class, chosen by [kind], each acting on [argument].
 * invoke and e never run the current object: they build a fresh instance bound to the given
 * completion, and invoke starts it with g(Unit). g runs on label. At label 0 it does the work up
 * to the first suspending call, records the next label, and returns COROUTINE_SUSPENDED if that
 * call suspended. A resume runs g again from the recorded label, and an unknown label throws
 * IllegalStateException. Kinds 8 and above all run the EventSink body.
 */
package app.overlay

import Ad.I_2
import Ad.J_2
import Y7.h6_2
import app.norlavo.AppEventReporter
import clientmode.DeferredAction
import clientmode.EventSink
import clientmode.NetworkMetricStore
import clientmode.OverlayRefreshHandler
import clientmode.SnapshotCapturer
import clientmode.SnapshotRefreshHandler
import hf.h0_2
import hf.s0_2
import if_.y_2
import scroll.AutoScroller

/**
 * Suspend lambda whose body is selected by [kind]; [argument] is the object it works on.
 */
class OverlayTaskLambda(
    val kind: Int,
    completion: Le.a_2?,
    val argument: Any?,
) : Ne.i_2(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Starts at 0. Kind 1 also uses 2, and every other kind uses only 1.
     */
    var label: Int = 0

    /**
     * Each kind re-casts argument to its expected type, so a mismatch fails here with
     * ClassCastException. value is ignored, and any kind above 7 is rebuilt as kind 8.
     */
    override fun e(completion: Le.a_2?, value: Any?): Le.a_2 {
        return when (kind) {
            0 -> OverlayTaskLambda(0, completion, argument as OverlayLayoutManager)
            1 -> OverlayTaskLambda(1, completion, argument as AutoScroller)
            2 -> OverlayTaskLambda(2, completion, argument as AppEventReporter)
            3 -> OverlayTaskLambda(3, completion, argument as SnapshotRefreshHandler)
            4 -> OverlayTaskLambda(4, completion, argument as SnapshotCapturer)
            5 -> OverlayTaskLambda(5, completion, argument as NetworkMetricStore)
            6 -> OverlayTaskLambda(6, completion, argument as DeferredAction)
            7 -> OverlayTaskLambda(7, completion, argument as OverlayRefreshHandler)
            else -> OverlayTaskLambda(8, completion, argument as EventSink)
        }
    }

    override fun g(result: Any?): Any? {
        when (kind) {
            // case 0
            0 -> {
                val suspended = Me.a_2.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    h6_2.d(result)
                    // Collecting the state flow never completes normally.
                    throw Ie.h_2(0)
                }
                h6_2.d(result)
                val manager = argument as OverlayLayoutManager
                val stateFlow = manager.snapshotStateFlow
                // Each state goes to SnapshotStateCollector(0, manager). Label is set to 1 before
                // b, so a resume lands in the throwing branch.
                val collector = SnapshotStateCollector(0, manager)
                label = 1
                (stateFlow as s0_2).b(collector, this)
                // Returns the marker whatever b returned, so this body continues only through a
                // resume.
                return suspended
            }

            // case 1
            1 -> {
                val suspended = Me.a_2.COROUTINE_SUSPENDED
                val state = label
                val scroller = argument as AutoScroller
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        // Label 2 means both scrolls have finished, so only the final log remains;
                        // its result is the body's result.
                        h6_2.d(result)
                        return scroller.logger.log("end scroller")
                    }
                    // Resuming at label 1 skips the index scroll and falls through to the offset
                    // scroll.
                    h6_2.d(result)
                } else {
                    h6_2.d(result)
                    // Restores the saved position in two suspending steps. Example:
                    // initialPosition index 5 and offset 30 run scrollToIndex(5), then
                    // scrollBy(-30).
                    scroller.logger.log("restoring initial state")
                    val index = scroller.initialPosition.index
                    label = 1
                    if (scroller.scrollToIndex(index, this) === suspended) return suspended
                }
                val offset = -scroller.initialPosition.offset
                label = 2
                if (scroller.scrollBy(offset, this) === suspended) return suspended
                return scroller.logger.log("end scroller")
            }

            // case 2
            2 -> {
                val suspended = Me.a_2.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    h6_2.d(result)
                } else {
                    h6_2.d(result)
                    val refresher = (argument as AppEventReporter).refresher
                    label = 1
                    // refresh() gets no continuation, so only its return value is compared with
                    // the marker; any other value ends the body with Unit.
                    if (refresher.refresh() === suspended) return suspended
                }
                return Unit
            }

            // case 3
            3 -> {
                val suspended = Me.a_2.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    h6_2.d(result)
                } else {
                    h6_2.d(result)
                    val refresher = (argument as SnapshotRefreshHandler).refresher
                    label = 1
                    // Same shape as kind 2, on the SnapshotRefreshHandler's refresher.
                    if (refresher.refresh() === suspended) return suspended
                }
                return Unit
            }

            // case 4
            4 -> {
                val suspended = Me.a_2.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    h6_2.d(result)
                } else {
                    h6_2.d(result)
                    label = 1
                    // This lambda is the continuation, so a suspended restart resumes it at label
                    // 1 and the body ends with Unit.
                    if ((argument as SnapshotCapturer).restart(this) === suspended) return suspended
                }
                return Unit
            }

            // case 5
            5 -> {
                val suspended = Me.a_2.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    h6_2.d(result)
                } else {
                    h6_2.d(result)
                    val store = argument as NetworkMetricStore
                    val events = store.metricSource.events as J_2
                    // events.b collects each element into a reference to NetworkMetricStore.store
                    // bound to store, wrapped with y_2.a in I_2(17, ...).
                    val storeReference = S0.b_2(
                        2, store, NetworkMetricStore::class.java, "store",
                        "store(Lcom/solraren/android/internal/core/telemetry/event/NetworkMetric;)V", 4, 4
                    )
                    label = 1
                    val target = y_2.a
                    // Any result other than the marker becomes Unit, so only a suspension leaves
                    // early; after a resume the body ends with Unit.
                    var collected: Any? = events.b(I_2(17, target, storeReference), this)
                    if (collected !== suspended) {
                        collected = Unit
                    }
                    if ((if (collected !== suspended) Unit else collected) === suspended) return suspended
                }
                return Unit
            }

            // case 6
            6 -> {
                val suspended = Me.a_2.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    h6_2.d(result)
                } else {
                    h6_2.d(result)
                    label = 1
                    // The action runs with this lambda as its continuation; a suspended run
                    // resumes at label 1.
                    if ((argument as DeferredAction).invoke(this) === suspended) return suspended
                }
                return Unit
            }

            // case 7
            7 -> {
                val suspended = Me.a_2.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    h6_2.d(result)
                } else {
                    h6_2.d(result)
                    val refresher = (argument as OverlayRefreshHandler).refresher
                    label = 1
                    // Same shape as kind 2, on the OverlayRefreshHandler's refresher.
                    if (refresher.refresh() === suspended) return suspended
                }
                return Unit
            }

            // case 8
            else -> {
                val suspended = Me.a_2.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    h6_2.d(result)
                } else {
                    h6_2.d(result)
                    val sink = argument as EventSink
                    // target and source are read from the sink by cast, and b runs with this
                    // lambda as its continuation.
                    val target = sink.target as E0.c_2
                    val source = sink.source as h0_2
                    label = 1
                    if (target.b(source, this) === suspended) return suspended
                }
                return Unit
            }
        }
    }

    /**
     * p1 is ignored. Kind 0 always returns COROUTINE_SUSPENDED, since its first step returns only
     * the marker. Every other kind returns whatever its first g step returned.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val completion = p2 as Le.a_2
        return when (kind) {
            0 -> {
                OverlayTaskLambda(0, completion, argument as OverlayLayoutManager).g(Unit)
                Me.a_2.COROUTINE_SUSPENDED
            }
            1 -> OverlayTaskLambda(1, completion, argument as AutoScroller).g(Unit)
            2 -> OverlayTaskLambda(2, completion, argument as AppEventReporter).g(Unit)
            3 -> OverlayTaskLambda(3, completion, argument as SnapshotRefreshHandler).g(Unit)
            4 -> OverlayTaskLambda(4, completion, argument as SnapshotCapturer).g(Unit)
            5 -> OverlayTaskLambda(5, completion, argument as NetworkMetricStore).g(Unit)
            6 -> OverlayTaskLambda(6, completion, argument as DeferredAction).g(Unit)
            7 -> OverlayTaskLambda(7, completion, argument as OverlayRefreshHandler).g(Unit)
            else -> OverlayTaskLambda(8, completion, argument as EventSink).g(Unit)
        }
    }
}
