// Stands for a Batch SDK internal value (batch-sdk is not served): only passed on.
package com.batch.android.a1

open class e_2
