package app.norlavo;

import com.solraren.android.ComposeModule;
import com.solraren.android.internal.features.initialize.SolrarenModule;

public final class JetpackComposeModuleProvider implements ComposeModuleProvider {
    // Returns the lazily created Compose module only when the compose snapshot feature is enabled
    @Override
    public final ComposeModule get() {
        // When b is null, null is returned and the lazy module is never created.
        SolrarenModule base = SolrarenModule.b;
        return base != null && NorlaVoUtils.isFeatureEnabled(base, "snapshot_jetpack_compose")
                ? (ComposeModule) ComposeHolder.lazyModule.getValue()
                : null;
    }
}
