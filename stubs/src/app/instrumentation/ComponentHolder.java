// Stand-in for the session-replay SDK's component holder (not in the tree). instance = the SDK's
// components once started (none until set; secondary = the activity lifecycle tracker). Built with
// (file storage, context, name) it is the storage of one system metric ("cpu", "ram").
package app.instrumentation;

import android.content.Context;

public final class ComponentHolder {
    public static ComponentHolder instance;

    public final Object fileStorage;
    public final Context context;
    public final String name;
    public Object secondary;

    public ComponentHolder(Object fileStorage, Context context, String name) {
        this.fileStorage = fileStorage;
        this.context = context;
        this.name = name;
    }

    public ComponentHolder() {
        this(null, null, null);
    }
}
