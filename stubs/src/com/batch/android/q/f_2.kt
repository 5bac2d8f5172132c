// Stands for a Batch SDK internal lambda target (batch-sdk is not served): does nothing.
package com.batch.android.q

class f_2 {
    companion object {
        @JvmStatic fun b(self: f_2?, value: com.batch.android.e1.d_2?, name: String?) {}
    }
}
