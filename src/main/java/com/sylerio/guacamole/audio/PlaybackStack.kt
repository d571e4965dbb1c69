/*
 * Stack of stream identifiers; only adds KoinComponent to java.util.Stack.
 */
package com.sylerio.guacamole.audio

import org.koin.core.component.KoinComponent

import com.global.guacamole.playback.streams.identifiers.StreamIdentifier

import java.util.Stack

class PlaybackStack : Stack<StreamIdentifier>(), KoinComponent
