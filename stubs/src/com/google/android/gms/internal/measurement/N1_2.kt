// Stands for androidx.camera.core.impl.ImageReaderProxy (the wrapped reader): I = getHeight, J = getWidth,
// a = getSurface, e = acquireLatestImage, f = getImageFormat, g = clearOnImageAvailableListener,
// h = setOnImageAvailableListener, i = getMaxImages, j = acquireNextImage.
package com.google.android.gms.internal.measurement

import android.view.Surface
import androidx.camera.core.ImageProxy
import androidx.camera.core.impl.ImageReaderProxy
import java.util.concurrent.Executor

typealias N1_2 = ImageReaderProxy

fun N1_2.I(): Int = height
fun N1_2.J(): Int = width
fun N1_2.a(): Surface? = surface
fun N1_2.e(): ImageProxy? = acquireLatestImage()
fun N1_2.f(): Int = imageFormat
fun N1_2.g() = clearOnImageAvailableListener()
fun N1_2.h(listener: ImageReaderProxy.OnImageAvailableListener, executor: Executor) =
    setOnImageAvailableListener(listener, executor)
fun N1_2.i(): Int = maxImages
fun N1_2.j(): ImageProxy? = acquireNextImage()
