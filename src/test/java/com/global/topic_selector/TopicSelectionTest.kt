package com.global.topic_selector

import com.global.expressions.api.data.NameSpace
import com.global.expressions.api.domain.NamespaceLookup
import com.global.feature_toggle.api.FeatureFlagId
import com.global.feature_toggle.api.FeatureFlagProvider
import com.global.guacamole.data.bff.config.BffApiFactory
import com.global.testing.bffApiFactoryFor
import com.global.topic_selector.domain.GetSelectedTopicsUseCase
import com.global.user.models.SignInState
import com.global.user.models.SignInUserModel
import io.mockk.every
import io.mockk.mockk
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import java.net.InetAddress
import java.util.Optional
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner

/**
 * The signed-in user's topic selection, through topicSelectorModule: loaded from the BFF's /topics
 * (a server on 127.0.0.1) and then used by the "topic." expressions to show only selected topics.
 */
@RunWith(RobolectricTestRunner::class)
class TopicSelectionTest {
    private val server = MockWebServer()

    @After
    fun stop() {
        GlobalContext.stopKoin()
        server.shutdown()
    }

    @Test
    fun loadsTheSelectionAndTheTopicExpressionsFollowIt() {
        server.enqueue(MockResponse().setHeader("Content-Type", "application/json").setBody(
            """{"all":[{"id":"news","name":"News"},{"id":"sport","name":"Sport"}],"selected":["news"],"default":["news","sport"]}"""))
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        val koin = startKoin {
            modules(topicSelectorModule, module {
                single<BffApiFactory> { bffApiFactoryFor(server) }
                single<SignInUserModel> {
                    mockk {
                        every { getGigyaAuthHeader() } returns Single.just("Bearer token")
                        every { signInStateObservable } returns Observable.just(SignInState.SIGNED_IN)
                        every { isSignedIn() } returns true
                    }
                }
                single<FeatureFlagProvider> {
                    mockk {
                        every { observeState(FeatureFlagId.TopicSelection) } returns Observable.just(true)
                        every { isEnabled(FeatureFlagId.TopicSelection) } returns true
                    }
                }
            })
        }.koin

        val selected = koin.get<GetSelectedTopicsUseCase>().invoke(true).test()
        selected.awaitCount(1)
        assertEquals(Optional.of(listOf("news")), selected.values().last())
        val request = server.takeRequest()
        assertEquals("/topics", request.path)
        assertEquals("Bearer token", request.getHeader("Authorization"))

        val topics = koin.get<NamespaceLookup>(named(NameSpace.TOPIC))
        assertTrue(topics.lookupVariable("news"))
        assertFalse(topics.lookupVariable("sport"))
        selected.dispose()
    }
}
