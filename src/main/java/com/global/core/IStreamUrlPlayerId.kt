package com.global.core

/** Identifies this player in stream and ad URLs. */
interface IStreamUrlPlayerId {
    /** The player name sent to the DAX ad server as dax_player. */
    val daxId: String
}
