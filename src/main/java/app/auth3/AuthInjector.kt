package app.auth3

/** An activity injector of the activity component (generated with it). */
interface AuthInjector
