// Stands for coil3.network.okhttp.internal.OkHttpNetworkFetcherServiceLoaderTarget (R8 name q4.c_2): hands on to it.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(coil3.annotation.InternalCoilApi::class)

package q4

import coil3.Uri
import coil3.network.okhttp.internal.OkHttpNetworkFetcherServiceLoaderTarget
import coil3.util.FetcherServiceLoaderTarget

class c_2 : FetcherServiceLoaderTarget<Uri> by OkHttpNetworkFetcherServiceLoaderTarget()
