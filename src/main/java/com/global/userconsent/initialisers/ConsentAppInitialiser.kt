/*
 * Runs as a startup initialiser with an execution mode of ALWAYS on the main context. It applies
 * the stored consent once through ConsentAwareInitialiser, then registers a callback so that every
 * later consent update applies it again.
 */
package com.global.userconsent.initialisers

import android.content.Context
import com.global.app_startup_initialiser.contracts.IndependentStartupInitialiser
import com.global.app_startup_initialiser.contracts.StartupExecutionContext
import com.global.app_startup_initialiser.contracts.StartupExecutionMode
import com.global.userconsent.consent.OnConsentUpdatedCallback
import com.global.userconsent.repository.ConsentRepository
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * On every start, applies the stored consent and re-applies it whenever the consent changes.
 */
class ConsentAppInitialiser : IndependentStartupInitialiser, KoinComponent {

    /**
     * Resolved lazily from Koin on first use in initialise.
     */
    private val consentAwareInitialiser: ConsentAwareInitialiser by inject()
    private val consentRepository: ConsentRepository by inject()

    override val name: String = "Consent"

    override val executionMode: StartupExecutionMode = StartupExecutionMode.ALWAYS

    override val executionContext: StartupExecutionContext = StartupExecutionContext.MAIN

    override suspend fun initialise(context: Context) {
        // Applied before the callback is registered, so the SDKs get the stored consent even if no
        // update ever fires.
        consentAwareInitialiser.initialise(context)
        consentRepository.addOnConsentUpdatedCallback(context, object : OnConsentUpdatedCallback {
            override fun onConsentUpdated(context: Context) = consentAwareInitialiser.initialise(context)
        })
    }
}
