/*
 * Appends SSO login parameters to a link's href when the link has an auth method and an auth code
 * is stored. It returns the same Link instance, either changed in place or untouched.
 */
package com.global.navigation

import com.global.guacamole.data.bff.navigation.Link
import com.global.user.AuthCode

import io.reactivex.rxjava3.core.Single

import kotlinx.coroutines.rx3.rxSingle

private const val GIG_ACTIONS = "gig_actions"
private const val SSO_LOGIN = "sso.login"
private const val AUTH_CODE = "authCode"

class AddAuthCodeIfSetImpl(
    private val authCode: AuthCode
) : AddAuthCodeIfSet {

    override fun invoke(link: Link): Single<Link> {
        // rxSingle runs the suspend path in a coroutine and emits its single result.
        return rxSingle { invokeNew(link) }
    }

    private suspend fun invokeNew(link: Link): Link {
        // Links without an auth method skip the code lookup entirely.
        return if (link.authMethod != null) {
            addAuthCode(link)
        } else {
            link
        }
    }

    // Appends the SSO login action and the auth code as query parameters when a code is available.
    private suspend fun addAuthCode(link: Link): Link {
        val code = authCode.getAuthCode()
        code?.let {
            val surroundingChar = getSurroundingChar(link)
            link.href = addCode(link, surroundingChar, it)
        }
        return link
    }

    private fun getSurroundingChar(link: Link): String {
        return if (link.href.contains("?")) "&" else "?"
    }

    /**
     * Only the href is trimmed. For example, " page?a=1 " with code X becomes
     * "page?a=1&gig_actions=sso.login&authCode=X".
     */
    private fun addCode(link: Link, surroundingChar: String, code: String): String =
        "${link.href.trim()}$surroundingChar$GIG_ACTIONS=$SSO_LOGIN&$AUTH_CODE=$code"
}
