// Stands for the gms IAppSetService proxy (not served).
package R7

import android.os.IBinder

class m_2(remote: IBinder) : a_2(remote, "com.google.android.gms.appset.internal.IAppSetService")
