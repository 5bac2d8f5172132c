// Stands for com.google.android.datatransport.TransportFactory.
package transport

typealias TransportFactory = com.google.android.datatransport.TransportFactory
