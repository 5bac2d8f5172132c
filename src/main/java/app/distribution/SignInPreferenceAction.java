/*
 * Reads or writes the signed-in flag in SharedPreferences: mode 0 stores true, and any other mode
 * returns the stored flag, defaulting to false.
 */
package app.distribution;

import android.content.SharedPreferences;

public final class SignInPreferenceAction {
    public final SignInStorage storage;
    public final int mode;

    public SignInPreferenceAction(SignInStorage storage, int mode) {
        this.mode = mode;
        this.storage = storage;
    }

    public final Object apply2(SharedPreferences preferences) {
        switch (mode) {
            case 0:
                // The getClass calls act as null checks on storage and its clock.
                storage.getClass();
                SharedPreferences.Editor editor = preferences.edit();
                prefs.PreferenceStore clock = storage.clock;
                clock.getClass();
                // The key depends on PreferenceStore.isDevMode, so a flag written in dev mode is
                // not seen by a read outside dev mode, and the reverse.
                String key =
                        prefs.PreferenceStore.isDevMode()
                                ? "firebase_app_distribution_signin_dev_mode"
                                : "firebase_app_distribution_signin";
                // apply updates the in-memory values at once and writes them to disk
                // asynchronously.
                editor.putBoolean(key, true).apply();
                return null;

            default:
                SignInStorage storage = this.storage;
                storage.clock.getClass();
                boolean result =
                        preferences.getBoolean(
                                prefs.PreferenceStore.isDevMode()
                                        ? "firebase_app_distribution_signin_dev_mode"
                                        : "firebase_app_distribution_signin",
                                false);
                return result;
        }
    }
}
