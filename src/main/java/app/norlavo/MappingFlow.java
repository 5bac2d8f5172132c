/*
 * Flow that wraps its downstream collector and forwards collection to upstream. With variant 0 it
 * collects upstream through an EventPipelineStage built from the dependency as a DataPolicy. With
 * any other variant it treats upstream as a PagingConfig and loads it through a SuspendingRouter
 * built from the dependency as a ScannerViewModel.
 */
package app.norlavo;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.dispatch.PagingConfig;
import app.shop.SuspendingRouter;
import app.scanner.ScannerViewModel;

public final class MappingFlow implements Flow {
    public final int variant;
    public final Flow upstream;
    public final Object dependency;

    /**
     * Nothing is checked here, so a mismatch between the variant and the types of upstream or
     * dependency only fails, with ClassCastException, when collect runs.
     */
    public MappingFlow(Flow upstream, Object dependency, int i) {
        this.variant = i;
        this.upstream = upstream;
        this.dependency = dependency;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        // The variant decides which collector wraps the downstream one
        switch (this.variant) {
            case 0:
                EventPipelineStage stage =
                        new EventPipelineStage(flowCollector, (DataPolicy) this.dependency, 6);
                Object collect = this.upstream.collect(stage, continuation);
                // A suspension marker is passed up unchanged so the caller suspends too; any
                // finished result is replaced by Unit.
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED
                        ? collect
                        : Unit.INSTANCE;
            default:
                SuspendingRouter router =
                        new SuspendingRouter(28, flowCollector, (ScannerViewModel) this.dependency);
                // Unlike case 0, this branch calls load on upstream cast to PagingConfig rather
                // than collect.
                Object load = ((PagingConfig) this.upstream).load(router, continuation);
                return load == CoroutineSingletons.COROUTINE_SUSPENDED
                        ? load
                        : Unit.INSTANCE;
        }
    }
}
