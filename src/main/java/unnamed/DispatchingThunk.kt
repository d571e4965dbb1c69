/*
 * Runs one of 29 numbered deferred actions, plus a fallback, behind a single no-argument function.
 * The byte kind given at construction picks a branch in invoke, and target is cast to the type
 * that branch expects before it is called, read or returned. Most branches are one-line
 * delegations that close, release, finish or look something up. Branch 10 migrates stored audience
 * settings, and branch 18 decodes a bitmap in full: a bounds pass, an optional orientation read,
 * sample-size and density math, the decode itself, then an optional flip or rotation. Nothing is
 * cached between calls, so each invoke repeats its work.
 */
package unnamed

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable

import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.DrawCacheModifier
import androidx.compose.ui.text.AnnotatedString
import androidx.exifinterface.media.ExifInterface
import androidx.sqlite.SQLiteConnection

import com.braze.models.outgoing.AttributionData
import com.braze.models.push.BrazeNotificationPayload
import com.braze.push.BrazeFirebaseMessagingService
import com.braze.push.BrazeNotificationActionUtils
import com.global.autoplay_settings.ui.AutoplaySettingsActivity
import com.global.choose_audience.domain.AudienceData
import com.global.choose_audience.domain.ObfuscatedAudienceData
import com.global.choose_audience.domain.ui.AudienceItem
import com.global.choose_audience.domain.ui.ObfuscatedAudienceItem
import com.global.configuration.remote.BffCarApiFactoryImpl
import com.global.core.behavioral.fragment.BehaviorFragment
import com.global.core.navigation.GetTopBarActionsUseCase
import com.global.corecontracts.configuration.GlobalConfigInteractor
import com.global.debug_menu.analytics.ui.AnalyticsLogsActivity
import com.global.feature_toggle.api.Feature
import com.global.feature_toggle.api.FeatureFlagProvider
import com.global.guacamole.BuildConfiguration
import com.global.guacamole.brand.BrandData
import com.global.guacamole.storage.DataStore
import com.global.guacamole.storage.ObjectDataStore
import com.global.layout.views.page.block.MultiItemBlock
import com.global.media_service.impl.playback.AudioPlayerConnectionImplMedia3
import com.global.navigation.impl.ui.BottomNavIconSize
import com.global.navigation.impl.ui.BottomNavigationViewModel
import com.global.navigation.links.SectionLink
import com.global.navigation_legacy.impl.behaviors.navigation.BottomTabsTransactionHandlerImpl
import com.global.playback.service.BrandedServicesImpl
import com.google.firebase.messaging.RemoteMessage
import com.sylerio.guacamole.behaviors.BottomNavigationBehavior

import okio.BufferedSource

import org.json.JSONException

import kotlin.time.AbstractLongTimeSource

/**
 * kind selects the branch and target is its only input; a target of the wrong type fails with
 * ClassCastException when invoked, not when constructed.
 */
class DispatchingThunk(val kind: Byte, val target: Any?) : Function0<Any?> {
    override fun invoke(): Any? {
        try {
            val kind = this.kind
            val target = this.target

            // Any kind outside 0 to 28, including negative bytes, falls through to the
            // action-button branch at the end.
            when (kind.toInt()) {
                0 -> return (target as AbstractLongTimeSource).a()
                1 -> {
                    (target as SessionHolder).session.release()
                    return Unit
                }
                2 -> {
                    val activity: Activity = target as AnalyticsLogsActivity
                    val flags = AnalyticsLogsActivity.DEFAULT_FLAGS
                    activity.finish()
                    return Unit
                }
                3 -> {
                    // Closes the c_3 field through closeFinally with no pending cause.
                    Closeables.closeFinally((target as androidx.compose.ui.platform.g).c_3, null)
                    return Unit
                }
                4 -> {
                    ActionRunner.run(target as Callback)
                    return Unit
                }
                5 -> {
                    val pool = target as DriverConnectionPool
                    // Opens a fresh connection on the pool's driver for the pool's file name and
                    // passes it, cast to DriverConnection, to a_2.
                    val connection: SQLiteConnection = pool.driver.open(pool.fileName)
                    return androidx.room.coroutines.a_2(connection as DriverConnection)
                }
                6 -> return (target as TextContextMenuDataProvider).q0()
                7 -> {
                    (target as ListenerHolder).listener = null
                    return Unit
                }
                8 -> return ArrayIterators.wrapArray(target as Array<Any?>)
                9 -> return AttributionData.a(target as JSONException)
                10 -> {
                    val dataStore = target as DataStore
                    val legacyStore = ObjectDataStore(dataStore, "audience_enable_values", AudienceData(emptyMap<String, AudienceItem>()))
                    val obfuscatedStore = ObjectDataStore(dataStore, "audience_enable_values", ObfuscatedAudienceData(emptyMap<String, ObfuscatedAudienceItem>()))
                    
                    val legacy = legacyStore.get() as AudienceData
                    val obfuscated = obfuscatedStore.get() as ObfuscatedAudienceData
                    
                    // Copy the obfuscated entries into the plain store when only they are usable.
                    if (!legacy.isValidForObfuscationMigration() && obfuscated.isValidForObfuscationMigration()) {
                        // Keys are kept, and each value keeps its id, audienceName and isEnabled.
                        val migratedMap = obfuscated.items.mapValues { entry ->
                            val item = entry.value as ObfuscatedAudienceItem
                            AudienceItem(item.id, item.audienceName, item.isEnabled)
                        }
                        legacyStore.put(AudienceData(migratedMap))
                    }
                    // The plain store is returned whether or not a migration was written.
                    return legacyStore
                }
                11 -> {
                    val impl = target as AudioPlayerConnectionImplMedia3
                    // replay(1).refCount() shares one upstream subscription among subscribers and
                    // hands a late subscriber the latest value.
                    return impl.connection.getOnConnectedChanged().replay(1).refCount()
                }
                12 -> {
                    val activity: Activity = target as AutoplaySettingsActivity
                    val initialValue = AutoplaySettingsActivity.INITIAL_VALUE
                    activity.finish()
                    return Unit
                }
                13 -> {
                    val state = target as BackdropScaffoldState
                    // This branch always throws, so invoke never returns for kind 13.
                    throw IllegalArgumentException(
                        ("The density on BackdropScaffoldState (" + state +
                            ") was not set. Did you use BackdropScaffoldState with " +
                            "the BackdropScaffold composable?").toString()
                    )
                }
                14 -> {
                    val node = target as DrawCacheModifier
                    node.y0()
                    return Unit
                }
                // Returns the target unchanged.
                15 -> return target as AnnotatedString
                16 -> return ((target as BehaviorFragment).topBarActionsUseCase.value as GetTopBarActionsUseCase).invoke().getShowMyLibrary()
                17 -> {
                    val configuration = target as BuildConfiguration
                    val companion = BffCarApiFactoryImpl.Companion
                    return com.global.configuration.remote.BuildConfigCarPlatformHeader(configuration)
                }
                18 -> {
                    val decoder = target as coil.decode.b
                    val bitmapFactoryOptions = BitmapFactory.Options()
                    val decodeOptions = decoder.b
                    val bufferedSource: BufferedSource = decoder.a.b()
                    val countingSource = coil.decode.b.b_2(bufferedSource)
                    val peekSource = PeekableSource(countingSource)

                    // First pass fills only outWidth, outHeight, outMimeType and outConfig; no
                    // pixels are allocated.
                    bitmapFactoryOptions.inJustDecodeBounds = true
                    // The bounds pass and the orientation read use peek() streams, while the final
                    // decode reads peekSource itself.
                    SourceInputStream(peekSource.peek(), 2.toByte()).run { BitmapFactory.decodeStream(this, null, bitmapFactoryOptions) }
                    // The source swallows read errors; rethrow them here.
                    val boundsException = countingSource.a
                    if (boundsException != null) throw boundsException
                    bitmapFactoryOptions.inJustDecodeBounds = false

                    val transform = if (OrientationPolicies.shouldRespectOrientation(decoder.d, bitmapFactoryOptions.outMimeType)) {
                        ExifInterface(LimitedInputStream(SourceInputStream(peekSource.peek(), 2.toByte()))).let { exif ->
                            val orientation = exif.c()
                            // Values 2, 4, 5 and 7 set the mirror flag; for example, 7 gives a
                            // mirrored image rotated by 90.
                            val isFlipped = orientation == 2 || orientation == 7 || orientation == 4 || orientation == 5
                            val rotationDegrees = when (exif.c()) {
                                3, 4 -> 180
                                5, 8 -> 270
                                6, 7 -> 90
                                else -> 0
                            }
                            ToggleConfig(isFlipped, rotationDegrees)
                        }
                    } else {
                        ToggleConfig.DEFAULT
                    }

                    // Checked again because the orientation read is a second pass over the source.
                    val exifException = countingSource.a
                    if (exifException != null) throw exifException

                    bitmapFactoryOptions.inMutable = false
                    decodeOptions.c?.let { bitmapFactoryOptions.inPreferredColorSpace = it }
                    bitmapFactoryOptions.inPremultiplied = decodeOptions.h
                    
                    var config = decodeOptions.b_4
                    // Flipping or rotating later needs a software config: Bitmap.createBitmap
                    // rejects HARDWARE, and the copy is drawn through a Canvas.
                    if ((transform.enabled || transform.count > 0) && (config == null || config == Bitmap.Config.HARDWARE)) {
                        config = Bitmap.Config.ARGB_8888
                    }

                    // When decodeOptions.g is set, JPEG, which has no alpha channel, is allowed
                    // the smaller 565 config.
                    if (decodeOptions.g && config == Bitmap.Config.ARGB_8888 && bitmapFactoryOptions.outMimeType == "image/jpeg") {
                        config = Bitmap.Config.RGB_565
                    }

                    // A source whose bounds pass reported RGBA_F16 keeps that depth unless a
                    // hardware bitmap was asked for.
                    bitmapFactoryOptions.inPreferredConfig = if (bitmapFactoryOptions.outConfig == Bitmap.Config.RGBA_F16 && config != Bitmap.Config.HARDWARE) Bitmap.Config.RGBA_F16 else config
                    
                    val fileSize = decoder.a.a()
                    // For a coil.decode.f source with an ORIGINAL target, no sampling is done and
                    // BitmapFactory scales from f's a value to the display densityDpi.
                    if (fileSize is coil.decode.f && decodeOptions.d == SizeSpec.ORIGINAL) {
                        bitmapFactoryOptions.inSampleSize = 1
                        bitmapFactoryOptions.inScaled = true
                        bitmapFactoryOptions.inDensity = (fileSize as coil.decode.f).a
                        bitmapFactoryOptions.inTargetDensity = decodeOptions.a.getResources().getDisplayMetrics().densityDpi
                    } else {
                        val width = bitmapFactoryOptions.outWidth
                        val height = bitmapFactoryOptions.outHeight
                        if (width > 0 && height > 0) {
                            // With a 90 or 270 rotation, the target size applies to the rotated
                            // image, so width and height are swapped before the ratios are taken.
                            val sampledWidth = if (transform.count == 90 || transform.count == 270) height else width
                            val sampledHeight = if (transform.count == 90 || transform.count == 270) width else height
                            val multiplier = decodeOptions.e
                            val targetSize = decodeOptions.d
                            val reqWidth = if (targetSize == SizeSpec.ORIGINAL) sampledWidth else Sizing.scaleDimension(targetSize.width, multiplier)
                            val reqHeight = if (targetSize == SizeSpec.ORIGINAL) sampledHeight else Sizing.scaleDimension(targetSize.height, multiplier)
                            
                            val widthRatio = sampledWidth / reqWidth
                            val heightRatio = sampledHeight / reqHeight
                            // Branch 1 uses the smaller ratio, so the sampled image still covers
                            // both target dimensions; branch 2 uses the larger, so it fits inside
                            // both. Example: 4000x3000 to 1000x1000 under branch 1 gives ratios 4
                            // and 3, min 3.
                            val idealRatio = when (ScaleIndices.indices[multiplier.ordinal]) {
                                1 -> minOf(widthRatio, heightRatio)
                                2 -> maxOf(widthRatio, heightRatio)
                                else -> { ErrorReporter2.unexpectedBranch(); return null }
                            }
                            
                            // Rounds down to a power of two, and never below 1 for images smaller
                            // than the target. Continuing the example: highestOneBit(3) is 2, so
                            // the sample size is 2.
                            bitmapFactoryOptions.inSampleSize = kotlin.math.max(1, Integer.highestOneBit(idealRatio.toInt()))
                            
                            val sampledWidthAfterSampleSize = sampledWidth / bitmapFactoryOptions.inSampleSize.toDouble()
                            val sampledHeightAfterSampleSize = sampledHeight / bitmapFactoryOptions.inSampleSize.toDouble()
                            val widthRatioAfterSampleSize = reqWidth / sampledWidthAfterSampleSize
                            val heightRatioAfterSampleSize = reqHeight / sampledHeightAfterSampleSize
                            
                            // The remaining scale is the opposite choice of the first step. In the
                            // example, 2000x1500 gives 1000/2000 = 0.5 and 1000/1500 ≈ 0.667, and
                            // branch 1 takes max ≈ 0.667.
                            val idealRatioAfterSampleSize = when (ScaleIndices.indices[multiplier.ordinal]) {
                                1 -> maxOf(widthRatioAfterSampleSize, heightRatioAfterSampleSize)
                                2 -> minOf(widthRatioAfterSampleSize, heightRatioAfterSampleSize)
                                else -> { ErrorReporter2.unexpectedBranch(); return null }
                            }
                            
                            // decodeOptions.f forbids upscaling, so any ratio above 1 is clamped
                            // to 1 and no density scaling happens.
                            val finalRatio = if (decodeOptions.f && idealRatioAfterSampleSize > 1.0) 1.0 else idealRatioAfterSampleSize
                            bitmapFactoryOptions.inScaled = finalRatio != 1.0
                            // BitmapFactory scales by inTargetDensity/inDensity. One side is
                            // pinned at Int.MAX_VALUE and the other is set to that value times or
                            // divided by the ratio, which keeps the most precision. With 0.667,
                            // the target density is about 0.667 of the maximum.
                            if (bitmapFactoryOptions.inScaled) {
                                if (finalRatio > 1.0) {
                                    bitmapFactoryOptions.inDensity = DpConverter2.sp2Px(2.147483647E9 / finalRatio)
                                    bitmapFactoryOptions.inTargetDensity = 2147483647
                                } else {
                                    bitmapFactoryOptions.inDensity = 2147483647
                                    bitmapFactoryOptions.inTargetDensity = DpConverter2.sp2Px(2.147483647E9 * finalRatio)
                                }
                            }
                        } else {
                            // Unknown or zero dimensions skip sampling and scaling entirely.
                            bitmapFactoryOptions.inSampleSize = 1
                            bitmapFactoryOptions.inScaled = false
                        }
                    }
                    
                    val bitmap = try {
                        SourceInputStream(peekSource, 2.toByte()).run { BitmapFactory.decodeStream(this, null, bitmapFactoryOptions) }
                    } catch (throwable: Throwable) {
                        // On failure the source is closed with the throwable attached as the
                        // cause, then the throwable is rethrown; on success it is closed just
                        // below.
                        PaddingModifiers.closeFinally(peekSource, throwable)
                        throw throwable
                    }
                    peekSource.close()
                    
                    // Read errors caught by the source during the full decode surface here, even
                    // when BitmapFactory returned a bitmap.
                    val decodeException = countingSource.a
                    if (decodeException != null) throw decodeException
                    
                    if (bitmap != null) {
                        var finalBitmap = bitmap
                        // Tags the bitmap with the display densityDpi, the same target density the
                        // ORIGINAL path scales to.
                        bitmap.setDensity(decodeOptions.a.getResources().getDisplayMetrics().densityDpi)
                        if (transform.enabled || transform.count > 0) {
                            val matrix = Matrix()
                            val cx = bitmap.width / 2.0f
                            val cy = bitmap.height / 2.0f
                            // The flip is applied before the rotation, both around the bitmap
                            // centre.
                            if (transform.enabled) matrix.postScale(-1.0f, 1.0f, cx, cy)
                            if (transform.count > 0) matrix.postRotate(transform.count.toFloat(), cx, cy)
                            val boundsRect = RectF(0.0f, 0.0f, bitmap.width.toFloat(), bitmap.height.toFloat())
                            matrix.mapRect(boundsRect)
                            // Turning a non-square image about its centre moves it off the origin.
                            // For example, 400x200 turned 90 degrees about (200,100) maps to left
                            // 100, top -100, so it is shifted by (-100, 100) into the 200x400
                            // destination.
                            if (boundsRect.left != 0.0f || boundsRect.top != 0.0f) {
                                matrix.postTranslate(-boundsRect.left, -boundsRect.top)
                            }
                            val dstBitmap = if (transform.count == 90 || transform.count == 270) {
                                Bitmap.createBitmap(bitmap.height, bitmap.width, bitmap.getConfig() ?: Bitmap.Config.ARGB_8888)
                            } else {
                                Bitmap.createBitmap(bitmap.width, bitmap.height, bitmap.getConfig() ?: Bitmap.Config.ARGB_8888)
                            }
                            Canvas(dstBitmap).drawBitmap(bitmap, matrix, BitmapPaints.paint)
                            // The source bitmap is recycled once copied, so only dstBitmap is
                            // handed on.
                            bitmap.recycle()
                            finalBitmap = dstBitmap
                        }
                        
                        // The flag is true when the decode was sampled, with inSampleSize above 1,
                        // or density-scaled.
                        return DecodeResult(BitmapDrawable(decoder.b.a.getResources(), finalBitmap), bitmapFactoryOptions.inSampleSize > 1 || bitmapFactoryOptions.inScaled)
                    } else {
                        // A null bitmap, with no read error recorded, reports an illegal state
                        // with this message and returns null.
                        XAeadProtoSerialization.throwIllegalState("BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the input source (e.g. network, disk, or memory) as it's not encoded as a valid image format.")
                        return null
                    }
                }
                19 -> return createFromVarargs(target as MultiItemBlock)
                20 -> return ((target as BottomNavigationBehavior).globalConfigInteractor.value as GlobalConfigInteractor).getBottomNavigationItems()
                21 -> {
                    val viewModel = target as BottomNavigationViewModel
                    val iconSize = BottomNavIconSize
                    viewModel.handleIntent(BottomNavigationViewModel.Intent.OnBackPressed.backPressedInstance)
                    return Unit
                }
                22 -> return (target as SessionProvider).manager.store.open()
                23 -> return ((target as BottomTabsTransactionHandlerImpl).featureFlagProvider.value as FeatureFlagProvider).isEnabled(Feature.CACHING_TABS)
                24 -> {
                    val scrollBehavior = target as CollapsingTopAppBarScrollBehavior
                    val collapseFraction = 0.0f
                    val heightOffset = 0.0f
                    val state = scrollBehavior.state
                    // Passes zero first through state.b and then through the nested state.b.s.
                    state.b(collapseFraction)
                    state.b.s(heightOffset)
                    return Unit
                }
                25 -> return createFromVarargs((target as SectionLink).getDeepLink())
                26 -> return (target as GetTopBarActionsUseCase).invoke()
                27 -> {
                    val brandData = target as BrandData
                    return BrandedServicesImpl(brandData)
                }
                28 -> return BrazeFirebaseMessagingService.Companion.i(target as RemoteMessage)
                else -> return BrazeNotificationActionUtils.a(target as BrazeNotificationPayload.ActionButton)
            }
        } catch (throwable: Throwable) {
            throw throwable
        }
    }

    /**
     * Builds a kind-14 thunk whose target is the element. Only the element is kept, and at invoke
     * it must be a DrawCacheModifier.
     */
    constructor(target: Modifier.Element, unused: androidx.compose.ui.node.b) : this(14, target)
}
