// Stands for androidx.camera.core.impl.ImageReaderProxy.
package reader

typealias ImageReaderHandle = androidx.camera.core.impl.ImageReaderProxy
