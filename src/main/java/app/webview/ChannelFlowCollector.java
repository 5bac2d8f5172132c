/*
 * Turns an upstream Flow into a new Flow whose collect wraps the downstream collector in one of
 * three collector types and collects the upstream through that wrapper. A fixed index chooses the
 * type: 0 to 20 use StateMachineCollector, 21 to 26 use ActionWrapper, and 27, 28 and any other
 * value use SuspendSwitch. Each branch returns Unit when collection finishes at once. When it
 * suspends, the branch passes COROUTINE_SUSPENDED back so the caller's coroutine waits.
 */
package app.webview;

import activity.main.coroutines.ActionWrapper;

import app.dispatch.StateMachineCollector;

import app.remote.SuspendSwitch;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Nothing runs until collect is called, and each call builds a fresh wrapper around the collector
 * it is given.
 */
public final class ChannelFlowCollector implements Flow {
    /**
     * Selects both the wrapper type and the integer handed to it. It never changes after
     * construction, so an instance always applies the same wrapper.
     */
    public final int index;
    /**
     * The source flow; every branch collects it exactly once per collect call.
     */
    public final Flow upstream;

    /**
     * Takes the upstream first and the index second, the opposite of the order in which the fields
     * are declared.
     */
    public ChannelFlowCollector(Flow channelFlow, int index) {
        this.index = index;
        this.upstream = channelFlow;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        // Shared by all branches as the value returned whenever collection completes without
        // suspending.
        Unit unit = Unit.INSTANCE;
        // Kept in a local so each branch can compare the upstream result against the suspension
        // marker by identity.
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.index) {
            case 0: {
                // Index 0 passes kind 1; the wrapper is built around the downstream collector,
                // which it receives as its first argument.
                StateMachineCollector owner = new StateMachineCollector(collector, 1);
                // The continuation is passed straight through, so suspension inside the upstream
                // also suspends this collect call.
                Object collect = this.upstream.collect(owner, continuation);
                // Any value other than the marker means the upstream finished without suspending,
                // so the result is normalized to Unit.
                if (collect != coroutineSingletons) {
                    return unit;
                }
                // Here collect is the marker itself; returning it tells the caller to suspend
                // until the upstream resumes.
                return collect;
            }
            case 1: {
                StateMachineCollector owner = new StateMachineCollector(collector, 2);
                Object collect = this.upstream.collect(owner, continuation);
                if (collect != coroutineSingletons) {
                    return unit;
                }
                return collect;
            }
            case 2: {
                // Kind 3 is skipped: index 1 gives 2 and index 2 gives 4.
                StateMachineCollector owner = new StateMachineCollector(collector, 4);
                Object collect = this.upstream.collect(owner, continuation);
                if (collect != coroutineSingletons) {
                    return unit;
                }
                return collect;
            }
            case 3: {
                // From index 3 the kinds rise by one per index with no gaps: index 3 gives 10, and
                // so on up to index 15, which gives 22.
                StateMachineCollector owner = new StateMachineCollector(collector, 10);
                Object collect = this.upstream.collect(owner, continuation);
                if (collect != coroutineSingletons) {
                    return unit;
                }
                return collect;
            }
            case 4: {
                StateMachineCollector owner = new StateMachineCollector(collector, 11);
                Object collect = this.upstream.collect(owner, continuation);
                if (collect != coroutineSingletons) {
                    return unit;
                }
                return collect;
            }
            case 5: {
                StateMachineCollector owner = new StateMachineCollector(collector, 12);
                Object collect = this.upstream.collect(owner, continuation);
                if (collect != coroutineSingletons) {
                    return unit;
                }
                return collect;
            }
            case 6: {
                StateMachineCollector owner = new StateMachineCollector(collector, 13);
                Object collect = this.upstream.collect(owner, continuation);
                if (collect != coroutineSingletons) {
                    return unit;
                }
                return collect;
            }
            case 7: {
                StateMachineCollector owner = new StateMachineCollector(collector, 14);
                Object collect = this.upstream.collect(owner, continuation);
                if (collect != coroutineSingletons) {
                    return unit;
                }
                return collect;
            }
            case 8: {
                StateMachineCollector owner = new StateMachineCollector(collector, 15);
                Object collect = this.upstream.collect(owner, continuation);
                if (collect != coroutineSingletons) {
                    return unit;
                }
                return collect;
            }
            case 9: {
                StateMachineCollector owner = new StateMachineCollector(collector, 16);
                Object collect = this.upstream.collect(owner, continuation);
                if (collect != coroutineSingletons) {
                    return unit;
                }
                return collect;
            }
            case 10: {
                StateMachineCollector owner = new StateMachineCollector(collector, 17);
                Object collect = this.upstream.collect(owner, continuation);
                if (collect != coroutineSingletons) {
                    return unit;
                }
                return collect;
            }
            case 11: {
                StateMachineCollector owner = new StateMachineCollector(collector, 18);
                Object collect = this.upstream.collect(owner, continuation);
                if (collect != coroutineSingletons) {
                    return unit;
                }
                return collect;
            }
            case 12: {
                StateMachineCollector owner = new StateMachineCollector(collector, 19);
                Object collect = this.upstream.collect(owner, continuation);
                if (collect != coroutineSingletons) {
                    return unit;
                }
                return collect;
            }
            case 13: {
                StateMachineCollector owner = new StateMachineCollector(collector, 20);
                Object collect = this.upstream.collect(owner, continuation);
                if (collect != coroutineSingletons) {
                    return unit;
                }
                return collect;
            }
            case 14: {
                StateMachineCollector owner = new StateMachineCollector(collector, 21);
                Object collect = this.upstream.collect(owner, continuation);
                if (collect != coroutineSingletons) {
                    return unit;
                }
                return collect;
            }
            case 15: {
                StateMachineCollector owner = new StateMachineCollector(collector, 22);
                Object collect = this.upstream.collect(owner, continuation);
                if (collect != coroutineSingletons) {
                    return unit;
                }
                return collect;
            }
            case 16: {
                // Index 16 jumps to kind 24, so kind 23 is never passed here; indexes 16 to 20
                // give kinds 24 to 28.
                StateMachineCollector owner = new StateMachineCollector(collector, 24);
                Object collect = this.upstream.collect(owner, continuation);
                if (collect != coroutineSingletons) {
                    return unit;
                }
                return collect;
            }
            case 17: {
                StateMachineCollector owner = new StateMachineCollector(collector, 25);
                Object collect = this.upstream.collect(owner, continuation);
                if (collect != coroutineSingletons) {
                    return unit;
                }
                return collect;
            }
            case 18: {
                StateMachineCollector owner = new StateMachineCollector(collector, 26);
                Object collect = this.upstream.collect(owner, continuation);
                if (collect != coroutineSingletons) {
                    return unit;
                }
                return collect;
            }
            case 19: {
                StateMachineCollector owner = new StateMachineCollector(collector, 27);
                Object collect = this.upstream.collect(owner, continuation);
                if (collect != coroutineSingletons) {
                    return unit;
                }
                return collect;
            }
            case 20: {
                StateMachineCollector owner = new StateMachineCollector(collector, 28);
                Object collect = this.upstream.collect(owner, continuation);
                if (collect != coroutineSingletons) {
                    return unit;
                }
                return collect;
            }
            case 21: {
                // Indexes 21 to 26 switch to ActionWrapper with the irregular kinds 0, 2, 4, 7, 11
                // and 20; for example, index 24 gives 7.
                ActionWrapper runThrottledAction = new ActionWrapper(collector, 0);
                // The upstream is collected through the ActionWrapper rather than the downstream
                // collector, so each emitted value reaches the wrapper first.
                Object collect = this.upstream.collect(runThrottledAction, continuation);
                if (collect != coroutineSingletons) {
                    return unit;
                }
                return collect;
            }
            case 22: {
                ActionWrapper runThrottledAction = new ActionWrapper(collector, 2);
                Object collect = this.upstream.collect(runThrottledAction, continuation);
                if (collect != coroutineSingletons) {
                    return unit;
                }
                return collect;
            }
            case 23: {
                ActionWrapper runThrottledAction = new ActionWrapper(collector, 4);
                Object collect = this.upstream.collect(runThrottledAction, continuation);
                if (collect != coroutineSingletons) {
                    return unit;
                }
                return collect;
            }
            case 24: {
                ActionWrapper runThrottledAction = new ActionWrapper(collector, 7);
                Object collect = this.upstream.collect(runThrottledAction, continuation);
                if (collect != coroutineSingletons) {
                    return unit;
                }
                return collect;
            }
            case 25: {
                ActionWrapper runThrottledAction = new ActionWrapper(collector, 11);
                Object collect = this.upstream.collect(runThrottledAction, continuation);
                if (collect != coroutineSingletons) {
                    return unit;
                }
                return collect;
            }
            case 26: {
                ActionWrapper runThrottledAction = new ActionWrapper(collector, 20);
                Object collect = this.upstream.collect(runThrottledAction, continuation);
                if (collect != coroutineSingletons) {
                    return unit;
                }
                return collect;
            }
            case 27: {
                // Indexes 27 and 28 pass 3 and 7 to SuspendSwitch.
                SuspendSwitch suspendSwitch = new SuspendSwitch(collector, 3);
                // As in the other branches, the upstream sees only the wrapper; the caller's
                // collector is reached only through it.
                Object collect = this.upstream.collect(suspendSwitch, continuation);
                if (collect != coroutineSingletons) {
                    return unit;
                }
                return collect;
            }
            case 28: {
                SuspendSwitch suspendSwitch = new SuspendSwitch(collector, 7);
                Object collect = this.upstream.collect(suspendSwitch, continuation);
                if (collect != coroutineSingletons) {
                    return unit;
                }
                return collect;
            }
            default: {
                // Every index not matched above, including negative values and anything above 28,
                // ends here with SuspendSwitch kind 10.
                SuspendSwitch suspendSwitch = new SuspendSwitch(collector, 10);
                Object collect = this.upstream.collect(suspendSwitch, continuation);
                if (collect != coroutineSingletons) {
                    // The same suspension handling as every other branch: Unit on completion, the
                    // marker on suspension.
                    return unit;
                }
                return collect;
            }
        }
    }
}
