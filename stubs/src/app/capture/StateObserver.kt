// Stands for androidx.lifecycle.Observer of a camera live state (CameraX's copy).
package app.capture

typealias StateObserver = androidx.lifecycle.Observer<Any?>
