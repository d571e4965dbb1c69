@file:JvmName("StackItemPaddingKt")

package com.global.stack_block.api.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import com.global.design_system.theme.DesignSystem
import com.global.design_system.theme.isWidthCompact

/**
 * Design system kullanan bir şablon
 * ekranda kullanmak için regular item içerisindeki cardların içerisindeki paddingleri
 * ekranda bu helper fonksiyon sayesinde standart hale getirdik
 * */
@Composable
fun regularItemDefaultPadding(): StackItemPadding = if (isWidthCompact()){
    // Only the Default variants are chosen here; the Custom variants are never picked by this
    // function and must be called directly. Both defaults leave imagePadding empty. They take the
    // container start and the title top from cardSpacing, while the title end comes from spacing.
    // Because of that mix, changing one token set moves only part of the padding.
    regularItemCompactDefaultPadding()
}else{
    // Any width that isn't compact lands here, not only medium. This default has the same shape as
    // the compact one, with every value taken at x4 instead of x2.
    regularItemMediumDefaultPadding()
}


/**
 * Design system kullanan bu şablon sayesinde medium extended devices için block içerisindeki blocka özgü customize edilebilir paddingleri artık tek yerden
 * yönetmiş oluyoruz.
 * */
@Composable
 fun regularItemMediumCustomPadding():StackItemPadding = StackItemPadding(
    imagePadding = PaddingValues(bottom = DesignSystem.spacing.x4),
    containerPadding = PaddingValues(
        top = DesignSystem.spacing.x4,
        start = DesignSystem.spacing.x4,
        end = DesignSystem.spacing.x4,
    ),
    titlePadding = PaddingValues(
        end = DesignSystem.spacing.x4
    )
)

/**
 * Design system kullanan bu şablon sayesinde medium extended devices için block içerisindeki blocka özgü varsayılan paddingleri artık tek yerden
 * yönetmiş oluyoruz.
 * */
@Composable
fun regularItemMediumDefaultPadding():StackItemPadding = StackItemPadding(
    containerPadding = PaddingValues(
        start = DesignSystem.cardSpacing.x4
    ),
    titlePadding = PaddingValues(
        top = DesignSystem.cardSpacing.x4,
        end = DesignSystem.spacing.x4
    )
)



/**
 * Design system kullanan bu şablon sayesinde compact extended devices için block içerisindeki blocka özgü customize edilebilir paddingleri artık tek yerden
 * yönetmiş oluyoruz.
 * */
@Composable
 fun regularItemCompactCustomPadding(): StackItemPadding = StackItemPadding(
    imagePadding = PaddingValues(bottom = DesignSystem.spacing.x2),
    containerPadding = PaddingValues(
        top = DesignSystem.spacing.x2,
        start = DesignSystem.spacing.x2,
        end = DesignSystem.spacing.x2,
    ),
    titlePadding = PaddingValues(
        end = DesignSystem.spacing.x2
    )
)

/**
 * Design system kullanan bu şablon sayesinde compact extended devices için block içerisindeki blocka özgü varsayılan paddingleri artık tek yerden
 * yönetmiş oluyoruz.
 * */
@Composable
fun regularItemCompactDefaultPadding(): StackItemPadding = StackItemPadding(
    containerPadding = PaddingValues(
        start = DesignSystem.cardSpacing.x2
    ),
    titlePadding = PaddingValues(
        top = DesignSystem.cardSpacing.x2,
        end = DesignSystem.spacing.x2
    )
)

/**
 * Design system kullanan bir şablon
 * ekranda kullanmak için side by sider item içerisindeki cardların içerisindeki paddingleri
 * ekranda bu helper fonksiyon sayesinde standart hale getirdik
 * */
@Composable
fun sideBySideItemCompactCustomPadding() : SideBySideItemPadding = SideBySideItemPadding(
    containerPadding = PaddingValues(
        top = DesignSystem.spacing.x2,
        start = DesignSystem.spacing.x2,
        end = DesignSystem.spacing.x2,
    ),
    contentPadding = PaddingValues(
        bottom = DesignSystem.spacing.x2,
        top = DesignSystem.spacing.x2,
    )
)

/**
 * Design system kullanan bu şablon sayesinde compact extended devices için block içerisindeki blocka özgü varsayılan paddingleri artık tek yerden
 * yönetmiş oluyoruz.
 * */
@Composable
fun sideBySideItemCompatDefaultPadding() : SideBySideItemPadding = SideBySideItemPadding(
    containerPadding = PaddingValues(),
    contentPadding = PaddingValues(
        end = DesignSystem.cardSpacing.x2,
        start = DesignSystem.cardSpacing.x2,
        top = DesignSystem.spacing.x2,
        bottom = DesignSystem.spacing.x2
    ),
    spaceBetweenItems = DesignSystem.spacing.x4
)

/**
 * Design system kullanan bu şablon sayesinde medium extended devices için block içerisindeki blocka özgü customize edilebilir paddingleri artık tek yerden
 * yönetmiş oluyoruz.
 * */
@Composable
fun sideBySideItemMediumCustomPadding(): SideBySideItemPadding = SideBySideItemPadding(
    containerPadding = PaddingValues(
        start = DesignSystem.spacing.x4,
        end = DesignSystem.spacing.x4,
        top = DesignSystem.spacing.x4
    ),
    contentPadding = PaddingValues(
        bottom = DesignSystem.spacing.x4,
        top = DesignSystem.spacing.x4,
    )
)

/**
 * Design system kullanan bu şablon sayesinde medium extended devices için block içerisindeki blocka özgü varsayılan paddingleri artık tek yerden
 * yönetmiş oluyoruz.
 * */
@Composable
fun sideBySideItemMediumDefaultPadding(): SideBySideItemPadding = SideBySideItemPadding(
    containerPadding = PaddingValues(),
    contentPadding = PaddingValues(
        start = DesignSystem.cardSpacing.x4,
        end = DesignSystem.cardSpacing.x4,
        top = DesignSystem.spacing.x4,
        bottom = DesignSystem.spacing.x4
    ),
    spaceBetweenItems = DesignSystem.spacing.x4
)
