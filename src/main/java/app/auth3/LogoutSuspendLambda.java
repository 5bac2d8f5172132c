/*
 * Coroutine body that runs a logout step after an earlier result. create copies the activity and
 * token into a fresh instance and keeps the first argument as result. invoke runs that copy at
 * once with Unit, and invokeSuspend starts the logout only when the stored Result counts as a
 * success. The body never suspends, so it always finishes in one pass and returns Unit.
 */
package app.auth3;

import app.ui2.TaskUtils;
import app.ui2.ViewUtils;

import android.util.Log;

import co.jaltalia.identity.sdk.core.models.AuthToken;

import com.lorvavo.kiabi.activity.presentation.auth.JaltaLiaLoginRedirectActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import result.Result;

public final class LogoutSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object result;

    public final JaltaLiaLoginRedirectActivity activity;

    public final AuthToken token;

    public LogoutSuspendLambda(JaltaLiaLoginRedirectActivity jaltaLiaLoginRedirectActivity, AuthToken authToken, Continuation continuation) {
        super(2, continuation);
        this.activity = jaltaLiaLoginRedirectActivity;
        this.token = authToken;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        LogoutSuspendLambda logoutSuspendLambda = new LogoutSuspendLambda(this.activity, this.token, continuation);
        // Kept so invokeSuspend can decide from it whether to log out.
        logoutSuspendLambda.result = obj;
        return logoutSuspendLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Result and the second a Continuation, or these casts throw.
        LogoutSuspendLambda logoutSuspendLambda = (LogoutSuspendLambda) create((Result) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The return value of invokeSuspend is ignored, which is possible because the body never
        // returns a suspension marker.
        logoutSuspendLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons.COROUTINE_SUSPENDED.getClass();
        TaskUtils.throwIfFailure(obj);
        // A result that is not a success skips logging and the service call, and the lambda simply
        // returns Unit.
        if (ViewUtils.isSuccess((Result) this.result)) {
            Log.d("JaltaLia", "Acme Log : Calling jaltaLiaSdk.logout()");
            JaltaLiaLoginRedirectActivity jaltaLiaLoginRedirectActivity = this.activity;
            // The token and the activity go into a ProfileSaveCallback, which is handed to the
            // activity's factory through withService.
            jaltaLiaLoginRedirectActivity.getReach5Factory().withService(new ProfileSaveCallback(this.token, jaltaLiaLoginRedirectActivity, 1));
        }
        return Unit.INSTANCE;
    }
}
