package com.global.account_access

import unnamed.DefinitionModule

/**
 * Registration runs once inside apply, when this top-level property is first initialized.
 */
val accountAccessModule = DefinitionModule(false).apply {
    registerAccountAccessModule()
}
