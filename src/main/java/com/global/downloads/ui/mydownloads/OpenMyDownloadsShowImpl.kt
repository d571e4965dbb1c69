/*
 * Bundles the show id, title, brand description and image URL into a MyDownloadsShow and hands it
 * to MyDownloadsShowActivity.startActivity with the caller's context, which opens that show's
 * downloads screen.
 */
package com.global.downloads.ui.mydownloads

import android.content.Context
import com.global.downloads.domain.MyDownloadsShow
import com.global.downloads.mydownloads.OpenMyDownloadsShow
import com.global.downloads.ui.listing.views.MyDownloadsShowActivity
import com.global.guacamole.brand.BrandDescription

class OpenMyDownloadsShowImpl: OpenMyDownloadsShow {
    override fun open(context: Context, showId: String, title: String, brandDescription: BrandDescription, imageUrl: String) {
        MyDownloadsShowActivity.startActivity(context, MyDownloadsShow(showId, title, brandDescription, imageUrl))
    }
}
