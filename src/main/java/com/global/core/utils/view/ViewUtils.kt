/*
 * Holds view helpers: hiding a TextView when its text is blank, reading the night-mode flag from
 * the configuration, and loading remote images with Glide. Both load functions build one set of
 * request options from their arguments and install them as the request manager's defaults. They
 * then start a request whose listener reports the outcome to the caller's lambdas. The ImageView
 * variant chooses a dark-mode URL through isDarkMode and lets Glide set the drawable. The
 * MaterialButton variant decodes a bitmap and sets it as the button icon.
 */
package com.global.core.utils.view

import android.content.Context
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.button.MaterialButton

/**
 * Does nothing on a null receiver. A blank mainString hides the view even when composedString is
 * given; otherwise composedString is shown if it is non-null, or else mainString.
 */
fun TextView?.setTextOrHide(mainString: String, composedString: String? = null) {
    if (this == null) return
    if (mainString.isBlank()) {
        visibility = View.GONE
    } else {
        text = composedString ?: mainString
        visibility = View.VISIBLE
    }
}

fun Context.isDarkMode(): Boolean {
    // uiMode packs several fields, and the mask keeps only the night bits, so only
    // UI_MODE_NIGHT_YES yields true.
    when (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
        Configuration.UI_MODE_NIGHT_YES -> return true
        Configuration.UI_MODE_NIGHT_NO -> return false
        Configuration.UI_MODE_NIGHT_UNDEFINED -> return false
    }
    // Reached only when the masked value matches none of the three constants.
    return false
}

@Suppress("CheckResult")
fun ImageView.load(
    url: String,
    darkUrl: String? = url,
    cacheOnly: Boolean = false,
    overrideSize: Int = 1080,
    onLoadStarted: (() -> Unit)? = null,
    onSuccess: (() -> Unit)? = null,
    onLoadFailed: (() -> Unit)? = null,
    placeholder: Drawable? = null,
    disablePlaceholder: Boolean = false,
    errorResId: Int? = null
) {
    // Inside with(url) the bare receiver is the URL string, so the view is reached as this@load
    // and context resolves to the view's context.
    with(url) {
        var request = RequestOptions().clone()
            .placeholder(placeholder)
            .onlyRetrieveFromCache(cacheOnly)
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            .fitCenter()

        // With placeholders enabled, a null placeholder turns off Glide's animation; a non-null
        // one is applied again.
        if (!disablePlaceholder) {
            request = if (placeholder == null) request.dontAnimate() else request.placeholder(
                placeholder
            )
        }

        // The default 1080 bounds the decoded image to 1080 by 1080; zero or a negative value
        // skips the override.
        if (overrideSize > 0) {
            request = request.override(overrideSize, overrideSize)
        }

        // The options become defaults of the request manager for this view, so later requests made
        // through that manager use them too.
        Glide.with(this@load).apply {
            applyDefaultRequestOptions(request)

        }.let {
            // darkUrl is used only in dark mode, and url is the fallback when darkUrl is null.
            // Because darkUrl defaults to url, omitting it loads the same image in both modes.
            val builder = it.load((if (context.isDarkMode()) darkUrl else null) ?: url)
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        // onLoadStarted runs at completion, just before the outcome callback.
                        // Returning false lets Glide go on and show the error drawable.
                        onLoadStarted?.invoke()
                        onLoadFailed?.invoke()
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        onLoadStarted?.invoke()
                        onSuccess?.invoke()
                        // Returning false lets Glide put the drawable into the view itself.
                        return false
                    }
                })

            if (errorResId != null) {
                builder.error(errorResId)
            }

            builder.into(this@load)
        }
    }
}

/**
 * Loads a bitmap with the same options and listener as the ImageView version, but it has no
 * dark-mode URL and shows the result as the button icon.
 */
@Suppress("CheckResult")
fun MaterialButton.load(
    url: String,
    cacheOnly: Boolean = false,
    overrideSize: Int = 1080,
    onLoadStarted: (() -> Unit)? = null,
    onSuccess: (() -> Unit)? = null,
    onLoadFailed: (() -> Unit)? = null,
    placeholder: Drawable? = null,
    disablePlaceholder: Boolean = false,
    errorResId: Int? = null
) {
    with(url) {
        var request = RequestOptions().clone()
            .placeholder(placeholder)
            .onlyRetrieveFromCache(cacheOnly)
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            .fitCenter()

        if (!disablePlaceholder) {
            request = if (placeholder == null) request.dontAnimate() else request.placeholder(
                placeholder
            )
        }

        if (overrideSize > 0) {
            request = request.override(overrideSize, overrideSize)
        }

        Glide.with(this@load).apply {
            applyDefaultRequestOptions(request)

        }.let {
            val builder = it.asBitmap()
                .load(url)
                .listener(object : RequestListener<Bitmap?> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Bitmap?>,
                        isFirstResource: Boolean
                    ): Boolean {
                        onLoadStarted?.invoke()
                        onLoadFailed?.invoke()
                        return false
                    }

                    override fun onResourceReady(
                        resource: Bitmap,
                        model: Any,
                        target: Target<Bitmap?>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        onLoadStarted?.invoke()
                        onSuccess?.invoke()
                        return false
                    }
                })

            if (errorResId != null) {
                builder.error(errorResId)
            }

            // Glide delivers the bitmap to this target instead of to a view, so it must be wrapped
            // as a drawable for the icon.
            builder.into(object : CustomTarget<Bitmap?>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap?>?) {
                    icon = BitmapDrawable(context.resources, resource)
                }

                // When the request is cleared, the current icon stays in place.
                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
        }
    }
}
