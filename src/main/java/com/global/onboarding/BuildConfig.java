package com.global.onboarding;

public final class BuildConfig {}
