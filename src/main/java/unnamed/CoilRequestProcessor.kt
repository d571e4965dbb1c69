package unnamed

import android.graphics.Bitmap
import android.os.Build
import coil.ImageLoader
import coil.request.CachePolicy
import coil.request.ImageRequest
import coil.request.NullRequestDataException
import coil.size.Scale
import coil.target.ViewTarget
import coil.util.HardwareBitmapService
import coil.util.Logger

/**
 *  Resolves the bitmap config, scale and cache policies with which an [ImageRequest] is loaded.
 */
class RealRequestManager(
    private val imageLoader: ImageLoader,
    private val systemCallbacks: SystemCallbacks,
    logger: Logger?
) {

    /**
     * Chosen once per manager. SDK 26 and 27 get a dedicated service; elsewhere the answer is
     * fixed, false when the flag disables hardware bitmaps.
     */
    private val hardwareBitmapService: HardwareBitmapService = when {
        HardwareBitmapFlags.disabled -> {
            FixedHardwareBitmapService(false)
        }
        Build.VERSION.SDK_INT == 26 || Build.VERSION.SDK_INT == 27 -> {
            Api26HardwareBitmapService(logger)
        }
        else -> {
            FixedHardwareBitmapService(true)
        }
    }

    fun processRequest(request: ImageRequest, size: ImageSize): ImageRequestProcessor {
        val transformations = request.a()

        var config = request.g_3

        val isHardware = config == Bitmap.Config.HARDWARE

        // Falls back to ARGB_8888 when transformations need a config outside the allowed list, or
        // when a hardware config is refused by the request, its target or the service for this
        // size.
        if (transformations.isNotEmpty() && !ArrayUtils.contains(config, BitmapConfigs.transformationConfigs) ||
            isHardware && (!isConfigAllowedStatic(request, config) || !hardwareBitmapService.a(size))
        ) {
            config = Bitmap.Config.ARGB_8888
        }

        // If either dimension is the original size, the scale is always FIT and the request's own
        // scale is ignored.
        val scale = if (size.width == OriginalSize || size.height == OriginalSize) {
            Scale.FIT
        } else {
            request.B
        }

        // RGB_565 is only allowed when the request permits it, there are no transformations and
        // the config is not ALPHA_8.
        val allowRgb565 = request.q &&
            transformations.isEmpty() &&
            config != Bitmap.Config.ALPHA_8

        return ImageRequestProcessor(
            request.a,
            config,
            request.h,
            size,
            scale,
            request.isInPlaceMode(),
            allowRgb565,
            request.r,
            request.f,
            request.m,
            request.n,
            request.C,
            request.s,
            request.t,
            request.u
        )
    }

    /**
     * Adjust [options]'s [ImageRequestProcessor.config] and [ImageRequestProcessor.networkCachePolicy] based off
     * the capabilities of the device by:
     *
     * - If [ImageRequestProcessor.config] == [Bitmap.Config.HARDWARE] and the hardware bitmap service
     *   disallows it: set [ImageRequestProcessor.config] to [Bitmap.Config.ARGB_8888].
     * - If [ImageRequestProcessor.networkCachePolicy] allows reads and [SystemCallbacks.isOnline] is false:
     *   set [ImageRequestProcessor.networkCachePolicy] to [CachePolicy.DISABLED].
     *
     * If no changes are necessary, return [options].
     */
    fun normalizeOptions(options: ImageRequestProcessor): ImageRequestProcessor {
        var updated = false
        var config = options.config
        // Checked again here because the service answer may differ from when the request was
        // built.
        if (config == Bitmap.Config.HARDWARE && !hardwareBitmapService.b()) {
            config = Bitmap.Config.ARGB_8888
            updated = true
        }

        var networkCachePolicy = options.networkCachePolicy
        if (options.networkCachePolicy.readEnabled) {
            // Holding the lock makes the refresh and the isOnline read one step that other users
            // of systemCallbacks cannot split.
            val isOnline = synchronized(systemCallbacks) {
                systemCallbacks.refresh()
                systemCallbacks.isOnline
            }
            // Offline means no network reads; disk and memory cache policies stay as they were.
            if (!isOnline) {
                networkCachePolicy = CachePolicy.DISABLED
                updated = true
            }
        }

        // Returns the same instance when nothing changed, so callers can test identity.
        return if (updated) {
            ImageRequestProcessor(
                options.context,
                config,
                options.colorSpace,
                options.size,
                options.scale,
                options.inPlaceMode,
                options.allowRgb565,
                options.premultipliedAlpha,
                options.cacheKey,
                options.headers,
                options.tags,
                options.parameters,
                options.diskCachePolicy,
                options.memoryCachePolicy,
                networkCachePolicy
            )
        } else {
            options
        }
    }

    companion object {
        /**
         * Creates the error result for [request], preferring the fallback drawable for a
         * [NullRequestDataException] and using the error drawable otherwise.
         */
        @JvmStatic
        public fun createErrorResult(request: ImageRequest, throwable: Throwable): FailedResult {
            // Missing data prefers the fallback drawable and falls back to the error drawable when
            // there is none.
            val drawable = when (throwable) {
                is NullRequestDataException -> {
                    val defaults = request.L
                    request.resolveDrawable(
                        request.J,
                        request.I,
                        defaults.fallbackFactory,
                    ) ?: request.resolveDrawable(
                        request.H,
                        request.G,
                        defaults.errorFactory,
                    )
                }
                else -> {
                    request.resolveDrawable(
                        request.H,
                        request.G,
                        request.L.errorFactory,
                    )
                }
            }

            return FailedResult(
                drawable,
                request,
                throwable
            )
        }

        /**
         * Ensure that [config] is a valid, [Bitmap.Config].
         *
         * @return false iff:
         * - [config] == [Bitmap.Config.HARDWARE] and
         *   - the request disallows hardware bitmaps or
         *   - the target is a [ViewTarget] and
         *     - its view is attached to a window and
         *     - its view is NOT hardware accelerated.
         */
        @JvmStatic
        fun isConfigAllowedStatic(request: ImageRequest, config: Bitmap.Config): Boolean {
            // Short circuit checking the system APIs if we're not requesting a hardware bitmap.
            if (config != Bitmap.Config.HARDWARE) {
                // Every config except HARDWARE is allowed without further checks.
                return true
            }

            if (!request.p) {
                return false
            }

            val target = request.c
            if (target is ViewTarget<*>) {
                val view = target.view
                // A view that is not yet attached is allowed; an attached one must be hardware
                // accelerated.
                return view.isAttachedToWindow == false || view.isHardwareAccelerated
            }
            // Targets other than a ViewTarget place no limit on hardware bitmaps.
            return true
        }
    }
}
