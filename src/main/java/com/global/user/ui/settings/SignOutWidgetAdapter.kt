/*
 * Renders the sign-out row as a RecyclerView adapter with zero or one text row, and acts as the
 * view of its presenter. It observes the owner's lifecycle, so the presenter is attached on start,
 * detached on stop and destroyed with the owner. Taps go out as SignOutClickedIntent on a subject
 * the presenter reads. Each rendered state is stored, and the whole list is redrawn.
 */
package com.global.user.ui.settings

import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.global.player.R
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * The sign-out row at the bottom of the settings list, the view of [SignOutWidgetPresenter]: shown
 * only while signed in; a tap signs out, and the row is disabled while that runs.
 */
class SignOutWidgetAdapter(
    owner: LifecycleOwner,
    private val presenter: SignOutWidgetPresenter,
) : RecyclerView.Adapter<SignOutWidgetAdapter.RowViewHolder>(), ISignOutWidgetAdapter, DefaultLifecycleObserver {

    private val intents = PublishSubject.create<SignOutWidgetIntent>()
    /**
     * Starts hidden and idle, so the list shows no row until the presenter renders its first
     * state.
     */
    private var state = SignOutWidgetState()

    init {
        owner.lifecycle.addObserver(this)
    }

    override fun onStart(owner: LifecycleOwner) = presenter.onAttach(this)

    override fun onStop(owner: LifecycleOwner) = presenter.onDetach(this)

    override fun onDestroy(owner: LifecycleOwner) = presenter.onDestroy()

    override fun getIntentObservable(): Observable<SignOutWidgetIntent> = intents

    override fun render(state: SignOutWidgetState) {
        this.state = state
        notifyDataSetChanged()
    }

    /**
     * The row exists only while the state marks it visible; zero items hides it without removing
     * the adapter.
     */
    override fun getItemCount(): Int = if (state.isSignInVisible) 1 else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowViewHolder {
        val view = TextView(parent.context)
        val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, parent.resources.displayMetrics).toInt()
        view.setPadding(padding, padding, padding, padding)
        view.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // The text never changes, so it is set once at creation rather than on each bind.
        view.setText(R.string.settings_sign_out)
        return RowViewHolder(view)
    }

    override fun onBindViewHolder(holder: RowViewHolder, position: Int) {
        // The row is disabled while sign-out runs, so further taps on the row send no more intents
        // until loading clears.
        holder.itemView.isEnabled = !state.isLoading
        holder.itemView.setOnClickListener { intents.onNext(SignOutClickedIntent) }
    }

    class RowViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
