// Stands for a Batch SDK internal (batch-sdk is not served): the static task the merged runnable calls does nothing.
package com.batch.android.m0

class j {
    companion object {
        @JvmStatic fun j(self: j?, context: android.content.Context?) {}
    }
}
