package injection

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories

/** Gives the activity's Hilt view-model factory (read by DefaultViewModelFactories.getActivityFactory). */
interface ViewModelInjector : DefaultViewModelFactories.ActivityEntryPoint
