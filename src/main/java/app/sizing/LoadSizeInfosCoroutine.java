/*
 * Turns a successful size-infos response into the view model's OptimalSizeInfosUiState. e stores
 * the SuccessResult on a fresh instance, and g unwraps its OptimalSizeInfosEntity. Saved values
 * fill the state, with fixed defaults where the bra band or cup is missing, and a null entity
 * yields an all-default state. The loading flag is set only on the non-null path.
 */
package app.sizing;

import Y7.h6_2;

import app.model2.BellyShape;
import app.model2.BraColorEnum;
import app.model2.BraSizeEnum;
import app.model2.Gender;
import app.model2.OptimalSizeInfosEntity;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import result.SuccessResult;

public final class LoadSizeInfosCoroutine extends Ne.i_2 implements Function2<Object, Object, Object> {
    public final OptimalSizeViewModel viewModel;
    public Object response;

    public LoadSizeInfosCoroutine(kotlin.coroutines.Continuation continuation, OptimalSizeViewModel optimalSizeViewModel) {
        super(2, continuation);
        this.viewModel = optimalSizeViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation e(kotlin.coroutines.Continuation continuation, Object obj) {
        LoadSizeInfosCoroutine startedLambdaSuspendFunction1 = new LoadSizeInfosCoroutine(continuation, this.viewModel);
        startedLambdaSuspendFunction1.response = obj;
        return startedLambdaSuspendFunction1;
    }

    @Override
    public final Object g(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        h6_2.d(obj);
        // Casts the stored response to SuccessResult, so any other Result type throws
        // ClassCastException. A null value is allowed and handled below.
        final OptimalSizeInfosEntity sizeInfos = (OptimalSizeInfosEntity) ((SuccessResult) this.response).getValue();
        MutableStateFlow mutableStateFlow = this.viewModel.optimalSizeState;
        OptimalSizeInfosUiState optimalSizeInfosUiState;
        if (sizeInfos != null) {
            Boolean valueOf = Boolean.TRUE;
            MutableStateFlow mutableStateFlow2 = this.viewModel.loadingState;
            mutableStateFlow2.getClass();
            // loadingState is set to true only here; the null branch leaves it as it was.
            mutableStateFlow2.setValue(valueOf);
            Integer num = sizeInfos.getBraBand();
            // A null band falls back to 90 and a null cup to 3, each on its own. For example, band
            // null and cup 2 gives braBand 90, braCup 2 and ignoreBra true.
            int intValue = num != null ? num.intValue() : 90;
            Integer num2 = sizeInfos.getBraCup();
            int intValue2 = num2 != null ? num2.intValue() : 3;
            // no saved bra band means bra sizes are ignored
            boolean z = sizeInfos.getBraBand() == null;
            int i = sizeInfos.getBirthYear();
            BraColorEnum braColorEnum = sizeInfos.getHipShape();
            Gender gender = sizeInfos.getGender();
            BraSizeEnum braSizeEnum = sizeInfos.getLoosening();
            int i2 = sizeInfos.getHeight();
            final int i3 = sizeInfos.getWeight();
            BellyShape bellyShape = sizeInfos.getBellyShape();
            // Arguments follow the constructor's order: gender, loosening, height, weight, band,
            // cup, belly shape, birth year, hip shape, then the ignore flag.
            optimalSizeInfosUiState = new OptimalSizeInfosUiState(gender, braSizeEnum, i2, i3, intValue, intValue2, bellyShape, i, braColorEnum, z);
        } else {
            // With no entity, every enum is null, birthYear is 0 and ignoreBra is false, while
            // height, weight, band and cup take 170, 70, 90 and 3.
            optimalSizeInfosUiState = new OptimalSizeInfosUiState(null, null, 170, 70, 90, 3, null, 0, null, false);
        }
        // getClass() throws NullPointerException if the flow is null, before setValue runs.
        mutableStateFlow.getClass();
        mutableStateFlow.setValue(optimalSizeInfosUiState);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LoadSizeInfosCoroutine startedLambdaSuspendFunction1 = (LoadSizeInfosCoroutine) e((kotlin.coroutines.Continuation) obj2, (SuccessResult) obj);
        return startedLambdaSuspendFunction1.g(Unit.INSTANCE);
    }
}
