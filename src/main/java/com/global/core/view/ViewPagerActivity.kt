package com.global.core.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentContainerView
import com.global.core.behavioral.activity.BehaviorActivity
import com.global.guacamole.data.bff.navigation.Link
import com.global.player.R

/**
 * Hosts one [ViewPagerFragment] built from the intent's extras (identifier, tab items, title).
 */
class ViewPagerActivity : BehaviorActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(FragmentContainerView(this).apply { id = R.id.fragment_container })

        // With no extras nothing is shown; a restored activity keeps its restored fragment.
        if (savedInstanceState == null) {
            intent.extras?.let { extras ->
                // A missing identifier, item list or title falls back to an empty value.
                val fragment = ViewPagerFragment.create(
                    extras.getString("IDENTIFIER").orEmpty(),
                    extras.getParcelableArrayList<ViewPagerFragment.Item>("ITEMS") ?: ArrayList(),
                    extras.getString("TITLE").orEmpty()
                )
                supportFragmentManager.beginTransaction()
                    .replace(R.id.fragment_container, fragment)
                    .commit()
            }
        }
    }

    /** Called by the pager fragment when it starts. */
    fun onViewPagerFragmentEnter() {}

    /** Called by the pager fragment when it stops on its second tab. */
    fun onViewPageFragmentExit() {}

    companion object {
        fun createIntent(
            context: Context,
            title: String,
            identifier: String,
            link: Link?,
            items: ArrayList<ViewPagerFragment.Item>
        ): Intent = Intent(context, ViewPagerActivity::class.java).apply {
            putExtra("TITLE", title)
            putExtra("IDENTIFIER", identifier)
            putExtra("LINK", link)
            putParcelableArrayListExtra("ITEMS", items)
        }
    }
}
