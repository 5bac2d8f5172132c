package app.sizing;

import K0.Z_2;

import app.shopping.FindMySizeOnboardingProfile;
import app.shopping.FindMySizeUpdateProfile;
import app.shopping.TrackingViewModel;

import Y7.h6_2;

import ef.x_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Picks one of two profile destinations from visibleState and hands it to navigator.i once.
 */
public final class ShowResultCoroutine extends Ne.i_2 implements Function2 {
    public final Z_2 visibleState;
    public final TrackingViewModel navigator;

    public ShowResultCoroutine(TrackingViewModel trackingViewModel, Z_2 parcelableSnapshotMutableState, kotlin.coroutines.Continuation continuation) {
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
        // True opens the update-profile destination and false opens onboarding; a null value would
        // throw on unboxing.
        if (((Boolean) this.visibleState.getValue()).booleanValue()) {
            this.navigator.i(new FindMySizeUpdateProfile());
        } else {
            this.navigator.i(new FindMySizeOnboardingProfile());
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        x_2 coroutineScope = (x_2) obj;
        return ((ShowResultCoroutine) e((kotlin.coroutines.Continuation) obj2, coroutineScope)).g(Unit.INSTANCE);
    }
}
