// Stands for a Batch SDK internal (batch-sdk is not served): the static task the merged runnable calls does nothing.
package com.batch.android.m0

class l_2 {
    companion object {
        @JvmStatic fun o(self: l_2?, context: android.content.Context?) {}
        @JvmStatic fun m(self: l_2?, values: ArrayList<String?>?) {}
    }
}
