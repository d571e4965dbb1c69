/*
 * Packs many single-argument lambdas into one class. The kind value chooses a branch, the branch
 * casts the argument to the type it expects, and it returns an action, intent, reducer, mapped
 * value or Unit. The branches map brand hub and catch-up intents to actions, read fields from
 * feature DTOs, build web page assets, set semantics, choose a bring-into-view spec, convert map
 * entries and keys, and copy catch-up state. The casts are unchecked, so an argument of the wrong
 * type for its kind throws ClassCastException.
 */
package unnamed

import androidx.compose.runtime.CompositionLocalAccessorScope
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

import com.global.brandhub.ui.BrandHubAction
import com.global.brandhub.ui.BrandHubIntent
import com.global.catchup.views.brands.CatchUpBrandsAction
import com.global.catchup.views.brands.CatchUpBrandsIntent
import com.global.catchup.views.brands.CatchUpBrandsReducers
import com.global.catchup.views.brands.CatchUpBrandsState
import com.global.core.view.refresh.RefreshPageObservable
import com.global.guacamole.data.bff.catchup.ScheduleBrandItem
import com.global.guacamole.data.services.ChangeLocationFeatureDTO
import com.global.guacamole.data.services.FeatureListDTO
import com.global.guacamole.data.services.LegalLinkDTO
import com.global.guacamole.data.services.LegalLinksFeatureDTO
import com.global.guacamole.mvi3.identityComposeReducer
import com.global.layout.views.page.item.BlockItem
import com.global.layout.views.page.item.FlagType
import com.global.settings.brand.WebPageAsset

/**
 * The kind is fixed at construction, so each instance always runs the same branch.
 */
class MultiMapFunction(val kind: Byte) : (Any?) -> Any? {
    override fun invoke(o: Any?): Any? {
        when (kind.toInt()) {
            0 -> {
                // The action is cast but not read. A page refresh is triggered as a side effect,
                // then the result of identityComposeReducer is returned.
                o as BrandHubAction.RefreshBrandPagesAction
                RefreshPageObservable.triggerRefresh()
                return identityComposeReducer()
            }
            1 -> {
                o as BrandHubIntent.LoadPageIntent
                return BrandHubAction.LoadPageAction
            }
            2 -> {
                o as BrandHubIntent.ShowStationsSelectorIntent
                return BrandHubAction.ShowStationsSelectorAction
            }
            // Kinds 3 to 6 each read one property from a feature DTO.
            3 -> return (o as FeatureListDTO).changeLocation
            4 -> return (o as ChangeLocationFeatureDTO).isEnabled
            5 -> return (o as FeatureListDTO).legal
            6 -> return (o as LegalLinksFeatureDTO).links
            7 -> {
                val iterable = o as List<*>
                val arrayList = ArrayList<WebPageAsset>(CollectionUtils2.sizeOrDefault(iterable, 10))
                val iterator = iterable.iterator()
                while (iterator.hasNext()) {
                    // An element that is not a LegalLinkDTO throws. The output keeps the input
                    // order: each link's title and url, with false as the third argument.
                    val legalLinkDTO = iterator.next() as LegalLinkDTO
                    arrayList.add(WebPageAsset(legalLinkDTO.title, legalLinkDTO.url, false))
                }
                return arrayList
            }
            8 -> {
                SemanticsHelper.configure(o as SemanticsPropertyReceiver)
                return Unit
            }
            9 -> {
                // Reads the current LocalContext value through the composition-local accessor
                // scope.
                val context = with(o as CompositionLocalAccessorScope) { LocalContext.currentValue }
                // Devices without the leanback (Android TV) feature get
                // DefaultBringIntoViewSpecs.standard. Leanback devices get
                // SharedDependencies.secondary.
                return if (!context.packageManager.hasSystemFeature("android.software.leanback"))
                    DefaultBringIntoViewSpecs.standard
                else
                    SharedDependencies.secondary
            }
            // Kinds 10 and 11 are identical: both set level 0 on the semantics receiver.
            10 -> {
                SemanticsKeys.setLevel(o as SemanticsPropertyReceiver, 0)
                return Unit
            }
            11 -> {
                SemanticsKeys.setLevel(o as SemanticsPropertyReceiver, 0)
                return Unit
            }
            12 -> {
                // Kinds 12 and 14 only check the argument type and return Unit.
                o as ItemMeasureState
                return Unit
            }
            13 -> {
                (o as ContentDrawScope).drawContent()
                return Unit
            }
            14 -> {
                o as BlockItem
                return Unit
            }
            15 -> return (o as FlagType).value
            // Expects an Int at index 0 and a Float at index 1; a shorter list throws. The whole
            // list also goes to SavedListLambda with kind 0.
            16 -> {
                val list = o as List<*>
                return ScrollPositionState(
                    list[0] as Int,
                    list[1] as Float,
                    SavedListLambda(list, 0.toByte())
                )
            }
            // Kinds 17 and 18 convert map entries in opposite directions. Kind 17 takes a
            // StringKey to its name, kind 18 takes a String to a StringKey, and the values pass
            // through unchanged. Kinds 19 and 20 do the same for a bare key.
            17 -> {
                val entry = o as Map.Entry<*, *>
                return EntryPair((entry.key as StringKey).name, entry.value)
            }
            18 -> {
                val entry = o as Map.Entry<*, *>
                return EntryPair(StringKey(entry.key as String), entry.value)
            }
            19 -> return (o as StringKey).name
            20 -> return StringKey(o as String)
            // The Unit argument is discarded and the result is always PullToRefreshIntent.
            21 -> {
                o as Unit
                return CatchUpBrandsIntent.PullToRefreshIntent
            }
            22 -> {
                val itemClicked = (o as CatchUpBrandsIntent.BrandClicked).itemClicked
                return CatchUpBrandsAction.ShowScheduleAction(itemClicked)
            }
            23 -> {
                o as CatchUpBrandsIntent.LoadPageIntent
                return CatchUpBrandsAction.GetBrandsAction()
            }
            // Pull-to-refresh passes true to GetBrandsAction, while a page load (kind 23) uses the
            // no-argument constructor.
            24 -> {
                o as CatchUpBrandsIntent.PullToRefreshIntent
                return CatchUpBrandsAction.GetBrandsAction(true)
            }
            25 -> {
                o as CatchUpBrandsAction.ShowScheduleAction
                return CatchUpBrandsReducers.showScheduleReducer()
            }
            // Kinds 26 and 27 keep the first two components and set the last two to false,true and
            // true,false respectively. Kind 28 returns the state unchanged.
            26 -> {
                val state = o as CatchUpBrandsState
                return state.copy(state.component1(), state.component2(), false, true)
            }
            27 -> {
                val state = o as CatchUpBrandsState
                return state.copy(state.component1(), state.component2(), true, false)
            }
            28 -> return o as CatchUpBrandsState
            else -> {
                val it = o as ScheduleBrandItem
                return it.scheduleDates
            }
        }
    }
}
