// Stands for an on/off switch that picks one of two runnables.
package app.state

class ToggleState(@JvmField var enabled: Boolean = false)
