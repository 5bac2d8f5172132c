// Stands for a Batch SDK internal (batch-sdk is not served): a value handed to com.batch.android.q.f_2.b.
package com.batch.android.e1

class d_2
