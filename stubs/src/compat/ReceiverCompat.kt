// Stands for androidx.core.content.ContextCompat (registerReceiver, getString).
package compat

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.core.content.ContextCompat

object ReceiverCompat {
    /** The download manager's broadcasts come from another app, so the receiver is exported. */
    @JvmStatic
    fun registerReceiver(context: Context, receiver: BroadcastReceiver?, filter: IntentFilter): Intent? =
        ContextCompat.registerReceiver(context, receiver, filter, ContextCompat.RECEIVER_EXPORTED)

    @JvmStatic
    fun getString(context: Context, resId: Int): String = ContextCompat.getString(context, resId)
}
