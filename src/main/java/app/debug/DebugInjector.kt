package app.debug

/** An activity injector of the activity component (generated with it). */
interface DebugInjector
