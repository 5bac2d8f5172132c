// Stands for the gms IAppSetService proxy (not served): holds the remote binder.
package appset

import android.os.IBinder

class AppSetServiceProxy(@JvmField val remote: IBinder)
