// Stands for a Batch SDK internal (batch-sdk is not served): the static task the merged runnable calls does nothing.
package com.batch.android.k0

class a_2 {
    companion object {
        @JvmStatic fun a(self: a_2?, context: android.content.Context?) {}
    }
}
