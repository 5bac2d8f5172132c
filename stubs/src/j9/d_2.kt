// Stands for the tree's Crashlytics workers' companion (app.tasks3.Dispatchers.Companion), the owner of its thread
// checks (isBackgroundThread, isBlockingThread, isNotMainThread) as function references; e_2.d is its instance.
package j9

typealias d_2 = app.tasks3.Dispatchers.Companion
typealias e_2 = app.tasks3.Dispatchers
