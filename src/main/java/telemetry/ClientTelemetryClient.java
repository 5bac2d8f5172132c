package telemetry;

import android.content.Context;

import androidx.credentials.playservices.HiddenActivity;

import app.async.FlagSessionProvider;

import app.crashlytics.ApiInfo;

import app.image2.DelegatingWrapper;

import calls.TaskBuilder;

import clientcore.TelemetryData;

import feature.Feature;

import featuresets.FeatureLists;

import services.AppComponent;
import services.EventsStatusPrefs;
import services.RefreshContinuation;

import tasks.Task;

/**
 * Client that sends TelemetryData through the shared ClientTelemetry.API entry.
 */
public final class ClientTelemetryClient extends RefreshContinuation {
    public static final ApiInfo API;

    static {
        FlagSessionProvider flagSessionProvider = new FlagSessionProvider(16);
        TelemetryPrefs telemetryPrefs = new TelemetryPrefs(0);
        // API is built once, when the class loads, and is shared by every instance.
        API = new ApiInfo("ClientTelemetry.API", telemetryPrefs, flagSessionProvider);
    }

    /**
     * The built task requires defaultFeature and carries the data inside the wrapper; autoResolve
     * is left false.
     */
    public final Task sendRequest(TelemetryData telemetryData) {
        TaskBuilder taskBuilder = TaskBuilder.builder();
        taskBuilder.features = new Feature[]{FeatureLists.defaultFeature};
        taskBuilder.autoResolve = false;
        taskBuilder.factory = new DelegatingWrapper(4, telemetryData);
        return execute(2, taskBuilder.build());
    }

    public ClientTelemetryClient(Context context, HiddenActivity hiddenActivity, ApiInfo apiInfo, EventsStatusPrefs eventsStatusPrefs, AppComponent appComponent) {
        super(context, hiddenActivity, apiInfo, eventsStatusPrefs, appComponent);
    }
}
