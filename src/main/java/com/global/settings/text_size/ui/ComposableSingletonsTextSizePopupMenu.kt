/*
 * Holds four composable lambda instances, each created once when this object is first accessed,
 * and exposes them as plain (Composer, Int) -> Unit functions that callers can invoke directly.
 */
package com.global.settings.text_size.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import unnamed.PreviewScreenContent

/**
 * 클래스 : ComposableSingletonsTextSizePopupMenu
 * 기능 : TextSizePopupMenu 의 컴포저블 람다 인스턴스를 보관합니다.
 */
@Suppress("UNCHECKED_CAST")
internal object ComposableSingletonsTextSizePopupMenu {
    /**
     * Each instance pairs a fixed integer key with a PreviewScreenContent body, and the false
     * argument creates it as untracked.
     */
    private val _popupMenuLambda_1: ComposableLambda = composableLambdaInstance(
        -2072286664,
        false,
        PreviewScreenContent(19),
    )

    private val _popupMenuLambda_2: ComposableLambda = composableLambdaInstance(
        1893998844,
        false,
        PreviewScreenContent(20),
    )

    private val _popupMenuLambda_3: ComposableLambda = composableLambdaInstance(
        -2007257816,
        false,
        PreviewScreenContent(21),
    )

    private val _popupMenuLambda_4: ComposableLambda = composableLambdaInstance(
        1815214058,
        false,
        PreviewScreenContent(22),
    )

    /**
     * The getter casts the stored ComposableLambda to a function type, and the object-level
     * annotation suppresses the unchecked-cast warning this raises.
     */
    val popupMenuLambda1: (Composer, Int) -> Unit
        get() = _popupMenuLambda_1 as (Composer, Int) -> Unit

    val popupMenuLambda2: (Composer, Int) -> Unit
        get() = _popupMenuLambda_2 as (Composer, Int) -> Unit

    val popupMenuLambda3: (Composer, Int) -> Unit
        get() = _popupMenuLambda_3 as (Composer, Int) -> Unit

    val popupMenuLambda4: (Composer, Int) -> Unit
        get() = _popupMenuLambda_4 as (Composer, Int) -> Unit
}
