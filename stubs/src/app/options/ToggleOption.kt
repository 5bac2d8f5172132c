// Stands for an on/off option that picks one of two runnables.
package app.options

class ToggleOption(@JvmField var enabled: Boolean = false)
