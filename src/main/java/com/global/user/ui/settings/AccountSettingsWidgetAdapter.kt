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
 * The account rows at the top of the settings list, the view of [AccountSettingsPresenter]: signed
 * out, a sign-in row; signed in, the account's name (a tap opens the profile); then the
 * manage-subscriptions row. Taps go to the presenter as intents; the presenter is attached while the
 * screen is started and destroyed with it.
 */
class AccountSettingsWidgetAdapter(
    owner: LifecycleOwner,
    private val presenter: AccountSettingsPresenter,
) : RecyclerView.Adapter<AccountSettingsWidgetAdapter.RowViewHolder>(), IAccountSettingsWidgetAdapter,
    DefaultLifecycleObserver {

    private val intents = PublishSubject.create<AccountSettingsIntent>()
    private var rows: List<Pair<String?, AccountSettingsIntent>> = emptyList()

    init {
        owner.lifecycle.addObserver(this)
    }

    override fun onStart(owner: LifecycleOwner) = presenter.onAttach(this)

    override fun onStop(owner: LifecycleOwner) = presenter.onDetach(this)

    override fun onDestroy(owner: LifecycleOwner) = presenter.onDestroy()

    override fun getIntentObservable(): Observable<AccountSettingsIntent> = intents

    override fun render(state: AccountSettingsState) {
        // A null text stands for a string resource, filled in when the row is bound.
        val account = state.account
        rows = listOf(
            if (account == null) null to SignInClicked
            else "${account.firstName} ${account.lastName}".trim().ifEmpty { account.email } to ViewProfileClicked,
            null to OnManageSubscriptionClicked,
        )
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = rows.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowViewHolder {
        val view = TextView(parent.context)
        val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, parent.resources.displayMetrics).toInt()
        view.setPadding(padding, padding, padding, padding)
        view.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return RowViewHolder(view)
    }

    override fun onBindViewHolder(holder: RowViewHolder, position: Int) {
        val (text, intent) = rows[position]
        (holder.itemView as TextView).apply {
            this.text = text ?: context.getString(if (intent == SignInClicked) R.string.sign_in else R.string.manage_subscriptions)
            setOnClickListener { intents.onNext(intent) }
        }
    }

    class RowViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
