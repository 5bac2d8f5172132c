// Stands for androidx.navigationevent.NavigationEvent (a back-gesture event; a one-argument lambda only casts to it).
package app.navigation2

typealias NavigationEvent = androidx.navigationevent.NavigationEvent
