/*
 * Dagger module for the catch-up foreground scope. It supplies the stream model given at
 * construction and CatchUpPlaybarPresenter as the playbar presenter.
 */
package com.global.catchup.injection

import com.global.catchup.playback.playbar.CatchUpPlaybarPresenter
import com.global.guacamole.mvp.IPresenter
import com.global.guacamole.playback.playbar.view.IPlaybarView
import com.global.guacamole.playback.streams.CatchUpStreamModel
import dagger.Module
import dagger.Provides

@Module
class CatchUpForegroundModule(private val catchUpStreamModel: CatchUpStreamModel) {

    @CatchUpForegroundScope
    @Provides
    internal fun provideModel(): CatchUpStreamModel = catchUpStreamModel

    /**
     * Dependents that inject IPresenter<IPlaybarView> in this scope get CatchUpPlaybarPresenter.
     */
    @CatchUpForegroundScope
    @Provides
    internal fun providePlaybarPresenter(catchUpPlaybarPresenter: CatchUpPlaybarPresenter): IPresenter<IPlaybarView> =
            catchUpPlaybarPresenter
}
