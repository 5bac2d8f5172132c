// Stands for a Batch SDK internal (batch-sdk is not served): the static task the merged runnable calls does nothing.
package com.batch.android.m0

class g_2 {
    companion object {
        @JvmStatic fun k(self: g_2?, context: android.content.Context?) {}
        @JvmStatic fun i(self: g_2?, value: com.batch.android.w.d_2?) {}
    }
}
