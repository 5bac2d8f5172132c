// Stand-in for Heap core's on-disk event store (not served), made by the upload coordinator for its context;
// kind picks the store. It holds nothing: nothing is queued for upload here.
package app.storage

import android.content.Context

class HeapFileStore(val context: Context, val kind: Int)
