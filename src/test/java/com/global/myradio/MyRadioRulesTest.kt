package com.global.myradio

import com.global.guacamole.data.myradio.MyRadioApi
import com.global.guacamole.data.signin.UserAccountDetails
import com.global.myradio.streams.MyRadioPlayerModelImpl.GigyaAssociator
import io.mockk.mockk
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The rule My Radio's sign-in association rests on: the listener's My Radio hash is tied to an
 * account only for a signed-in user (a non-empty uid) once the service has handed out a hash.
 */
class MyRadioRulesTest {
    private val api = mockk<MyRadioApi>()

    @Test
    fun onlyASignedInAccountWithAHashIsAssociated() {
        val signedIn = UserAccountDetails(uid = "uid-1", uidSignature = "sig", uidSignatureTimestamp = "1")
        assertFalse(GigyaAssociator("listener-hash-1", UserAccountDetails(), api).isValid())
        assertFalse(GigyaAssociator("", signedIn, api).isValid())
        assertTrue(GigyaAssociator("listener-hash-1", signedIn, api).isValid())
    }
}
