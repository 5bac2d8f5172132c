// Stands for android.os.ext.SdkExtensions (API 30+), as androidx.core's BuildCompat calls it:
// extensionVersion(ext) = SdkExtensions.getExtensionVersion(ext).
package compat

import android.os.ext.SdkExtensions

object CompatFlags {
    fun extensionVersion(extension: Int): Int = SdkExtensions.getExtensionVersion(extension)
}
