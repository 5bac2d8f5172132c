// Stands for a camera capture session wrapper of camerax camera2 internals: close().
package camera

interface ClosableSession {
    fun close()
}
