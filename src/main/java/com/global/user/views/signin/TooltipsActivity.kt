package com.global.user.views.signin

import android.os.Bundle
import com.global.core.behavioral.activity.BehaviorActivity
import com.global.core.behavioral.lifecycle.behaviors.PresenterBehavior
import com.global.guacamole.mvi.MviView
import com.global.user.R
import com.global.user.databinding.TooltipsActivityBinding
import com.global.user.presenters.TooltipsIntent
import com.global.user.presenters.TooltipsPresenter
import com.global.user.presenters.TooltipsState
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import kotlin.Lazy
import com.global.navigation.domain.INavigatorBehavior
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class TooltipsActivity : BehaviorActivity(), MviView<TooltipsIntent, TooltipsState> {

    /**
     * extras.value is read only when presenter is first resolved, which happens in onStart through
     * the provider given in the init block below.
     */
    private val presenter : TooltipsPresenter by inject { parametersOf(extras.value) }

    // Read once the intent is attached; the presenter is not resolved in the constructor
    private val extras: Lazy<Bundle?> = lazy { intent?.extras }

    /**
     * The presenter is passed as a provider, so it is resolved at onStart, after the intent is
     * attached, and not here in the constructor.
     */
    init {
        addBehavior(PresenterBehavior(this) { presenter })
        // The title's link opens from this screen, not from the one behind it.
        addBehavior(get<INavigatorBehavior>())
    }

    /**
     * A PublishSubject delivers only to current subscribers, so title clicks made before the
     * presenter subscribes are lost.
     */
    private val intentSubjectLazy: Lazy<PublishSubject<TooltipsIntent>> = lazy { PublishSubject.create() }

    override fun getIntentObservable(): Observable<TooltipsIntent> = intentSubjectLazy.value

    private lateinit var binding: TooltipsActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        overridePendingTransition(R.anim.slide_up_reverse_transition, R.anim.stay_there_reverse_transition)
        super.onCreate(savedInstanceState)

        binding = TooltipsActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Goes through the dispatcher so registered back callbacks run, as with the system back
        // button.
        binding.actionButton.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        binding.titleText.setOnClickListener { intentSubjectLazy.value.onNext(TooltipsIntent.Link) }
    }

    override fun render(state: TooltipsState) {
        // A null link leaves the previous tag in place.
        state.whyToRegisterLink?.let { binding.titleText.tag = it.href }
    }

    companion object {
        const val initialValue = 0
    }
}
