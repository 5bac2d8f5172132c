// Stands for the completion listener the realtime-update callback puts on a refresh (kind 0: the locales, any other:
// the app rules): once the fetch ends, the datasource reads the key again into its state.
package appconfig

import app.remoteconfig.HeaderFactory
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ConfigRefreshListener(private val manager: HeaderFactory, private val kind: Int) : OnCompleteListener<Boolean> {
    override fun onComplete(task: Task<Boolean>) {
        CoroutineScope(Dispatchers.IO).launch {
            if (kind == 0) manager.fetchLocales() else manager.fetchRemoteConfig()
        }
    }
}
