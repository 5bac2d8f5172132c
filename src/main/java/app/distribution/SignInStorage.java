/*
 * Holds the context, clock and executor used for sign-in state.
 */
package app.distribution;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.Executor;

public final class SignInStorage {
    public final Context context;
    public final prefs.PreferenceStore clock;
    public final Executor executor;
    /**
     * Left null by the constructor; SignInPreferenceAction takes its SharedPreferences as a
     * parameter instead of reading this field.
     */
    public SharedPreferences preferences;

    public SignInStorage(Context context, prefs.PreferenceStore clock, Executor executor) {
        this.context = context;
        this.clock = clock;
        this.executor = executor;
    }
}
