package actions

/** An activity injector of the activity component (generated with it). */
interface ActionInjector
