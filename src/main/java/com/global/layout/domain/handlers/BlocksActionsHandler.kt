package com.global.layout.domain.handlers

import com.global.action.UserAction
import com.global.guacamole.brand.BrandDescription
import com.global.guacamole.data.bff.navigation.Link
import com.global.layout.domain.ReferrerState
import com.global.navigation.links.SectionLink

import io.reactivex.rxjava3.core.Observable

/**
 * Once a block/carousel item is tapped, that block/item action should be handled: we can either navigate to this
 * [Link] or handle the action internally (for example play a video)
 */
abstract class BlocksActionsHandler {

    /**
     * Does nothing by default. Subclasses that use referrer state override it, and
     * setAnalyticsRequiredInfo always goes through it.
     */
    open fun setReferrerState(state: ReferrerState) {}

    protected var sectionLink: SectionLink? = null

    protected var brandDescription: BrandDescription? = null

    open var totalVisibleBlocks = 0

    /**
     * Must be called before invoke()
     */
    fun setAnalyticsRequiredInfo(
        referrerState: ReferrerState,
        sectionLink: SectionLink? = null,
        brandDescription: BrandDescription? = null
    ) {
        setReferrerState(referrerState)
        this.sectionLink = sectionLink
        this.brandDescription = brandDescription
    }

    /**
     * Emits the links navigated to. Actions handled internally, such as playback, complete without
     * emitting anything.
     */
    abstract operator fun invoke(userAction: UserAction): Observable<Link>

}
