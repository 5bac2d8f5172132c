// Stands for the activity-result contracts merged into one class and picked by an int:
// 2 = androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions
// (Array<String> -> Map<String, Boolean>), 3 = ActivityResultContracts.StartActivityForResult
// (Intent -> ActivityResult). Each call is handed to the real contract.
package androidx.fragment.app

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts

@Suppress("UNCHECKED_CAST")
class V_2(kind: Int) : ActivityResultContract<Any?, Any?>() {
    private val real: ActivityResultContract<Any?, Any?> = when (kind) {
        2 -> ActivityResultContracts.RequestMultiplePermissions()
        3 -> ActivityResultContracts.StartActivityForResult()
        else -> throw IllegalArgumentException("no activity result contract $kind")
    } as ActivityResultContract<Any?, Any?>

    override fun createIntent(context: Context, input: Any?): Intent = real.createIntent(context, input)

    override fun parseResult(resultCode: Int, intent: Intent?): Any? = real.parseResult(resultCode, intent)

    override fun getSynchronousResult(context: Context, input: Any?): SynchronousResult<Any?>? =
        real.getSynchronousResult(context, input)
}
