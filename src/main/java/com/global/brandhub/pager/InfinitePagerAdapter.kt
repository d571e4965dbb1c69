/*
 * Feeds BrandFragment pages to a ViewPager so that paging seems endless. getCount reports
 * Int.MAX_VALUE whenever data is non-empty, and raw positions are folded back into the list with
 * position % realCount. Assigning data or sectionLink calls notifyDataSetChanged, and
 * POSITION_NONE makes every page rebuild.
 */
package com.global.brandhub.pager

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.global.brandhub.hubitem.BrandFragment
import com.global.guacamole.brand.BrandData
import com.global.navigation.links.SectionLink
import java.util.Collections

class InfinitePagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

  var data: List<BrandData> = emptyList()
    set(stations) {
      field = Collections.unmodifiableList(stations)
      notifyDataSetChanged()
    }

  var sectionLink: SectionLink? = null
    set(value) {
      field = value
      notifyDataSetChanged()
    }

  override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
    val fragment = obj as BrandFragment
    // A fragment without brand arguments makes this fail fast, because there is no brand to check
    // against data.
    val brandData = fragment.arguments?.getSerializable("brand_data") as BrandData?
      ?: throw IllegalArgumentException("BRAND_DATA_KEY not found in BrandFragment arguments")

    // Fragments whose brand is still in the data are kept
    if (brandData !in data) {
      fragment.parentFragmentManager.beginTransaction().remove(obj as Fragment).commit()
    }
  }

  override fun getCount(): Int {
    // Returns big number for endless scroll using ViewPager.
    return if (realCount == 0) 0 else Int.MAX_VALUE
  }

  /**
   * The position arrives already folded by instantiateItem, so with 3 brands raw page 7 asks for
   * data[1].
   */
  override fun getItem(position: Int): Fragment = BrandFragment.create(data[position], position, sectionLink)

  /**
   * Using the brand id lets FragmentPagerAdapter find an existing fragment by brand rather than by
   * page slot.
   */
  override fun getItemId(position: Int): Long = data[position % realCount].id

  override fun getItemPosition(fragment: Any): Int = POSITION_NONE

  override fun getPageTitle(position: Int): CharSequence? = super.getPageTitle(position % realCount)

  override fun instantiateItem(container: ViewGroup, position: Int): Any =
    super.instantiateItem(container, position % realCount) as BrandFragment

  val realCount: Int
    get() = data.size
}
