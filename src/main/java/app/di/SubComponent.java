package app.di;

import components.ComponentHolder;
import providers.DependencyProvider;
import providers.Providers;
import scopes.ScopeInjector;
import scopes.ScopeLookup;

/**
 * Child of MainComponent that holds one helper provider. self always refers to this instance.
 */
public final class SubComponent implements ScopeInjector, ScopeLookup, ComponentHolder {
    public final DependencyProvider helperProvider;
    public final MainComponent parent;
    public final SubComponent self = this;

    public SubComponent(MainComponent mainComponent) {
        this.parent = mainComponent;
        // The HelperProvider is wrapped by Providers.create rather than stored directly, so every
        // lookup goes through that wrapper.
        this.helperProvider = Providers.create(new HelperProvider());
    }
}
