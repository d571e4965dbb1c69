/*
 * Handles a click by starting a coroutine in the fragment's lifecycle coroutine scope, running the
 * DebugConfigFragment$onViewCreated$1$3$1 block with the fragment and binding stored at
 * construction. Because the scope is tied to the fragment's lifecycle, the work is cancelled when
 * that lifecycle is destroyed.
 */
package com.global.debug_menu.main_screen.ui;

import android.view.View;

import androidx.lifecycle.LifecycleKt;

import com.global.debug_menu.impl.databinding.DebugConfigFragmentBinding;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class DebugConfigClickListener implements View.OnClickListener {
    public final DebugConfigFragment fragment;

    public DebugConfigClickListener(DebugConfigFragment debugConfigFragment, DebugConfigFragmentBinding debugConfigFragmentBinding) {
        this.fragment = debugConfigFragment;
        this.binding = debugConfigFragmentBinding;
    }

    public final DebugConfigFragmentBinding binding;

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        // Every click launches its own coroutine. The empty extra context and DEFAULT start
        // schedule it at once on the scope's dispatcher.
        BuildersKt.launch(LifecycleKt.getCoroutineScope(this.fragment.getLifecycle()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DebugConfigFragment$onViewCreated$1$3$1(this.fragment, this.binding, null));
    }
}
