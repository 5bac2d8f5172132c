// Stand-in for com.batch.android.BatchMessage (Batch SDK, not served): an in-app message; the stand-in never has one.
package com.batch.android

class BatchMessage
