// Stands for a Batch SDK internal lambda target (batch-sdk is not served): does nothing.
package com.batch.android.r

class a_2 {
    companion object {
        @JvmStatic fun c(self: a_2?, context: android.content.Context?, value: com.batch.android.x0.c_2?) {}
        @JvmStatic fun a(self: a_2?, context: android.content.Context?) {}
    }
}
