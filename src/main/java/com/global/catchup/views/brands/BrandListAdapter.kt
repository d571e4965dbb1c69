/*
 * Keeps its own copy of the brands. setBrands replaces the whole list and redraws every row, and
 * each bound row loads the brand's logo with Coil and forwards taps to the subject.
 */
package com.global.catchup.views.brands

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.global.catchup.api.models.CatchUpBrand
import com.global.player.R
import io.reactivex.subjects.PublishSubject

/** The brands' logos in a grid; a tap sends the brand to [brandClickSubject]. */
class BrandListAdapter(private val brandClickSubject: PublishSubject<CatchUpBrand>) :
    RecyclerView.Adapter<BrandListAdapter.BrandViewHolder>() {

    private val brands = mutableListOf<CatchUpBrand>()

    fun setBrands(items: List<CatchUpBrand>) {
        brands.clear()
        brands.addAll(items)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BrandViewHolder =
        BrandViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.catchup_brand_item, parent, false) as ImageView
        )

    override fun onBindViewHolder(holder: BrandViewHolder, position: Int) {
        val brand = brands[position]
        holder.logo.load(brand.brandData.selectorLogo)
        holder.logo.contentDescription = brand.brandData.title
        // The listener is set at each bind, so a recycled holder sends the brand now at its
        // position.
        holder.logo.setOnClickListener { brandClickSubject.onNext(brand) }
    }

    override fun getItemCount(): Int = brands.size

    class BrandViewHolder(val logo: ImageView) : RecyclerView.ViewHolder(logo)
}
