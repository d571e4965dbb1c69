package com.global.core.behavioral.activity;

import androidx.appcompat.app.AppCompatActivity;

import com.global.core.behavioral.lifecycle.IBehaviorLifecycleable;

/**
 * An activity that behaviours can be added to. A Java interface, so Kotlin callers may read
 * compatActivity as a property.
 */
public interface IBehaviorActivity extends IBehaviorLifecycleable {

    AppCompatActivity getCompatActivity();

    void finish();
}
