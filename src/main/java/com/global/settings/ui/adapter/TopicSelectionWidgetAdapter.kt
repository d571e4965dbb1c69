/*
 * Supplies one list item that opens topic selection, and shows or hides it from a shared enabled
 * flag. enableTopicSelection pushes the flag into a BehaviorSubject. Each bound holder subscribes
 * to that subject and applies the latest value, so a holder bound late still gets the current
 * state. Creating a holder also emits ManageContentViewReady on the shared intent subject.
 */
package com.global.settings.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.global.core.adapter.WidgetAdapter
import com.global.core.adapter.WidgetViewHolder
import com.global.logger.api.android_logger.Logger
import com.global.settings.databinding.SettingsItemTopicSelectionBinding
import com.global.settings.ui.SettingsIntent
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import lazyinit.LazyFactory

internal class TopicSelectionWidgetAdapter(
    type: Int,
    private val intentSubject: PublishSubject<SettingsIntent>
) : WidgetAdapter(type), ITopicSelectionView {

    /**
     * The item count is fixed at one.
     */
    private val itemsCountLazy = LazyFactory.create { Observable.just(1) }

    /**
     * Holds one subscription per bound holder, keyed by the holder's hashCode.
     */
    val disposables = mutableMapOf<Int, Disposable>()

    /**
     * Starts as false, so the item stays hidden until enableTopicSelection(true) is called.
     */
    private val enabledSubject = BehaviorSubject.createDefault(false)

    override fun createViewHolder(container: ViewGroup): WidgetViewHolder {
        val binding = SettingsItemTopicSelectionBinding.inflate(
            LayoutInflater.from(container.context),
            container,
            false
        )
        // Fires for every holder created, before that holder is bound.
        return TopicSelectionSettingsViewHolder(binding, intentSubject)
            .also { intentSubject.onNext(SettingsIntent.ManageContentViewReady) }
    }

    override fun getItemsCount(): Observable<Int> = itemsCountLazy.value

    override fun onBind(widgetViewHolder: WidgetViewHolder, position: Int) {
        // Holders of any other type are skipped without binding.
        val holder = (widgetViewHolder as? TopicSelectionSettingsViewHolder) ?: return
        holder.bind()
        // put returns the earlier subscription for this holder, which is disposed so a rebound
        // holder keeps only one live subscription. Stream errors are logged, not rethrown.
        disposables.put(
            widgetViewHolder.hashCode(), CompositeDisposable(
                enabledSubject.subscribe(
                    { holder.enable(it) },
                    { logError(it) }
                )
            )
        )?.dispose()
    }

    override fun enableTopicSelection(isEnabled: Boolean) {
        enabledSubject.onNext(isEnabled)
    }

    private companion object {

        private val logger = Logger.create(TopicSelectionWidgetAdapter::class.java)

        private fun logError(e: Throwable) {
            logger.e("State error", e)
        }
    }
}
