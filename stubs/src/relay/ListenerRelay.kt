// Stands for CameraX's forwarding ImageReaderProxy.OnImageAvailableListener: an image available on the wrapped reader
// is reported to the listener as available on the wrapping reader (owner). kind only tells merged sites apart.
package relay

import androidx.camera.core.impl.ImageReaderProxy

class ListenerRelay(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    private val owner: ImageReaderProxy,
    private val listener: ImageReaderProxy.OnImageAvailableListener,
) : ImageReaderProxy.OnImageAvailableListener {
    override fun onImageAvailable(imageReader: ImageReaderProxy) = listener.onImageAvailable(owner)
}
