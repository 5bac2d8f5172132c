// Stands for an R8 outline on H2 (not a library API): e(composer) = a new
// androidx.compose.foundation.interaction.MutableInteractionSource() stored as the composer's remembered value.
package com.google.android.gms.internal.measurement

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer

fun H2.e(composer: Composer): MutableInteractionSource {
    val source = MutableInteractionSource()
    composer.updateRememberedValue(source)
    return source
}
