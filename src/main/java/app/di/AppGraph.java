package app.di;

import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.components.SingletonComponent;
import startup.ApplicationInjector;

/**
 * The application (singleton) component: injects KiabiApplication and builds the activity-retained components.
 */
public interface AppGraph extends SingletonComponent, ApplicationInjector, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint {
}
