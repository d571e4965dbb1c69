/*
 * Defines playbackProgressModule, a top-level value computed once on first access.
 */
package com.global.playback_progress

import E3.q_2
import Mb.a_2
import com.sylerio.guacamole.playback.playbar.presenters.b

val playbackProgressModule: a_2 = q_2.L(b(29))
