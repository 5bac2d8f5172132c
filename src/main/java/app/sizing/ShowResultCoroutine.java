/*
 * Sends one page-tracking event when it runs: the update-profile page if visibleState holds true,
 * otherwise the onboarding-profile page. invoke builds a fresh instance through e with the same
 * TrackingViewModel and state, then runs g, which returns Unit.
 */
package app.sizing;

import androidx.compose.runtime.MutableState;

import app.shopping.FindMySizeOnboardingProfile;
import app.shopping.FindMySizeUpdateProfile;
import app.shopping.TrackingViewModel;

import Y7.h6_2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ShowResultCoroutine extends Ne.i_2 implements Function2<Object, Object, Object> {
    public final MutableState visibleState;
    public final TrackingViewModel navigator;

    public ShowResultCoroutine(TrackingViewModel trackingViewModel, MutableState parcelableSnapshotMutableState, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.navigator = trackingViewModel;
        this.visibleState = parcelableSnapshotMutableState;
    }

    @Override
    public final kotlin.coroutines.Continuation e(kotlin.coroutines.Continuation continuation, Object obj) {
        return new ShowResultCoroutine(this.navigator, this.visibleState, continuation);
    }

    @Override
    public final Object g(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        h6_2.d(obj);
        // The state is read when g runs, not when the coroutine is created, so the page follows
        // the latest value. A null or non-Boolean value throws here.
        if (((Boolean) this.visibleState.getValue()).booleanValue()) {
            // Each run builds a new page object, passing null to its constructor.
            this.navigator.trackPage(new FindMySizeUpdateProfile(null));
        } else {
            this.navigator.trackPage(new FindMySizeOnboardingProfile(null));
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope is cast only to check its type; e drops it.
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        return ((ShowResultCoroutine) e((kotlin.coroutines.Continuation) obj2, coroutineScope)).g(Unit.INSTANCE);
    }
}
