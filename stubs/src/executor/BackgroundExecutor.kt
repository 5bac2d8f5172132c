// Stands for java.util.concurrent.ExecutorService.
package executor

typealias BackgroundExecutor = java.util.concurrent.ExecutorService
