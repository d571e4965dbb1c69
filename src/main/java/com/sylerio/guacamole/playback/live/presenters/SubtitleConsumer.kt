/*
 * Builds the live subtitle for a brand name and sends it to the view. The HD or plain live string
 * resource is chosen by whether HD is enabled for the presenter's current brand id, and the brand
 * name is formatted into it.
 */
package com.sylerio.guacamole.playback.live.presenters

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import com.global.guacamole.playback.playbar.view.IPlaybarView
import com.sylerio.guacamole.R
import io.reactivex.rxjava3.functions.Consumer

internal class SubtitleConsumer(
    private val view: IPlaybarView,
    private val presenter: LivePlaybarPresenter
) : Consumer<String> {

    override fun accept(brandName: String) {
        val isHdEnabled: Boolean = presenter.isHdEnabledUseCase.invoke(presenter.brandData.id)
        val subtitleResId: Int = if (isHdEnabled) R.string.subtitle_live_hd else R.string.subtitle_live
        val subtitle: String = presenter.resourceProvider.getString(subtitleResId, brandName)
        // The span's end index is exclusive, so the colour covers the first 7 characters when HD
        // is enabled and the first 4 otherwise. A formatted string shorter than that end makes
        // setSpan throw.
        val styledSubtitle = SpannableString(subtitle)
        // Colour the leading label ("HD LIVE" or "LIVE")
        styledSubtitle.setSpan(
            ForegroundColorSpan(presenter.resourceProvider.getColor(R.color.living_coral)),
            0,
            (if (isHdEnabled) 7 else 4),
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        view.setSubtitle(styledSubtitle)
    }
}
