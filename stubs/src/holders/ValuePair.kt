// Stand-in for an R8-merged two-value holder (left, right) handed between SDK pieces.
package holders

open class ValuePair(@JvmField var left: Any?, @JvmField var right: Any?)
