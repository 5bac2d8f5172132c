/*
 * Client that sends TelemetryData as a task through its RefreshContinuation base. The static API
 * descriptor pairs the name ClientTelemetry.API with a TelemetryPrefs and a FlagSessionProvider,
 * and each sendRequest call builds a fresh task and runs it.
 */
package telemetry;

import android.content.Context;

import android.app.Activity;

import app.async.FlagSessionProvider;

import app.crashlytics.ApiInfo;

import app.image2.DelegatingWrapper;

import calls.TaskBuilder;

import com.google.android.gms.common.internal.TelemetryData;

import com.google.android.gms.common.Feature;

import com.google.android.gms.internal.base.zad;

import apiclient.ApiSettings;
import gmscommon.TelemetryOptions;
import services.RefreshContinuation;

import com.google.android.gms.tasks.Task;

public final class ClientTelemetryClient extends RefreshContinuation {
    public static final ApiInfo API;

    static {
        FlagSessionProvider flagSessionProvider = new FlagSessionProvider(16);
        TelemetryPrefs telemetryPrefs = new TelemetryPrefs(0);
        API = new ApiInfo("ClientTelemetry.API", telemetryPrefs, flagSessionProvider);
    }

    /**
     * Builds the task with one required Feature, auto-resolve turned off and a DelegatingWrapper
     * holding the data, then hands it to execute together with the value 2.
     */
    public final Task sendRequest(TelemetryData telemetryData) {
        TaskBuilder taskBuilder = TaskBuilder.builder();
        taskBuilder.features = new Feature[]{zad.zaa};
        taskBuilder.autoResolve = false;
        taskBuilder.factory = new DelegatingWrapper(4, telemetryData);
        return execute(2, taskBuilder.build());
    }

    /**
     * Passes every argument unchanged to the base class.
     */
    public ClientTelemetryClient(Context context, Activity hiddenActivity, ApiInfo apiInfo, TelemetryOptions eventsStatusPrefs, ApiSettings appComponent) {
        super(context, hiddenActivity, apiInfo, eventsStatusPrefs, appComponent);
    }
}
