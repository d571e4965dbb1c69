package com.sylerio.guacamole.behaviors

import android.content.Intent
import com.global.core.behavioral.activity.IBehaviorActivity
import com.global.core.behavioral.lifecycle.behaviors.AbstractActivityBehavior
import com.global.favourite_brands.domain.FavouriteBrandsMode
import com.global.favourite_brands.ui.FavouriteBrandsActivity
import com.global.navigation.MainSection
import com.global.navigation.links.SectionLink
import io.reactivex.rxjava3.subjects.Subject

/**
 * When the favourite brands screen comes back with amended brands, re-opens [section] through
 * the activity's section stream so the screen shows the new choice.
 */
class FavouriteBrandsBehaviour(
    private val sectionIntents: Subject<SectionLink>,
    private val section: MainSection,
) : AbstractActivityBehavior() {

    override fun onActivityResult(
        activity: IBehaviorActivity,
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ): Boolean {
        if (requestCode != FavouriteBrandsActivity.getRequestCode(FavouriteBrandsMode.AMEND) ||
            resultCode != RESULT_BRANDS_AMENDED
        ) return false
        sectionIntents.onNext(SectionLink(section))
        return true
    }

    companion object {
        /** Result the favourite brands screen sets when closing in AMEND mode. */
        const val RESULT_BRANDS_AMENDED = 73423
    }
}
