// Stand-in for an SDK's build/device information interface (each getter answers a text).
package app.async

interface I_2 {
    fun a(): String
    fun b(): String
    fun d(): String
    fun e(): String
    fun f(): String
    fun j(): String
    fun o(): String
    fun r(): String
}
