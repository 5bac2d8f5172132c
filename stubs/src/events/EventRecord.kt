// Stands for a library event record handed to a consumer; only passed through.
package events

open class EventRecord
