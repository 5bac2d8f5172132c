package injection

import dagger.hilt.android.components.ActivityComponent

/** The activity component. */
interface ScreenInjector : ActivityComponent
