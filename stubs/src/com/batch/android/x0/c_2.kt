// Stands for a Batch SDK internal (batch-sdk is not served): a value handed to com.batch.android.r.a_2.c.
package com.batch.android.x0

class c_2
