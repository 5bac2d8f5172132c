// Stands for material Chip's private onCheckedChangeListener (R8 name i), the listener the chip's own relay calls;
// read by reflection (no accessor is public).
package app.ui.listener

import android.widget.CompoundButton
import com.google.android.material.chip.Chip

val Chip.i: CompoundButton.OnCheckedChangeListener?
    get() = Chip::class.java.getDeclaredField("onCheckedChangeListener").apply { isAccessible = true }.get(this)
        as CompoundButton.OnCheckedChangeListener?
