package com.global.drm;

public final class BuildConfig {
}
