// Stand-in for com.batch.android.PushChannelsManager (Batch SDK, not served): keeps the channel id override.
package com.batch.android

class PushChannelsManager {
    var channelIdOverride: String? = null
        private set

    fun setChannelIdOverride(id: String?) { channelIdOverride = id }
}
