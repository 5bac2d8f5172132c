// Stands for retrofit2.Response.
package app.http

typealias HttpResponse = retrofit2.Response<*>
