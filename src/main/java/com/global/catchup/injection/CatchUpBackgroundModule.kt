/*
 * Dagger module for the catch-up background scope. It hands out the stream model given at
 * construction and binds CatchUpPlayerModel as the IStreamPlayerModel.
 */
package com.global.catchup.injection

import com.global.catchup.api.models.CatchUpPlayerModel
import com.global.playback.api.streams.IStreamPlayerModel
import com.global.guacamole.injection.scopes.CatchUpBackgroundScope
import com.global.guacamole.playback.streams.CatchUpStreamModel
import dagger.Module
import dagger.Provides

@Module
class CatchUpBackgroundModule(private val streamModel: CatchUpStreamModel) {

    @CatchUpBackgroundScope
    @Provides
    internal fun provideCatchUpModel(): CatchUpStreamModel = streamModel

    /**
     * Callers that ask for IStreamPlayerModel in this scope receive the CatchUpPlayerModel
     * instance Dagger builds.
     */
    @CatchUpBackgroundScope
    @Provides
    internal fun provideCatchUpStreamModel(model: CatchUpPlayerModel): IStreamPlayerModel = model
}
