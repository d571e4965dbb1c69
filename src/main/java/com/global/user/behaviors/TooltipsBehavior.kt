package com.global.user.behaviors

import android.content.Context
import android.content.Intent
import com.global.core.SignInGateOrigin
import com.global.core.behavioral.fragment.IBehaviorFragment
import com.global.core.behavioral.lifecycle.behaviors.AbstractFragmentBehavior
import com.global.user.presenters.TooltipsPresenter
import com.global.user.views.signin.TooltipsActivity

/**
 * Makes the view [viewId] of the fragment open the tooltips screen (why to register), telling it
 * the [screen] and the origin [getOrigin] gives at the tap.
 */
class TooltipsBehavior(
    private val viewId: Int,
    private val screen: String,
    private val getOrigin: () -> SignInGateOrigin,
) : AbstractFragmentBehavior() {

    override fun onStart(lifecycleable: IBehaviorFragment) {
        val fragment = lifecycleable.fragment
        fragment.view?.findViewById<android.view.View>(viewId)?.setOnClickListener {
            fragment.startActivity(intent(fragment.requireContext(), getOrigin(), screen))
        }
    }

    companion object {
        fun intent(context: Context, origin: SignInGateOrigin, screen: String): Intent =
            Intent(context, TooltipsActivity::class.java)
                .putExtra(TooltipsPresenter.ORIGIN_KEY, origin.name)
                .putExtra(TooltipsPresenter.SCREEN_KEY, screen)
    }
}
