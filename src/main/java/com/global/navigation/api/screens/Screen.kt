package com.global.navigation.api.screens

import androidx.navigation3.runtime.NavKey
import com.global.guacamole.data.bff.navigation.Link
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * Typed navigation destination. Each subclass is its own NavKey.
 */
interface Screen : NavKey {

    /**
     * Whether the host shows the bottom bar while this screen is the current destination.
     */
    val isBottomBarVisible: Boolean

    /**
     * What the host's top bar renders while this screen is the current destination. Defaults to
     * [TopBarMode.None].
     */
    val topBar: TopBarMode
        get() = TopBarMode.None

    /** Route key of this screen; defaults to the simple class name, or an empty string if it has none. */
    val route: String
        get() = this::class.simpleName ?: ""

    /**
     * When `true`, the bottom bar selects the tab owning this screen. `false` by default.
     */
    val selectsOwningBottomNavTab: Boolean
        get() = false

    /**
     * When `true`, only one instance of this screen is kept. Regular screens return `false`.
     */
    val singleInstance: Boolean
        get() = false

    /**
     * Whether the host shows the playback bar for this screen. Defaults to `true`.
     */
    val isPlaybarVisible: Boolean
        get() = true

    /**
     * Returns this screen as a pushed child. No-op by default (returns `this`).
     */
    fun asPushedChild(): Screen = this

    /**
     * Returns the same screen stamped with a one-shot deep-link [nonce].
     * No-op by default (returns `this`); only [Screen.LinkScreen] overrides it.
     */
    fun withDeepLinkNonce(nonce: Long): Screen = this

    /**
     * Clears a one-shot deep-link nonce. No-op unless the screen carries one.
     */
    fun withoutDeepLink(): Screen = this

    /**
     * Back navigation token. [result] is carried along but not serialized.
     */
    @Serializable
    data class Back(
        @Transient
        val result: Map<String, Any?>? = null,
    ) : Screen {
        /**
         * result is skipped by serialization, so a restored Back holds null, though result still
         * takes part in equals.
         */
        override val isBottomBarVisible: Boolean = true

        /**
         * Overrides the class-name default, so Back's route is "none" rather than "Back".
         */
        override val route: String = "none"
    }

    /**
     * Screen wrapping a raw [Link].
     */
    @Deprecated("Study material, not necessary")
    @Serializable
    data class LinkScreen(
        val link: Link,
        /** One-shot deep-link nonce; 0 means none was requested. */
        val nonce: Long = 0L,
    ) : Screen {
        override val isBottomBarVisible: Boolean = true

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is LinkScreen) return false
            // Links of different concrete classes never compare equal here, even if their own
            // equals says so. Screens differing only by nonce are also unequal.
            return link.javaClass == other.link.javaClass && link == other.link && nonce == other.nonce
        }

        // Includes the link's concrete class, matching equals().
        override fun hashCode(): Int =
            (link::class.hashCode() * 31 + link.hashCode()) * 31 + nonce.hashCode()

        /**
         * Keeps the same link and changes only the nonce, so the copy is unequal to this unless
         * the nonce matches.
         */
        override fun withDeepLinkNonce(nonce: Long): Screen = copy(nonce = nonce)
    }

    @Serializable
    data object Loading : Screen {
        /**
         * Loading hides the bottom bar but leaves the playback bar at its default of visible.
         */
        override val isBottomBarVisible: Boolean get() = false
    }
}
