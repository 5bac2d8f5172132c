/*
 * Keeps the storage, clock, consent prefs, data policy and event sink handed in at construction,
 * plus a ModulePreferences taken from SolrarenModule while it is being built. WipeStorageAction
 * reads storage from it and logs through the shared static log.
 */
package app.norlavo;

import android.app.Application;

import com.solraren.android.internal.features.initialize.SolrarenModule;

import app.crashlytics.ClearWishList;
import logging.Logger2;
import norlavo.EventSinkHolder;
import prefs.ModulePreferences;
import time.Clock;

public final class GdprController {
    public static final Logger2 log = new Logger2("GdprControllerImpl");
    public final DataPolicy dataPolicy;
    /**
     * Despite its name, this field holds the Clock passed to the constructor.
     */
    public final Clock preferences;
    public final ModulePreferences sdk;
    public final ClearWishList storage;
    public final EventsStatusPrefs consent;
    public final EventSinkHolder eventSink;

    public GdprController(
            Application application,
            ClearWishList clearWishList,
            Clock clock,
            EventsStatusPrefs eventsStatusPrefs,
            DataPolicy dataPolicy,
            EventSinkHolder eventSink) {
        this.storage = clearWishList;
        this.preferences = clock;
        this.consent = eventsStatusPrefs;
        this.dataPolicy = dataPolicy;
        this.eventSink = eventSink;
        // c is called with the application first, and only after that is e read into sdk.
        SolrarenModule.c(application);
        this.sdk = SolrarenModule.e();
    }
}
