/*
 * Library membership of one content item, including in-progress transitions.
 */
package com.global.my_library.api

enum class LibraryStatus {
    Added, NotAdded, Adding, Removing
}
