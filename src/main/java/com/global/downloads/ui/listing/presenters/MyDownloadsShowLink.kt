/*
 * Navigation Link type that wraps an Android Intent for a downloads show.
 */
package com.global.downloads.ui.listing.presenters

import android.content.Intent

import com.global.guacamole.data.bff.navigation.Link

data class MyDownloadsShowLink(val intent: Intent) : Link()
