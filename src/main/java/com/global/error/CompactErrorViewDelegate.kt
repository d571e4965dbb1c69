package com.global.error

/** Shows errors in a compact error view (a list item); texts as the full-screen delegate's. */
class CompactErrorViewDelegate : IErrorViewDelegate by FullscreenErrorViewDelegate()
