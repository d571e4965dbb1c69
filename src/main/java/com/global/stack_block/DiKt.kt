@file:JvmName("DiKt")

package com.global.stack_block

import com.global.stack_block.ui.StackBlockRenderer
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module

/**
 * Stack block modulunun DI modulu.
 */
val stackBlockModule = module {
    // factoryOf makes a new StackBlockRenderer for each injection; none is shared.
    factoryOf(::StackBlockRenderer)
}
