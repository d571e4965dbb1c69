/*
 * Shows the My Radio welcome prompt for one brand and passes the user's choice to its presenter
 * through MyRadioComplianceViewListener. create() puts the brand in the fragment's arguments;
 * injectedParameter reads it back lazily and the presenter is built with it. onAcceptClick,
 * onDeclineClick, the terms tap and onCloseClick each notify every registered listener, and
 * closing or cancelling also drops the dialog. The presenter answers through startWebPage and
 * dismiss, which open a Chrome tab link and close the dialog even after state is saved.
 */
package com.global.myradio.views

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.global.guacamole.brand.BrandData
import com.global.guacamole.navigation.INavigator
import com.global.myradio.databinding.MyradioComplianceDialogBinding
import com.global.myradio.presenters.MyRadioCompliancePresenter
import com.global.navigation.links.ChromeTabLink
import com.global.player.R
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import unnamed.ComplianceDialogClickListener
import java.util.LinkedList

/**
 * The welcome to My Radio prompt: the user accepts My Radio's terms or stays on live radio. The
 * presenter is attached from onStart to onStop.
 */
class MyRadioComplianceDialog : DialogFragment(), IMyRadioComplianceView {

    /** The brand whose My Radio is offered; create() always supplies it. */
    val injectedParameter: BrandData by lazy { requireArguments().getSerializable(BRAND_DATA) as BrandData }
    /**
     * Built on first use, which reads the arguments, so it needs a dialog made by create();
     * onStart is the first place that touches it.
     */
    private val presenter: MyRadioCompliancePresenter by inject { parametersOf(injectedParameter) }
    private val navigator: INavigator by inject()
    private val listeners: MutableList<MyRadioComplianceViewListener> = LinkedList()
    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null whenever no view exists.
     */
    private var binding: MyradioComplianceDialogBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = MyradioComplianceDialogBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding keeps only its root, so the views are looked up by id.
        ViewCompat.requireViewById<TextView>(view, R.id.brand_name).text = getString(R.string.my_radio_label, injectedParameter.title)
        ViewCompat.requireViewById<View>(view, R.id.myradio_compliance_accept).setOnClickListener(ComplianceDialogClickListener(this, 0))
        ViewCompat.requireViewById<View>(view, R.id.myradio_compliance_reject).setOnClickListener(ComplianceDialogClickListener(this, 1))
        // The terms tap goes straight to the listeners; a page opens only if the presenter then
        // calls startWebPage.
        ViewCompat.requireViewById<View>(view, R.id.myradio_compliance_terms).setOnClickListener { listeners.forEach { it.termsClicked() } }
    }

    override fun onStart() {
        super.onStart()
        presenter.onAttach(this)
    }

    override fun onStop() {
        // Detaches before super.onStop, the reverse of the attach that follows super.onStart.
        presenter.onDetach(this)
        super.onStop()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /** Leaving the prompt without choosing (back or a tap outside) counts as closing it. */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        onCloseClick()
    }

    fun onAcceptClick() {
        listeners.forEach { it.complianceAccepted() }
    }

    fun onDeclineClick() {
        listeners.forEach { it.complianceRejected() }
    }

    fun onCloseClick() {
        listeners.forEach { it.dismiss() }
        dismiss()
    }

    override fun startWebPage(url: String, title: String, brandId: Int) {
        navigator.navigate(ChromeTabLink(url))
    }

    override fun dismiss() {
        // Allows state loss so that a dismiss arriving after the activity saved its state still
        // closes the dialog instead of throwing.
        dismissAllowingStateLoss()
    }

    override fun addListener(listener: MyRadioComplianceViewListener) {
        listeners.add(listener)
    }

    override fun removeListener(listener: MyRadioComplianceViewListener) {
        listeners.remove(listener)
    }

    companion object {
        private const val BRAND_DATA = "brand_data"
        private const val TAG = "MyRadioComplianceDialog"

        fun create(brandData: BrandData): MyRadioComplianceDialog =
            MyRadioComplianceDialog().apply {
                // Stored as Serializable so the brand survives the fragment being recreated;
                // injectedParameter reads it back under the same key.
                arguments = Bundle().apply { putSerializable(BRAND_DATA, brandData) }
            }

        /** Shows the prompt for [brandData] over [activity]; nothing happens without an activity. */
        fun show(activity: FragmentActivity?, brandData: BrandData) {
            activity ?: return
            // TAG names the fragment in the activity's fragment manager.
            create(brandData).show(activity.supportFragmentManager, TAG)
        }
    }
}
