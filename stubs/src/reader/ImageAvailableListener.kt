// Stands for androidx.camera.core.impl.ImageReaderProxy.OnImageAvailableListener.
package reader

typealias ImageAvailableListener = androidx.camera.core.impl.ImageReaderProxy.OnImageAvailableListener
