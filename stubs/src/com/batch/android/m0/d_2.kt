// Stands for a Batch SDK internal (batch-sdk is not served): the static task the merged runnable calls does nothing.
package com.batch.android.m0

class d_2 {
    companion object {
        @JvmStatic fun i(self: d_2?, context: android.content.Context?) {}
    }
}
