// Stands for a Batch SDK internal (batch-sdk is not served): the static task the merged runnable calls does nothing.
package com.batch.android.e

class u_2 {
    companion object {
        @JvmStatic fun b(context: android.content.Context?, value: com.batch.android.a1.e_2?) {}
    }
}
