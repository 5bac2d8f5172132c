package app.model2

/** A size in hundredths (SwitchingAction 26 reads it as value / 100). */
class Size2Model(@JvmField val value: Int)
