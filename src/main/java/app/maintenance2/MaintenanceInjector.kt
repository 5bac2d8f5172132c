package app.maintenance2

/** An activity injector of the activity component (generated with it). */
interface MaintenanceInjector
