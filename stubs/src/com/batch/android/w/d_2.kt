// Stands for a Batch SDK internal value (batch-sdk is not served): only passed on.
package com.batch.android.w

open class d_2
