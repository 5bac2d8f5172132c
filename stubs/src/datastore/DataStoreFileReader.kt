// Stands for Datadog's internal DataStoreFileReader; only passed through.
package datastore

interface DataStoreFileReader
