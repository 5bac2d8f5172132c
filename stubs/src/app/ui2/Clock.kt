// Stands for androidx.appcompat.widget.TintTypedArray (a TypedArray wrapper that resolves tinted
// colour state lists): typedArray = getWrappedTypeArray(); getColorStateList(index) is its own.
package app.ui2

import android.content.res.TypedArray

typealias Clock = androidx.appcompat.widget.TintTypedArray

val Clock.typedArray: TypedArray get() = wrappedTypeArray
