// Stands for a merged console logger interface of library code (logInfo(message)).
package console

interface ConsoleLogger {
    fun logInfo(message: String): Int
}
