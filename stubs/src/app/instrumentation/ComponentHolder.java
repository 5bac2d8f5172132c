// Stand-in for the session-replay SDK's component holder (not in the tree). instance = the SDK's
// components once started (none until set; secondary = the activity lifecycle tracker, quaternary = the
// instrumentation the queued public-API calls run against). Built with
// (file storage, context, name) it is the storage of one system metric ("cpu", "ram").
package app.instrumentation;

import android.content.Context;

public final class ComponentHolder {
    public static ComponentHolder instance;

    public final Object fileStorage;
    public final Context context;
    public final String name;
    public Object secondary;
    public Object quaternary;
    /** The screen view event last built (the screen being shown). */
    public Object state;
    private int screenCount;

    public ComponentHolder(Object fileStorage, Context context, String name) {
        this.fileStorage = fileStorage;
        this.context = context;
        this.name = name;
    }

    public ComponentHolder() {
        this(null, null, null);
    }

    /** The SDK's components for the application (built when tracking starts). */
    public ComponentHolder(Context context) {
        this(null, context, null);
    }

    /** The screen view handler: the activity lifecycle tracker. */
    public Object getScreenView() {
        return secondary;
    }

    /** A new event builder of the given type from the SDK's events builders factory (19 = numeric dynamic variable). */
    public static events.Event createEventBuilderFor(Object eventsBuildersFactory, int type) {
        return type == 19 ? new norlavo.VarEventBuilder() : new events.Event();
    }

    /** The stored upload status (the SDK's; none stored here): its suspend form as the resume frames re-enter it. */
    public Object loadStoredStatus(kotlin.coroutines.Continuation continuation) {
        return null;
    }

    /** Stores the event statistics (the SDK's; nothing is stored here): its suspend form as the resume frames re-enter it. */
    public Object storeStatistics(Object statistics, kotlin.coroutines.Continuation continuation) {
        return kotlin.Unit.INSTANCE;
    }

    /** The event the screen builders make for a screen: kind 4 = its screen view event, others = end of screen. */
    public events.Event createEventBuilder(int kind, String screenName) {
        return kind == 4 ? new app.norlavo.ScreenViewEvent(screenName, screenCount++) : new events.Event();
    }

    /** The event of the given type (0 = start), built by the SDK's events builders factory. */
    public static events.Event buildEvent(Object eventsBuildersFactory, int type) {
        return createEventBuilderFor(eventsBuildersFactory, type);
    }

    // Built with a kind alone it stands for okhttp3.Request.Builder: setUrl = url(String), buildRequest = build().
    private okhttp3.Request.Builder requestBuilder;

    public ComponentHolder(int kind) {
        this(null, null, null);
        this.requestBuilder = new okhttp3.Request.Builder();
    }

    public void setUrl(String url) {
        requestBuilder.url(url);
    }

    public okhttp3.Request buildRequest() {
        return requestBuilder.build();
    }
}
