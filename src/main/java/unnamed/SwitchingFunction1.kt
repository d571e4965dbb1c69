/*
 * Sends one call argument to one of twenty-nine numbered cases, or to a default, chosen by a byte
 * fixed at construction. Each case treats the captured reference and the argument as specific
 * types and casts them without checking. The cases cover self-safe string rendering for
 * collections and maps, navigation and account-state callbacks, Compose layout, semantics and
 * focus hooks, fragment removal, bottom navigation, brand push settings and the building of a
 * cached border drawing. A case returns either a computed value or Unit, so a caller must know
 * which selector it built and what result type to expect. Apart from the two constructor values
 * nothing is stored here, but several cases change objects reached through the reference.
 */
package unnamed

import android.content.res.Resources
import android.graphics.Rect
import android.net.Uri
import android.view.View
import androidx.compose.foundation.text.Handle
import androidx.compose.foundation.text.selection.OffsetProvider
import androidx.compose.foundation.text.selection.SelectionHandleAnchor
import androidx.compose.material3.BottomAppBarState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.RectRulers
import androidx.compose.ui.layout.RulerScope
import androidx.compose.ui.layout.WindowInsetsRulers
import androidx.compose.ui.node.AlignmentLinesOwner
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavOptionsBuilder
import com.braze.managers.BrazeGeofenceManager
import com.braze.models.IBrazeLocation
import com.global.account_access.AccountAccessActivity
import com.global.account_access.api.AccountAccessRoute
import com.global.guacamole.data.bff.navigation.Link
import com.global.guacamole.data.services.UserPushNotificationSettings
import com.global.guacamole.data.signin.UserAccountDetails
import com.global.guacamole.messages.ErrorMessage
import com.global.guacamole.messages.IMessageBus
import com.global.guacamole.storage.Preferences
import com.global.media_service.impl.datasources.BufferedDataSourceFactory
import com.global.navigation.domain.INavigatorBehavior
import com.global.navigation.impl.ui.BottomNavigationViewModel
import com.global.notification.push.PushNotificationSubscriber
import com.global.settings.api.domain.BrandSettingsDetail
import com.global.settings.brand.presenters.BrandSettingsPresenter
import com.global.user.UserAnalytics
import com.global.user.ui.additional_data.AdditionalDataReducers
import com.global.user.ui.additional_data.AdditionalDataState
import com.global.user.ui.settings.AccountSettingsState
import com.sylerio.guacamole.behaviors.BottomNavigationBehavior
import java.util.Objects
import java8.util.Optional
import kotlin.Unit
import kotlin.collections.CollectionsKt
import kotlin.jvm.internal.Ref.ObjectRef
import kotlin.text.StringsKt

/**
 * A single function object that runs one of several bodies, chosen by [switch],
 * against the captured [reference] and the invocation argument.
 */
class SwitchingFunction1(val `switch`: Byte, val reference: Any?) : Function1<Any?, Any?> {
  /**
   * Any selector outside 0 to 28 falls to the last branch, which casts the reference as a data
   * source factory. A reference or argument of the wrong type for its case throws
   * ClassCastException at the cast.
   */
  override fun invoke(p1: Any?): Any? {
    return when (`switch`.toInt()) {
      // Compares by identity with the captured collection and prints a placeholder, so a
      // collection that contains itself does not recurse. A null element prints as "null".
      0 -> if (p1 === reference) "(this Collection)" else p1.toString()
      1 -> {
        val writer = reference as TaggedElementWriter
        // Writes the node under the value that CollectionsKt.W gives for the writer's tag stack.
        // That value is cast to String.
        writer.putElement(p1 as ElementNode, CollectionsKt.W(writer.tagStack) as String)
        Unit
      }
      2 -> {
        val entry = p1 as Map.Entry<*, *>
        val key = entry.key
        // Formats one entry as key=value and uses the placeholder for a key or value that is the
        // map itself, so the entry ("a", 1) gives "a=1".
        val builder = StringBuilder(if (key === reference) "(this Map)" else key.toString()).append('=')
        val value = entry.value
        builder.append(if (value !== reference) value.toString() else "(this Map)").toString()
      }
      3 -> {
        val activity = reference as AccountAccessActivity
        // Passes the link to the navigator held by the activity and returns Unit.
        val link = p1 as Link
        (activity.navigatorLazy.value as INavigatorBehavior).navigate(link)
        Unit
      }
      4 -> {
        val route = reference as AccountAccessRoute?
        val builder = p1 as NavOptionsBuilder
        // A null route leaves the builder untouched, so no pop-up target is set.
        if (route != null) {
          val routeName = route.name
          // When StringsKt.T is true for the name, Checks.fail is called and this case returns
          // null instead of Unit.
          if (StringsKt.T(routeName)) {
            Checks.fail("Cannot pop up to an empty route")
            return null
          }
          // Pop up to the route, including it.
          builder.e = routeName
          builder.d = -1
          builder.f = false
          // The inclusive flag goes on a fresh options object, and only its saveState is copied
          // into the builder.
          val popUpOptions = PopUpOptions()
          popUpOptions.inclusive = true
          builder.f = true
          builder.g = popUpOptions.saveState
        }
        Unit
      }
      5 -> {
        val optional = reference as Optional<*>
        val state = p1 as AccountSettingsState
        // An empty optional gives null details, and the first copy argument records whether a
        // value was present.
        val details = optional.orElse(null) as UserAccountDetails?
        state.copy(optional.isPresent, details)
      }
      6 -> {
        val node = reference as LocalAwareNode
        val event = p1 as NodeEvent
        // The composition local is read through the node when the event arrives, so the callback
        // gets the value current at that moment.
        node.callback.invoke(event, CompositionLocalReader.currentValueOf(node, AndroidCompositionLocals_androidKt.b))
        Unit
      }
      7 -> {
        val bus = reference as IMessageBus
        val error = p1 as Throwable
        // requireNonNull throws NullPointerException for a throwable without a message, so a
        // message is posted only when one exists. The reducer's result is then
        // AdditionalDataReducers.empty().
        bus.postMessage(ErrorMessage(Objects.requireNonNull(error.message)))
        AdditionalDataReducers.empty()
      }
      8 -> {
        val analytics = reference as UserAnalytics
        // Ignores the argument and logs the completion event on every call.
        analytics.logProfileFinalisationComplete()
        Unit
      }
      9 -> {
        val details = reference as UserAccountDetails?
        val state = p1 as AdditionalDataState
        // Copies the captured details, which may be null, into the new state.
        state.copy(details)
      }
      // Forwards the owner to the tracker's collect and returns its result.
      10 -> AlignmentLinesTracker.collect(reference as AlignmentLinesTracker, p1 as AlignmentLinesOwner)
      11 -> {
        val testOwner = reference as androidx.compose.ui.test.a_2
        // Calls r on each view root in the set, in the set's iteration order.
        for (root in testOwner.f_2.d() as Set<ViewRootForTest>) {
          root.r()
        }
        Unit
      }
      12 -> {
        val holder = reference as FocusArgumentHolder
        (p1 as androidx.compose.ui.focus.e).M(holder.argument)
      }
      13 -> {
        val insetsCallback = reference as AndroidComposeView.c
        val scope = p1 as RulerScope
        val view = insetsCallback.`this$0`
        // Provides the window insets rulers' values for the current size.
        if (view.insetsListener.g.g() > 0) {
          val packedSize = scope.y().a()
          val insetsByRulers = view.insetsListener.f
          // The size arrives packed in one Long, width in the high 32 bits and height in the low
          // 32. For example, 1080 by 2400 is 0x0000043800000960 and splits back into 1080 and
          // 2400.
          val width = (packedSize shr 32).toInt()
          val height = (packedSize and 0xffffffffL).toInt()
          for (rulers: WindowInsetsRulers in androidx.compose.ui.layout.h0.b) {
            val insets = insetsByRulers.get(rulers) as InsetsValues
            androidx.compose.ui.layout.h0.a(scope, rulers.b(), insets.primaryInsets, width, height)
            // Source and target insets get values only while the animating flag is true; otherwise
            // only the two main rulers of each set are provided.
            if (insets.animating.value as Boolean) {
              androidx.compose.ui.layout.h0.a(scope, insets.sourceRulers, insets.sourceInsets, width, height)
              androidx.compose.ui.layout.h0.a(scope, insets.targetRulers, insets.targetInsets, width, height)
            }
            androidx.compose.ui.layout.h0.a(scope, rulers.a(), insets.secondaryInsets, width, height)
          }
          val rectStates = view.insetsListener.h
          if (rectStates.f()) {
            val rectRulersList = view.insetsListener.i
            val content = rectStates.a
            val size = rectStates.b
            // The rect states and the ruler list are matched by index, so state i feeds rulers i.
            // The loop runs over the first b states.
            for (index in 0 until size) {
              val state: State<*> = content[index] as MutableState<*>
              val rulers = rectRulersList.get(index) as RectRulers
              val value = state.value as Rect
              // Each edge of the rect is set on its own ruler as a float pixel value.
              scope.J0(rulers.a(), value.left.toFloat())
              scope.J0(rulers.b(), value.top.toFloat())
              scope.J0(rulers.d(), value.right.toFloat())
              scope.J0(rulers.c(), value.bottom.toFloat())
            }
          }
        }
        Unit
      }
      // Maps only the entry's value and drops the entry itself.
      14 -> (reference as EntryValueMapper).map((p1 as ResourceEntry).value)
      15 -> {
        val resources = reference as Resources
        // Resolves the entry against the captured resources and returns that result.
        ResourceEntries.resolve(p1 as ResourceEntry, resources)
      }
      16 -> {
        val provider = reference as OffsetProvider
        (p1 as SemanticsPropertyReceiver)
          .set(SelectionSemantics.handleInfoKey, SelectionHandleData(Handle.Cursor, provider.a(), SelectionHandleAnchor.Middle, true))
        Unit
      }
      17 -> {
        val manager = reference as FragmentManager?
        val view: View = p1 as FragmentContainerView
        val fragment: Fragment?
        if (manager != null) {
          // Finds the fragment hosted in this container by the view's id. Without a manager there
          // is nothing to look up.
          fragment = manager.findFragmentById(view.id)
        } else {
          fragment = null
        }
        // Removal happens only while manager.U() is false. It calls h with the fragment and then n
        // on a new transaction.
        if (fragment != null && !manager!!.U()) {
          val transaction = androidx.fragment.app.a_2(manager)
          transaction.h(fragment)
          transaction.n()
        }
        Unit
      }
      18 -> {
        val node = reference as LayoutNode
        val density = p1 as Density
        // Replaces the layout node's density with the one passed in.
        node.density = density
        Unit
      }
      19 -> {
        val collector: ModifierScan.Collector = reference as ModifierScan.ElementListCollector
        val element = p1 as Modifier.Element
        val matched: Boolean
        // Matches on the fully qualified class name, so an element of any other class is not
        // collected. A match is appended to the collector and returns true; anything else returns
        // false.
        if (element.javaClass.name == "androidx.compose.animation.SizeAnimationModifierElement") {
          collector.elements().add(element)
          matched = true
        } else {
          matched = false
        }
        matched
      }
      20 -> {
        val state = reference as BottomAppBarState
        ((p1 as FloatAnimation).valueState.value as Number).toFloat()
        state.d()
        Unit
      }
      21 -> {
        // Two items match when their keys are equal by equals, whether or not they are the same
        // object.
        val item = reference as KeyedItem
        (p1 as KeyedItem).key == item.key
      }
      22 -> {
        val state = reference as BackdropState
        // This case always throws, so it never returns a value. The message includes the state's
        // toString.
        val message = "The density on BackdropScaffoldState (" + state +
          ") was not set. Did you use BackdropScaffoldState with the BackdropScaffold composable?"
        throw IllegalArgumentException(message)
      }
      // Wraps the captured provider in a new element and ignores the argument.
      23 -> ContextMenuElement(reference as androidx.compose.foundation.text.contextmenu.provider.a_2)
      24 -> {
        // Builds the cached drawing of the border for the node's outline.
        val border = reference as BorderNode
        val cacheScope = p1 as DrawCacheScope
        val width = border.width
        val result: DrawOperation?
        if (cacheScope.density * width >= 0.0F && SizeMath.minDimension(cacheScope.cacheParams.f()) > 0.0F) {
          val widthDp = border.width
          val strokeWidthPx: Float
          // A width of zero Dp gives a one-pixel hairline. Otherwise density times width is
          // rounded up, so 1.2 Dp at density 2 is 2.4 and becomes 3 px.
          if (DpValues.isEqual(widthDp, 0.0F)) {
            strokeWidthPx = 1.0F
          } else {
            val currentWidth = border.width
            strokeWidthPx = Math.ceil((cacheScope.density * currentWidth).toDouble()).toFloat()
          }
          // Caps the stroke at half the smaller side, rounded up. A 3 px stroke on a 4 by 10 area
          // becomes 2.
          val strokeWidth = Math.min(
            strokeWidthPx,
            Math.ceil((SizeMath.minDimension(cacheScope.cacheParams.f()) / 2.0F).toDouble()).toFloat()
          )
          val halfStroke = strokeWidth / 2.0F
          val halfStrokeBits = halfStroke.toRawBits().toLong()
          // Packs the half stroke into both halves of a Long as an offset, so a 2 px stroke gives
          // topLeft (1, 1).
          var topLeft = (halfStroke.toRawBits().toLong() and 0xffffffffL) or (halfStrokeBits shl 32)
          val insetWidth = Float.fromBits((cacheScope.cacheParams.f() shr 32).toInt()) - strokeWidth
          val insetHeight = Float.fromBits((cacheScope.cacheParams.f() and 0xffffffffL).toInt()) - strokeWidth
          // Packs the size left after taking one stroke width from each axis, width high and
          // height low. A 100 by 40 area with a 2 px stroke gives 98 by 38.
          val insetSize = (insetWidth.toRawBits().toLong() shl 32) or (insetHeight.toRawBits().toLong() and 0xffffffffL)
          val doubleStroke = strokeWidth * 2.0F
          val fillArea: Boolean
          // When two strokes are wider than the smaller side, the border would cover the whole
          // shape, so the shape is filled instead. For example, a 3 px stroke on a 5 px side gives
          // 6 > 5 and fills.
          if (doubleStroke > SizeMath.minDimension(cacheScope.cacheParams.f())) {
            fillArea = true
          } else {
            fillArea = false
          }
          // The outline is built from the shape using the cached size, layout direction and this
          // scope as density.
          val outline = border.shape.a(cacheScope.cacheParams.f(), cacheScope.cacheParams.layoutDirection, cacheScope)
          if (outline is Outline.Generic) {
            val brush = border.brush
            val genericOutline = outline
            val outlinePath = genericOutline.a
            // The filling path hands the outline and brush to case 19 of the pair function.
            if (fillArea) {
              result = cacheScope.onDrawWithContent(PairSwitchingFunction(genericOutline, brush, 19.toByte()))
            } else {
              val config: Int
              val colorFilter: ColorTint?
              if (brush is SolidBrush) {
                config = if (BitmapConfig.alphaOnly) 1 else 0
                colorFilter = ColorFilterFactory.tint(ColorValues.withAlpha(brush.color, 1.0F))
              } else {
                config = 0
                colorFilter = null
              }
              val bounds = outlinePath.getBounds()
              var cache = border.cache
              // The cache is created on first use, stored on the border node and reused by later
              // builds.
              if (cache == null) {
                cache = BorderCache()
                border.cache = cache
              }
              var borderPath = cache.borderPath
              if (borderPath == null) {
                borderPath = androidx.compose.ui.graphics.c.a()
                cache.borderPath = borderPath
              }
              // The path is reset and rebuilt on every build: the bounds rectangle combined with
              // the outline path using op 0.
              borderPath.reset()
              Path.l(borderPath, bounds)
              borderPath.s(borderPath, outlinePath, 0)
              val bitmapRef = ObjectRef<ImageBitmap>()
              val right = bounds.right
              val top = bounds.top
              val left = bounds.left
              // The bitmap size is the bounds rounded up on each axis, packed width high and
              // height low. Bounds 10.2 wide and 5.5 tall give 11 by 6.
              val bitmapWidth = Math.ceil((right - left).toDouble()).toFloat().toInt()
              val bitmapSize = (Math.ceil((bounds.bottom - top).toDouble()).toFloat().toInt().toLong() and 0xffffffffL) or
                (bitmapWidth.toLong() shl 32)
              val borderCache = border.cache!!
              var imageBitmap: ImageBitmap? = borderCache.imageBitmap
              var canvas: Canvas? = borderCache.canvas
              val currentConfig: BitmapConfig?
              if (imageBitmap != null) {
                val bitmapConfig = imageBitmap.e()
                currentConfig = BitmapConfig(bitmapConfig)
              } else {
                currentConfig = null
              }
              val configMatches: Int
              // configMatches is 1 when the existing bitmap's config is 0 or equals the wanted
              // config. It is 0 when there is no bitmap or the configs differ.
              if (currentConfig == null || currentConfig.value != 0) {
                val existingConfig: BitmapConfig?
                if (imageBitmap != null) {
                  val bitmapConfig = imageBitmap.e()
                  existingConfig = BitmapConfig(bitmapConfig)
                } else {
                  existingConfig = null
                }
                if (existingConfig == null || config != existingConfig.value) {
                  configMatches = 0
                } else {
                  configMatches = 1
                }
              } else {
                configMatches = 1
              }
              // A new bitmap and canvas are made when either is missing, when the cached width or
              // height exceeds the bitmap's c() or a(), or when the config check failed. Otherwise
              // the cached pair is reused.
              if (imageBitmap == null || canvas == null ||
                (Float.fromBits((cacheScope.cacheParams.f() shr 32).toInt()) > imageBitmap.c() ||
                  Float.fromBits((cacheScope.cacheParams.f() and 0xffffffffL).toInt()) > imageBitmap.a() ||
                  configMatches == 0)
              ) {
                val newBitmap = ImageBitmaps.create((bitmapSize shr 32).toInt(), (bitmapSize and 0xffffffffL).toInt(), config)
                imageBitmap = newBitmap
                borderCache.imageBitmap = imageBitmap
                canvas = CanvasFactory.create(newBitmap)
                borderCache.canvas = canvas
              }
              var bitmapDrawScope = borderCache.drawScope
              if (bitmapDrawScope == null) {
                bitmapDrawScope = BitmapDrawScope()
                borderCache.drawScope = bitmapDrawScope
              }
              val drawContext = bitmapDrawScope.drawContext
              val drawParams = bitmapDrawScope.drawParams
              val drawSize = SizeConversions.toSize(bitmapSize)
              val layoutDirection: LayoutDirection = cacheScope.cacheParams.layoutDirection
              // The cached draw scope's density, direction, canvas and size are saved here and
              // restored after drawing, because the scope is kept and reused across builds.
              val previousDensity: Density = drawParams.density
              val scope: DrawScope = bitmapDrawScope
              val previousLayoutDirection = drawParams.layoutDirection
              val previousCanvas = drawParams.canvas
              val previousSize = drawParams.size
              drawParams.density = cacheScope
              drawParams.layoutDirection = layoutDirection
              drawParams.canvas = canvas
              drawParams.size = drawSize
              canvas.r()
              val color = ColorValues.defaultColor
              // Fills the whole bitmap with ColorValues.defaultColor first, so a reused bitmap
              // starts from the same state.
              DrawScope.C1(scope, color, 0L, drawSize, 0.0F, null, null, 58)
              val translateX = -left
              val translateY = -top
              // Shifts drawing by minus the bounds origin, so bounds starting at (5, 3) draw at
              // (0, 0) in the bitmap. The finally block undoes the shift even if drawing throws.
              drawContext.transform.translate(translateX, translateY)
              try {
                // Strokes the outline at twice the border width; the stroke is centred on the
                // path, so one width lies on each side of it.
                DrawScope.s1(scope, genericOutline.a, brush, 0.0F, Stroke(doubleStroke), null, 0, 52)
                // Scales each axis by (size + 1) / size about the centre, so a 100-wide bitmap is
                // scaled by 1.01 before the combined path is drawn.
                val scaleX = (Float.fromBits((scope.f() shr 32).toInt()) + 1.0F) /
                  Float.fromBits((scope.f() shr 32).toInt())
                val scaleY = (Float.fromBits((scope.f() and 0xffffffffL).toInt()) + 1.0F) /
                  Float.fromBits((scope.f() and 0xffffffffL).toInt())
                val center = scope.W1()
                val savedSize = drawContext.size()
                drawContext.canvas().r()
                try {
                  drawContext.transform.scale(scaleX, scaleY, center)
                  DrawScope.s1(scope, borderPath, brush, 0.0F, null, null, 0, 28)
                } finally {
                  drawContext.canvas().l()
                  drawContext.setSize(savedSize)
                }
              } finally {
                drawContext.transform.translate(-translateX, -translateY)
              }
              canvas.l()
              drawParams.density = previousDensity
              drawParams.layoutDirection = previousLayoutDirection
              drawParams.canvas = previousCanvas
              drawParams.size = previousSize
              imageBitmap.d()
              bitmapRef.element = imageBitmap
              // Hands the finished bitmap to case 0 of the quad function, through an ObjectRef,
              // together with the bounds, bitmap size and tint.
              result = cacheScope.onDrawWithContent(QuadSwitchingFunction(bounds, bitmapRef, bitmapSize, colorFilter, 0.toByte()))
            }
          } else if (outline is Outline.Rounded) {
            val brush = border.brush
            val roundRect = outline.a
            // A simple round rect uses the drawer with only the top-left radius, the half-stroke
            // offset and the inset size.
            if (RoundRects.isSimple(roundRect)) {
              val cornerRadius = roundRect.topLeftRadius
              val stroke = Stroke(strokeWidth)
              result = cacheScope.onDrawWithContent(
                RoundedBorderDrawer(fillArea, brush, cornerRadius, halfStroke, strokeWidth, topLeft, insetSize, stroke)
              )
            } else {
              var cache = border.cache
              if (cache == null) {
                cache = BorderCache()
                border.cache = cache
              }
              var borderPath = cache.borderPath
              if (borderPath == null) {
                borderPath = androidx.compose.ui.graphics.c.a()
                cache.borderPath = borderPath
              }
              borderPath.reset()
              Path.k(borderPath, roundRect)
              // When not filling, an inner round rect, inset by the stroke on every side and with
              // each radius shrunk by the stroke, is combined with the outer path using op 0.
              if (!fillArea) {
                val innerPath = androidx.compose.ui.graphics.c.a()
                val innerRight = roundRect.width() - strokeWidth
                val innerBottom = roundRect.height() - strokeWidth
                val topLeftRadius = CornerRadii.shrink(roundRect.topLeftRadius, strokeWidth)
                val topRightRadius = CornerRadii.shrink(roundRect.topRightRadius, strokeWidth)
                val bottomLeftRadius = CornerRadii.shrink(roundRect.bottomLeftRadius, strokeWidth)
                val bottomRightRadius = CornerRadii.shrink(roundRect.bottomRightRadius, strokeWidth)
                Path.k(
                  innerPath,
                  RoundedRect(
                    strokeWidth, strokeWidth, innerRight, innerBottom,
                    topLeftRadius, topRightRadius, bottomRightRadius, bottomLeftRadius
                  )
                )
                borderPath.s(borderPath, innerPath, 0)
              }
              result = cacheScope.onDrawWithContent(PairSwitchingFunction(borderPath, brush, 18.toByte()))
            }
          } else if (outline is Outline.Rectangle) {
            val brush = border.brush
            if (fillArea) {
              // A filled rectangle draws from the origin over the full size. A stroked one starts
              // at the half-stroke offset over the inset size, so 100 by 40 with a 2 px stroke
              // draws at (1, 1) with size 98 by 38.
              topLeft = 0L
            }
            val drawSize = if (fillArea) cacheScope.cacheParams.f() else insetSize
            val style: PaintStyle = if (fillArea) FillStyle.DEFAULT else Stroke(strokeWidth)
            result = cacheScope.onDrawWithContent(RectBorderDrawer(brush, topLeft, drawSize, style))
          } else {
            // Any other outline kind goes to WhenBranches.noMatch().
            WhenBranches.noMatch()
            result = null
          }
        } else {
          result = cacheScope.onDrawWithContent(StatelessSwitchingFunction(13.toByte()))
        }
        result
      }
      25 -> {
        val behavior = reference as BottomNavigationBehavior
        val intValue = p1 as Int
        // Passes the selected index straight to the behaviour.
        behavior.onItemSelected(intValue)
        Unit
      }
      26 -> {
        val model = reference as BottomNavigationViewModel
        val intValue = p1 as Int
        // Wraps the index in a navigation-click intent for the view model.
        model.handleIntent(BottomNavigationViewModel.Intent.OnNavigationClicked(intValue))
        Unit
      }
      27 -> {
        val presenter = reference as BrandSettingsPresenter
        val enabled = p1 as Boolean
        val subscriber: PushNotificationSubscriber = presenter.pushNotificationSubscriber
        val brandDetail: BrandSettingsDetail = presenter.brandSettingsDetail
        val id = brandDetail.id
        // Changes the subscription first, then persists the choice. The settings are read, created
        // empty when absent, given this brand id's flag and written back; a repeated call
        // overwrites the same key.
        subscriber.setSubscriptionToBrand(id, enabled)
        val preferences: Preferences = presenter.preferences
        var settings = preferences.userPushNotificationSettings.get() as UserPushNotificationSettings?
        if (settings == null) {
          settings = UserPushNotificationSettings()
        }
        val pushNotificationEnabledForBrand: MutableMap<Int, Boolean> = settings.pushNotificationEnabledForBrand
        pushNotificationEnabledForBrand.put(brandDetail.id, enabled)
        preferences.userPushNotificationSettings.put(settings)
        Unit
      }
      // Forwards the location and the manager to the static h and returns its result.
      28 -> BrazeGeofenceManager.h(reference as BrazeGeofenceManager, p1 as IBrazeLocation)
      else -> BufferedDataSourceFactory.openDataSource(reference as BufferedDataSourceFactory, p1 as Uri)
    }
  }
}
