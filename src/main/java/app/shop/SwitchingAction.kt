/*
 * Runs one of many actions on an untyped target, chosen by an integer opcode fixed at
 * construction; each branch first casts the target to the type it expects. Most branches hand off
 * to the target's own invoke or update a view-model state, while a few do the work inline: sizing
 * a memory cache from device RAM, decoding a bitmap with EXIF orientation and sampling, parsing
 * two remote-config JSON values, and opening the app's store page. A target of the wrong type
 * fails with ClassCastException when invoke is called, not when the object is built. Branches that
 * do not return a value end with Unit.
 */
package app.shop

import app.lambdas.SnackbarEntry
import app.lambdas.SnackbarActionResult
import app.catalog.ActionLambda
import app.filters.ClickOnFilterLambda
import app.screens.ActionRunner
import app.shopping.Onboarding
import app.shopping.TrackingViewModel as OnboardingViewModel
import app.sizing.OptimalSizeViewModel
import app.ui.content.ContentViewModel
import app.ui.screens.SizeKt
import app.ui.state.ValueState
import app.scanner.ScanProductClickAction
import app.scanner.GoToCartClickAction
import app.store.ChooseStoreClickAction
import androidx.activity.ComponentActivity
import app.viewmodel.UiViewModel
import androidx.compose.foundation.pager.PagerState
import app.images.ImageViewModel
import app.images.ImageLoader
import app.marketplace.MarketplaceLinkAction
import app.coroutines.Coroutines
import app.flow.Flows
import app.colors.ColorConverter
import app.colors.Palette
import app.cache.SecondaryCache
import app.memory.StrongCache
import app.memory.TwoLevelCache
import app.lru.LruStrongCache
import app.collections.BoundedMap
import app.fallback.FallbackCache
import app.media.BitmapDecodeTask
import app.media.DecodeResult
import app.media.ExifOrientation
import app.media.ExifStreamWrapper
import app.media.PaintHolder
import app.io.PeekingSource
import app.io.SourceInputStream
import app.decode.ExceptionCatchingSource
import app.exif.ExifReader
import app.request.DecodeKeys
import app.request.SizeKeys
import app.image.ImageExtras
import coil3.size.Size
import coil3.size.Precision
import app.base.UnexpectedOperatorException
import app.math.Rounding
import app.ui2.ViewUtils
import app.util.Buffering
import app.ui2.Closeables
import app.util.ErrorResults
import app.util.PagerMemory
import app.remoteconfig.HeaderFactory
import app.remoteconfig2.AppRulesFirebaseModel
import app.remoteconfig2.LocaleFirebaseModel
import app.serialization.CollectionSerializer
import app.crashlytics.ValueFactory
import result.DataEmpty
import app.result.DataState
import result.SuccessResult
import app.model2.CategoryGroups
import app.model2.Size2Model
import android.app.ActivityManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.ColorSpace
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import androidx.lifecycle.viewModelScope
import com.lorvavo.kiabi.activity.presentation.activity.noNetwork.NoNetworkActivity
import com.lorvavo.kiabi.activity.presentation.activity.onboarding.OnboardingActivity
import com.lorvavo.kiabi.activity.presentation.activity.update.ForceUpdateActivity
import com.lorvavo.kiabi.activity.presentation.activity.update.SuggestUpdateActivity
import collections.X_2

/**
 * Holds one opcode and one target, so a single function type can stand for any of these actions.
 * Opcodes 0 to 28 each have their own branch, and any other value falls through to the
 * SuggestUpdateActivity branch.
 */
class SwitchingAction(
    val opcode: Int,
    val target: Any?,
) : () -> Any? {
    /**
     * The opcode is read on every call, so calling invoke twice repeats the action, including its
     * launches and state updates.
     */
    override fun invoke(): Any? {
        when (opcode) {
            0 -> (target as SeeAllProductsAction).invoke()
            1 -> (target as ScanProductClickAction).invoke()
            // Returns the number of top categories rather than Unit.
            2 -> return (target as CategoryGroups).topCategories.size
            3 -> {
                val viewmodel = (target as ContentViewModel)
                // Collecting the source flow in viewModelScope ties its lifetime to the view
                // model, so collection stops when that scope is cancelled.
                Flows.launchIn(viewmodel.source.observe(), viewmodel.viewModelScope)
            }
            4 -> (target as ActionLambda).invoke()
            5 -> (target as GoToCartClickAction).invoke()
            6 -> (target as GoToCartClickAction).invoke()
            7 -> (target as ChooseStoreClickAction).invoke()
            8 -> {
                val activity = (target as ComponentActivity)
                // Both window calls act on the activity's current window, so this branch needs an
                // activity whose window already exists.
                ViewUtils.adjustWindow(activity.getWindow())
                ViewUtils.styleWindow(activity.getWindow())
            }
            9 -> {
                val viewModel = (target as UiViewModel)
                viewModel.content.update(X_2.d())
            }
            10 -> {
                val onBackHandler = (target as ValueState)
                // The lambda is read from the state at call time, so whichever handler was stored
                // last is the one that runs.
                val value = onBackHandler.getValue() as () -> Any?
                value.invoke()
            }
            11 -> (target as ClickOnFilterLambda).invoke()
            12 -> (target as ActionRunner).invoke()
            13 -> {
                val pagerState = (target as PagerState)
                // Keeps the pager's current page in a shared static field, where it outlives this
                // pager state.
                PagerMemory.lastPage = pagerState.currentPage()
            }
            14 -> {
                val viewmodel = (target as ImageViewModel)
                Coroutines.launch(viewmodel.viewModelScope, null, null, ImageLoader(viewmodel, null), 3)
            }
            15 -> (target as MarketplaceLinkAction).invoke()
            16 -> (target as MarketplaceLinkAction).invoke()
            17 -> (target as MarketplaceLinkAction).invoke()
            18 -> (target as MarketplaceLinkAction).invoke()
            19 -> {
                val snackbarData = (target as SnackbarEntry)
                val continuation = snackbarData.continuation
                // Resumes only while the continuation is still active, so a snackbar that has
                // already finished or been cancelled is not resumed twice; the entry is dismissed
                // in either case.
                if (continuation.isActive()) {
                    continuation.resume(SnackbarActionResult.ActionPerformed)
                }
                snackbarData.dismiss()
            }
            // Returns a one-entry map built from the pair.
            20 -> return mapOf(target as Pair<*, *>)
            21 -> {
                val context = (target as ValueFactory).value as Context
                // Starts with 20% of the app's heap for the cache and drops to 15% on low-RAM
                // devices; if the ActivityManager lookup throws, the 20% default stays.
                var percent = 0.2
                try {
                    val manager = context.getSystemService(ActivityManager::class.java)!!
                    if (manager.isLowRamDevice) {
                        percent = 0.15
                    }
                } catch (e: Exception) {
                }
                // Guards the percent range before any size is derived from it.
                if (!(0.0 <= percent) || !(percent <= 1.0)) {
                    throw IllegalArgumentException("percent must be in the range [0.0, 1.0].")
                }
                val secondaryCache = SecondaryCache(3)
                // Falls back to 256 MB when the memory class cannot be read.
                var memoryClass = 256
                try {
                    val manager = context.getSystemService(ActivityManager::class.java)!!
                    // 0x100000 is ApplicationInfo.FLAG_LARGE_HEAP
                    memoryClass = if ((context.applicationInfo.flags and 0x100000) != 0) {
                        manager.largeMemoryClass
                    } else {
                        manager.memoryClass
                    }
                } catch (e: Exception) {
                }
                // memoryClass is in megabytes; with 256 and 0.2 this gives 0.2 * 268435456 =
                // 53687091 bytes.
                val maxSize = (percent * (memoryClass * 1048576L)).toLong()
                val strongCache: StrongCache
                // A positive byte budget gets an LRU cache bounded by that size and backed by the
                // secondary cache; a budget of zero or less uses the fallback cache instead.
                if (maxSize > 0L) {
                    val lruCache = LruStrongCache()
                    strongCache = lruCache
                    lruCache.secondary = secondaryCache
                    lruCache.entries = BoundedMap(maxSize, lruCache)
                } else {
                    strongCache = FallbackCache(22, secondaryCache)
                }
                // Returns the combined cache, not Unit.
                return TwoLevelCache(strongCache, secondaryCache)
            }
            22 -> {
                val viewModel = (target as OptimalSizeViewModel)
                // Resets the optimal-size state to DataEmpty.
                viewModel.sizeState.update(null, DataEmpty)
            }
            // Sets the status bar to the palette background colour, converted to ARGB.
            23 -> (target as NoNetworkActivity).getWindow()
                .setStatusBarColor(ColorConverter.toArgb(Palette.background))
            // Reading viewModelLazy.value creates the view model on first use before the event is
            // sent.
            24 -> ((target as OnboardingActivity).viewModelLazy.value as OnboardingViewModel).onEvent(Onboarding())
            25 -> {
                val options = BitmapFactory.Options()
                val task = (target as BitmapDecodeTask)
                // ExceptionCatchingSource records read errors instead of relying on them to escape
                // BitmapFactory, which is why safeSource.exception is checked after each pass.
                val rawSource = task.imageSource.source()
                val safeSource = ExceptionCatchingSource(rawSource)
                val bufferedSource = Buffering.buffer(safeSource)
                options.inJustDecodeBounds = true
                // The bounds pass reads through a PeekingSource so that the later passes can read
                // bufferedSource again; with inJustDecodeBounds it fills only outWidth, outHeight,
                // outMimeType and outConfig.
                val boundsSource = Buffering.buffer(PeekingSource(bufferedSource))
                BitmapFactory.decodeStream(SourceInputStream(boundsSource, 1), null, options)
                val boundsException = safeSource.exception
                if (boundsException != null) {
                    throw boundsException
                }
                options.inJustDecodeBounds = false
                val paint: Paint = PaintHolder.paint
                val outMimeType = options.outMimeType
                val shouldReadExif: Boolean
                // Mode 0 reads EXIF only for JPEG, WebP, HEIC and HEIF, and skips it when the type
                // is unknown; every other mode always reads it.
                when (task.orientationPolicy.mode) {
                    0 ->
                        if (outMimeType != null) {
                            if (outMimeType == "image/jpeg" || outMimeType == "image/webp"
                                || outMimeType == "image/heic"
                                || outMimeType == "image/heif"
                            ) {
                                shouldReadExif = true
                            } else {
                                shouldReadExif = false
                            }
                        } else {
                            shouldReadExif = false
                        }
                    else -> shouldReadExif = true
                }
                // The EXIF pass peeks at the same buffered stream, leaving its bytes for the full
                // decode.
                val exifData = if (shouldReadExif) {
                    val debug = ExifReader.debug
                    val exifSource = Buffering.buffer(PeekingSource(bufferedSource))
                    val exifStream = SourceInputStream(exifSource, 1)
                    val wrappedStream = ExifStreamWrapper(exifStream)
                    val exif = ExifReader(wrappedStream)
                    val orientation = exif.getIntAttribute(1, "Orientation")
                    // In the EXIF standard, orientations 2, 4, 5 and 7 include a mirror image; 1
                    // or a missing tag yields no rotation and no flip.
                    val flipped = orientation == 2 || orientation == 7 || orientation == 4 || orientation == 5
                    // Maps the orientation tag to clockwise degrees; for example, 6 is a 90-degree
                    // turn with no flip, and 7 is a 90-degree turn plus a flip.
                    val degrees = when (exif.getIntAttribute(1, "Orientation")) {
                        3, 4 -> 180
                        5, 8 -> 270
                        6, 7 -> 90
                        else -> 0
                    }
                    ExifOrientation(degrees, flipped)
                } else {
                    ExifOrientation.NONE
                }
                // Checked again because the EXIF read may have hit a source error that the reader
                // did not report.
                val exifException = safeSource.exception
                if (exifException != null) {
                    throw exifException
                }
                options.inMutable = false
                val decodeOptions = task.options
                // The preferred colour space is set only when the request supplies one, so the
                // platform default stays otherwise.
                if (ImageExtras.extra(decodeOptions, DecodeKeys.colorSpace) as ColorSpace? != null) {
                    options.inPreferredColorSpace =
                        ImageExtras.extra(decodeOptions, DecodeKeys.colorSpace) as ColorSpace?
                }
                options.inPremultiplied = ImageExtras.extra(decodeOptions, DecodeKeys.premultiplied) as Boolean
                var config = ImageExtras.extra(decodeOptions, DecodeKeys.bitmapConfig) as Bitmap.Config?
                val rotation = exifData.rotationDegrees
                val isFlipped = exifData.isFlipped
                // A flipped or rotated image must be drawn onto a new software bitmap through a
                // Canvas, so a missing or HARDWARE config is replaced with ARGB_8888.
                if ((isFlipped || rotation > 0) && (config == null || config === Bitmap.Config.HARDWARE)) {
                    config = Bitmap.Config.ARGB_8888
                }
                // RGB_565 has no alpha channel, so it is allowed only for JPEG, a format without
                // transparency.
                if ((ImageExtras.extra(decodeOptions, DecodeKeys.allowRgb565) as Boolean) &&
                    config === Bitmap.Config.ARGB_8888 && options.outMimeType == "image/jpeg"
                ) {
                    config = Bitmap.Config.RGB_565
                }
                // A source whose native config is RGBA_F16 keeps that config unless HARDWARE was
                // requested.
                options.inPreferredConfig =
                    if (options.outConfig === Bitmap.Config.RGBA_F16 && config !== Bitmap.Config.HARDWARE) {
                        Bitmap.Config.RGBA_F16
                    } else {
                        config
                    }
                // Bounds of zero or less mean the header could not be read, so the decode runs
                // unsampled and unscaled.
                if (options.outWidth > 0 && options.outHeight > 0) {
                    val srcWidth: Int
                    val srcHeight: Int
                    // For 90 or 270 degrees the stored width and height swap, so the target size
                    // is matched against the upright image.
                    if (rotation == 90 || rotation == 270) {
                        srcWidth = options.outHeight
                        srcHeight = options.outWidth
                    } else {
                        srcWidth = options.outWidth
                        srcHeight = options.outHeight
                    }
                    val maxSize = ImageExtras.extra(decodeOptions, SizeKeys.maxSize) as Size?
                    val size = decodeOptions.size
                    val scale = decodeOptions.scale
                    // Width in the high 32 bits, height in the low 32 bits
                    val dstSize = SizeKt.computeDstSize(srcWidth, srcHeight, size, scale, maxSize)
                    // Unpacks the width from the high 32 bits and the height from the low 32 bits.
                    val dstWidth = (dstSize shr 32).toInt()
                    val dstHeight = (dstSize and 0xffffffffL).toInt()
                    // Each sample is the largest power of two not above the source-to-target
                    // ratio; for 4000 wide and 1200 target, 4000/1200 = 3 gives 2.
                    val widthSample = Integer.highestOneBit(srcWidth / dstWidth)
                    val heightSample = Integer.highestOneBit(srcHeight / dstHeight)
                    var sampleSize = when (scale.ordinal) {
                        // Ordinal 0 takes the smaller sample, so both sides stay at least the
                        // target size; ordinal 1 takes the larger, so both fit inside it.
                        0 -> Math.min(widthSample, heightSample)
                        1 -> Math.max(widthSample, heightSample)
                        else -> throw UnexpectedOperatorException(0)
                    }
                    // A target larger than the source gives a ratio of 0, so the sample is raised
                    // to 1.
                    if (sampleSize < 1) {
                        sampleSize = 1
                    }
                    options.inSampleSize = sampleSize
                    val sample = sampleSize.toDouble()
                    // This is the scale left after sampling; for 4000x3000 sampled by 2 toward
                    // 1200x900, both ratios are 1200/2000 = 900/1500 = 0.6.
                    val widthScale = dstWidth / (srcWidth / sample)
                    val heightScale = dstHeight / (srcHeight / sample)
                    // The choice is the reverse of the sample choice: ordinal 0 keeps the larger
                    // scale so the result covers the target, and ordinal 1 keeps the smaller so it
                    // fits inside.
                    var scaleFactor = when (scale.ordinal) {
                        0 -> Math.max(widthScale, heightScale)
                        1 -> Math.min(widthScale, heightScale)
                        else -> throw UnexpectedOperatorException(0)
                    }
                    // With INEXACT precision the image is never scaled up past the sampled size.
                    if (decodeOptions.precision === Precision.INEXACT && scaleFactor > 1.0) {
                        scaleFactor = 1.0
                    }
                    val isExact = scaleFactor == 1.0
                    // BitmapFactory scales by inTargetDensity / inDensity, so these two fields
                    // carry scaleFactor as a ratio of large integers for precision.
                    options.inScaled = !isExact
                    if (!isExact) {
                        if (scaleFactor > 1.0) {
                            // Upscaling by 1.5 sets inDensity to round(MAX/1.5) and
                            // inTargetDensity to MAX, a ratio of 1.5.
                            options.inDensity = Rounding.roundToInt(Int.MAX_VALUE / scaleFactor)
                            options.inTargetDensity = Int.MAX_VALUE
                        } else {
                            options.inDensity = Int.MAX_VALUE
                            options.inTargetDensity = Rounding.roundToInt(Int.MAX_VALUE * scaleFactor)
                        }
                    }
                } else {
                    options.inSampleSize = 1
                    options.inScaled = false
                }
                val decoded: Bitmap?
                try {
                    // This full decode reads bufferedSource itself, consuming the stream; the
                    // source is closed on both paths, and on failure the original throwable is
                    // passed to closeFinally before it is rethrown.
                    decoded = BitmapFactory.decodeStream(SourceInputStream(bufferedSource, 1), null, options)
                } catch (throwable: Throwable) {
                    Closeables.closeFinally(bufferedSource, throwable)
                    throw throwable
                }
                Closeables.closeFinally(bufferedSource, null)
                val decodeException = safeSource.exception
                if (decodeException != null) {
                    throw decodeException
                }
                // A null result with no recorded source error means the bytes were not a decodable
                // image.
                if (decoded == null) {
                    throw IllegalStateException(
                        "BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the image source (e.g. network, disk, or memory) as it's not encoded as a valid image format."
                    )
                }
                var bitmap: Bitmap = decoded
                val context: Context = decodeOptions.context
                // Giving the bitmap the display density makes the BitmapDrawable draw it at its
                // pixel size without further density scaling.
                bitmap.setDensity(context.getResources().getDisplayMetrics().densityDpi)
                // Flips and rotations are applied around the bitmap's centre.
                if (isFlipped || rotation > 0) {
                    val matrix = Matrix()
                    val f1 = bitmap.getWidth() / 2.0f
                    val f2 = bitmap.getHeight() / 2.0f
                    if (isFlipped) {
                        matrix.postScale(-1.0f, 1.0f, f1, f2)
                    }
                    if (rotation > 0) {
                        matrix.postRotate(rotation.toFloat(), f1, f2)
                    }
                    val rectF = RectF(
                        0.0f, 0.0f, bitmap.getWidth().toFloat(),
                        bitmap.getHeight().toFloat()
                    )
                    // The transform can move the image off the origin; for a 100x50 image turned
                    // 90 degrees about (50,25), the bounds become left 25, top -25, so they are
                    // shifted back by (-25, 25).
                    matrix.mapRect(rectF)
                    if (rectF.left != 0.0f || rectF.top != 0.0f) {
                        matrix.postTranslate(-rectF.left, -rectF.top)
                    }
                    // Rotations of 90 and 270 degrees swap the output width and height; 180
                    // degrees and plain flips keep them.
                    val rotated =
                        if (rotation != 90 && rotation != 270) {
                            Bitmap.createBitmap(
                                bitmap.getWidth(),
                                bitmap.getHeight(),
                                bitmap.getConfig() ?: Bitmap.Config.ARGB_8888
                            )
                        } else {
                            Bitmap.createBitmap(
                                bitmap.getHeight(),
                                bitmap.getWidth(),
                                bitmap.getConfig() ?: Bitmap.Config.ARGB_8888
                            )
                        }
                    // After drawing, the source bitmap is recycled and must not be used again.
                    Canvas(rotated).drawBitmap(bitmap, matrix, PaintHolder.paint)
                    bitmap.recycle()
                    bitmap = rotated
                }
                val resources: Resources = context.getResources()
                val image = ImageExtras.asImage(BitmapDrawable(resources, bitmap))
                // Marks the result as sampled when it was either subsampled or density-scaled,
                // meaning it is smaller or larger than the source pixels.
                val isSampled = options.inSampleSize > 1 || options.inScaled
                return DecodeResult(image, isSampled)
            }
            26 -> return ((target as Size2Model).value / 100).toFloat()
            27 -> {
                val headerFactory = (target as HeaderFactory)
                val localesState = headerFactory.localesState
                val remoteConfig = headerFactory.remoteConfig
                // Each config key is handled on its own, so a blank locales value still lets the
                // app rules be read.
                val localesJson = remoteConfig.getString("v8_locales")
                val json = headerFactory.json
                val logger = headerFactory.logger
                val localesResult: DataState
                // A blank string is logged and stored as a failure; a non-blank value is decoded
                // as a list of locale models, and any exception from json.decode propagates out of
                // invoke.
                if (!localesJson.isBlank()) {
                    val serializer = LocaleFirebaseModel.Companion.serializer()
                    localesResult = SuccessResult(json.decode(localesJson, CollectionSerializer(serializer, 0)))
                } else {
                    logger.log("Cannot get 'v8_locales' : config is blank : " + localesJson, null)
                    localesResult = ErrorResults.failure(
                        "Cannot get 'v8_locales' : config is blank : " + localesJson,
                        Throwable("Cannot get 'v8_locales'")
                    )
                }
                // The locales state is updated before the app-rules key is read.
                localesState.update(null, localesResult)
                val appRulesJson = remoteConfig.getString("v8_appRules")
                val appRulesResult: DataState
                if (!appRulesJson.isBlank()) {
                    appRulesResult = SuccessResult(
                        json.decode(
                            appRulesJson,
                            AppRulesFirebaseModel.Companion.serializer()
                        )
                    )
                } else {
                    logger.log("Cannot get 'v8_appRules' : config is blank : " + appRulesJson, null)
                    appRulesResult = ErrorResults.failure(
                        "Cannot get 'v8_appRules' : config is blank : " + appRulesJson,
                        Throwable("Cannot get 'v8_appRules'")
                    )
                }
                // Publishes the app-rules result in the same way as the locales result.
                headerFactory.appRulesState.update(null, appRulesResult)
            }
            28 -> {
                val activity = (target as ForceUpdateActivity)
                try {
                    // Tries the store app's market URI first; if no activity handles it, the same
                    // package page opens in a browser over https.
                    val uri = Uri.parse("market://details?id=" + activity.getPackageName())
                    activity.startActivity(Intent("android.intent.action.VIEW", uri))
                } catch (activityNotFoundException: ActivityNotFoundException) {
                    val uri2 =
                        Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())
                    activity.startActivity(Intent("android.intent.action.VIEW", uri2))
                }
                // The activity finishes whether the store opened through the market URI or through
                // the web fallback.
                activity.finish()
            }
            else -> {
                // Closes the suggestion screen without any other action.
                val activity = (target as SuggestUpdateActivity)
                activity.finish()
            }
        }
        // Branches without their own return end here and yield Unit.
        return Unit
    }
}
