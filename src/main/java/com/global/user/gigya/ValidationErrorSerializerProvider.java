package com.global.user.gigya;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.KSerializer;

import kotlinx.serialization.internal.ArrayListSerializer;

/**
 * Supplies a serializer for a list of GigyaValidationError. Each invoke builds a new
 * ArrayListSerializer around the element serializer.
 */
public final class ValidationErrorSerializerProvider implements Function0 {
    @Override
    public final Object invoke() {
        return new ArrayListSerializer((KSerializer) GigyaValidationError.Companion.serializer());
    }
}
