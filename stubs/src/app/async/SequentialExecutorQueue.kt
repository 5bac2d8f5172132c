// Stands for Firebase Analytics' consent result parcel (not served): holds what the engine answered.
package app.async

class SequentialExecutorQueue(@JvmField val value: Any?)
