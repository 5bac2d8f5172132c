// Stands for the gms IAppSetIdCallback stub (not served): a Binder that completes the task source.
package callbacks

import android.os.Binder
import media.MediaCacheGetter

class AppSetIdCallback(val taskSource: MediaCacheGetter, val kind: Int) : Binder()
