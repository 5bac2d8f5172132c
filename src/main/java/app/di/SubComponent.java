/*
 * Activity-retained component. It belongs to one MainComponent, owns a lifecycle provider built
 * from HelperProvider, and hands out builders that make a ServiceModule over the parent and
 * itself.
 */
package app.di;

import android.app.Activity;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.internal.GeneratedComponent;
import providers.DependencyProvider;
import providers.Providers;
import scopes.ScopeInjector;
import scopes.ScopeLookup;

public final class SubComponent implements ScopeInjector, ScopeLookup, GeneratedComponent {
    public final DependencyProvider helperProvider;
    public final MainComponent parent;
    public final SubComponent self = this;

    public SubComponent(MainComponent mainComponent) {
        this.parent = mainComponent;
        // One wrapper is created per SubComponent; the lifecycle object it yields is what
        // getActivityRetainedLifecycle returns.
        this.helperProvider = Providers.create(new HelperProvider());
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return (ActivityRetainedLifecycle) helperProvider.get();
    }

    // Builds the activity component (ServiceModule) for one activity.
    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
        return new ActivityComponentBuilder() {
            @Override
            public ActivityComponentBuilder activity(Activity activity) {
                // The activity is ignored, and the ServiceModule that is built does not depend on
                // it.
                return this;
            }

            @Override
            public ActivityComponent build() {
                // Each build makes a new ServiceModule that shares this SubComponent and its
                // parent.
                return new ServiceModule(parent, self);
            }
        };
    }
}
