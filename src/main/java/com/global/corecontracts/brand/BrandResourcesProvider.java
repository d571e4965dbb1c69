package com.global.corecontracts.brand;

import androidx.annotation.DrawableRes;
import androidx.annotation.StyleRes;

import com.global.configuration.style.BrandThemeResolver;
import com.global.guacamole.brand.Brand;

/**
 * The app's own branding: its id, logo, notification icon and name. A Java interface, so Kotlin
 * callers may read these as properties.
 */
public interface BrandResourcesProvider {

    String getApplicationId();

    @DrawableRes
    int getAppBrandLogo();

    @DrawableRes
    int getNotificationIcon();

    String getAppName();

    /** The style of [brand], looked up by its resolved brand id. */
    @StyleRes
    default int getThemeId(Brand brand) {
        return BrandThemeResolver.getTheme(brand.getBrandId());
    }
}
