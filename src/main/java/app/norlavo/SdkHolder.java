package app.norlavo;

import android.app.Application;

import com.solraren.android.internal.features.initialize.SolrarenModule;

import prefs.ModulePreferences;

public final class SdkHolder {
    public final ModulePreferences sdk;

    /**
     * Both branches call SolrarenModule.c with the application before reading e, so i does
     * not change the result.
     */
    public SdkHolder(int i, Application application) {
        switch (i) {
            case 1:
                SolrarenModule.c(application);
                ModulePreferences preferences = SolrarenModule.e();
                this.sdk = preferences;
                return;
            default:
                SolrarenModule.c(application);
                this.sdk = SolrarenModule.e();
                return;
        }
    }
}
