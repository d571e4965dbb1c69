package com.global.navigation_legacy.impl;

public final class BuildConfig {}
