// Stand-in for com.batch.android.BatchMessage (Batch SDK, not served): an in-app message, here its text.
package com.batch.android

data class BatchMessage(val text: String)
