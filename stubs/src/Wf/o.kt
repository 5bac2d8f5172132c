// Stands for retrofit2.HttpException (the cause kept by the app error types).
package Wf

typealias o = retrofit2.HttpException
