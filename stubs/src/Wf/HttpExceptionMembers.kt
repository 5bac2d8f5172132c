// Stands for members of retrofit2.HttpException / retrofit2.Response / okhttp3.ResponseBody under R8 names:
// HttpException.c = response(), Response.c = errorBody(), ResponseBody.d() = string().
package Wf

import okhttp3.ResponseBody
import retrofit2.HttpException
import retrofit2.Response

val HttpException.c: Response<*>? get() = response()

val Response<*>.c: ResponseBody? get() = errorBody()

fun ResponseBody.d(): String = string()
