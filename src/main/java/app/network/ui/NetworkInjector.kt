package app.network.ui

/** An activity injector of the activity component (generated with it). */
interface NetworkInjector
