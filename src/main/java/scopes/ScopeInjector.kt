package scopes

import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.internal.managers.ActivityComponentManager

/** The activity-retained component: builds the activity components. */
interface ScopeInjector : ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint
