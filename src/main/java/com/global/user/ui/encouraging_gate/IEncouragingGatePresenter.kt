package com.global.user.ui.encouraging_gate

interface IEncouragingGatePresenter {
    /** Called each time the gate is shown. */
    fun onGateShown()
}
