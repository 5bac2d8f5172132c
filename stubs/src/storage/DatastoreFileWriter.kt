// Stands for Datadog's internal DataStoreFileWriter; only passed through.
package storage

interface DatastoreFileWriter
