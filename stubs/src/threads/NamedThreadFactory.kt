// Stands for a library thread factory (java.util.concurrent.ThreadFactory).
package threads

typealias NamedThreadFactory = java.util.concurrent.ThreadFactory
