package activity.main.coroutines

/** An activity injector of the activity component (generated with it). */
interface CoroutineInjector
