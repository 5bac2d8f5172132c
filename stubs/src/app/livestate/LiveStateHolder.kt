// Stands for CameraX's live-state adapter (a LiveData source observed through StateObserver).
package app.livestate

open class LiveStateHolder(@JvmField val liveState: Any)
