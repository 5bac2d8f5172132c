/*
 * Turns a Result that may hold an EnvironmentEntity into a boolean that says whether customization
 * is enabled. e stores the incoming Result in L$0 on a fresh instance bound to the continuation. g
 * rethrows a failed resume value and then reads the flag, so a run finishes in one step without
 * suspending.
 */
package privacy;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import Ne.i_2;

import app.model2.EnvironmentEntity;
import app.ui2.TaskUtils;
import app.ui2.ViewUtils;
import app.usecases.EnvironmentUseCases;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import result.Result;

public final class ConfigEnabledCheck extends i_2 implements Function2<Object, Object, Object> {
    public Object L$0;
    public final EnvironmentUseCases owner;

    public ConfigEnabledCheck(EnvironmentUseCases environmentUseCases, Continuation continuation) {
        super(2, continuation);
        this.owner = environmentUseCases;
    }

    @Override
    public final Continuation e(Continuation continuation, Object obj) {
        ConfigEnabledCheck configEnabledCheck = new ConfigEnabledCheck(this.owner, continuation);
        configEnabledCheck.L$0 = obj;
        return configEnabledCheck;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Result result = (Result) obj;
        return ((ConfigEnabledCheck) e((Continuation) obj2, result)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object g(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        TaskUtils.throwOnFailure(obj);
        // getValueOrNull gives null when the Result holds no value, so a failed or empty lookup
        // counts as disabled.
        EnvironmentEntity environmentEntity = (EnvironmentEntity) ViewUtils.getValueOrNull((Result) this.L$0);
        boolean enabled;
        if (environmentEntity != null) {
            // Customization is read without a null check, so an entity whose customization is null
            // throws NullPointerException here instead of returning false.
            enabled = environmentEntity.getCustomization().getEnabled();
        } else {
            enabled = false;
        }
        // The primitive is boxed to a Boolean, because g returns Object.
        return enabled;
    }
}
