/*
 * A paywall view model that holds fixed state and ignores every action. The constructor wraps the
 * given paywall state in a state flow and creates observable holders for loading (false), an error
 * message (null) and a message to show (null). getState exposes that flow through a wrapper, and
 * b, M, U and n return the error holder, loading holder, message holder and resource provider.
 * Every other override does nothing or returns a constant: null, false or Unit. Its suspend
 * methods therefore return at once and never use the continuation.
 */
package unnamed;

import android.app.Activity;

import com.revenuecat.purchases.common.workflows.WorkflowTriggerType;
import com.revenuecat.purchases.ui.revenuecatui.components.PaywallAction;
import com.revenuecat.purchases.ui.revenuecatui.data.PaywallState;
import com.revenuecat.purchases.ui.revenuecatui.data.PaywallViewModel;
import com.revenuecat.purchases.ui.revenuecatui.helpers.ResourceProvider;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class StubPaywallViewModel implements PaywallViewModel {
    /**
     * Stored as given and only read back through n().
     */
    public final ResourceProvider resourceProvider;
    /**
     * Starts as Boolean false; no method in this class changes it.
     */
    public final WeatherSettingsStore isLoading;
    /**
     * Starts as null and is only handed out through b().
     */
    public final WeatherSettingsStore errorMessage;
    /**
     * Starts as null and is only handed out through U().
     */
    public final WeatherSettingsStore showMessage;
    /**
     * Mutable flow seeded with the constructor's paywall state; no method here pushes a new state
     * into it.
     */
    public final kotlinx.coroutines.flow.h1 stateFlow;

    public StubPaywallViewModel(PaywallState paywallState, ResourceProvider resourceProvider) {
        this.resourceProvider = resourceProvider;
        Boolean notLoading = Boolean.FALSE;
        this.isLoading = ComposeAndroidUtils.createState(notLoading);
        this.errorMessage = ComposeAndroidUtils.createState(null);
        // this state is created but not kept
        ComposeAndroidUtils.createState(notLoading);
        this.showMessage = ComposeAndroidUtils.createState(null);
        this.stateFlow = StateFlows.create(paywallState);
    }

    @Override // com.revenuecat.purchases.ui.revenuecatui.data.PaywallViewModel
    public String J(PaywallAction.External.LaunchWebCheckout launchWebCheckout) {
        return null;
    }

    @Override // com.revenuecat.purchases.ui.revenuecatui.data.PaywallViewModel
    public void N(ColorSchemeValues colorSchemeValues, boolean isDark) {
    }

    @Override // com.revenuecat.purchases.ui.revenuecatui.data.PaywallViewModel
    public boolean S() {
        return false;
    }

    @Override // com.revenuecat.purchases.ui.revenuecatui.data.PaywallViewModel
    public void t(String str, WorkflowTriggerType workflowTriggerType) {
    }

    @Override // com.revenuecat.purchases.ui.revenuecatui.data.PaywallViewModel
    public void T(String str) {
    }

    @Override // com.revenuecat.purchases.ui.revenuecatui.data.PaywallViewModel
    public ReadOnlyStateFlow getState() {
        return kotlinx.coroutines.flow.p0.a(this.stateFlow);
    }

    @Override // com.revenuecat.purchases.ui.revenuecatui.data.PaywallViewModel
    public WeatherSettingsStore b() {
        // Returns the same error holder on every call, so observers all see one shared object.
        return this.errorMessage;
    }

    @Override // com.revenuecat.purchases.ui.revenuecatui.data.PaywallViewModel
    public WeatherSettingsStore M() {
        return this.isLoading;
    }

    @Override // com.revenuecat.purchases.ui.revenuecatui.data.PaywallViewModel
    public WeatherSettingsStore U() {
        return this.showMessage;
    }

    @Override // com.revenuecat.purchases.ui.revenuecatui.data.PaywallViewModel
    public Object v(Activity activity, SelectedPackage selectedPackage, SelectedOption selectedOption, Continuation continuation) {
        return Unit.a;
    }

    @Override // com.revenuecat.purchases.ui.revenuecatui.data.PaywallViewModel
    public void d(com.revenuecat.purchases.paywalls.events.a_2 event) {
    }

    @Override // com.revenuecat.purchases.ui.revenuecatui.data.PaywallViewModel
    public void P() {
    }

    @Override // com.revenuecat.purchases.ui.revenuecatui.data.PaywallViewModel
    public void c(Activity activity) {
    }

    @Override // com.revenuecat.purchases.ui.revenuecatui.data.PaywallViewModel
    public void W(com.revenuecat.purchases.ui.revenuecatui.data.processed.d.d_2 currentState) {
    }

    @Override // com.revenuecat.purchases.ui.revenuecatui.data.PaywallViewModel
    public void O() {
    }

    @Override // com.revenuecat.purchases.ui.revenuecatui.data.PaywallViewModel
    public void r() {
    }

    @Override // com.revenuecat.purchases.ui.revenuecatui.data.PaywallViewModel
    public void m() {
    }

    @Override // com.revenuecat.purchases.ui.revenuecatui.data.PaywallViewModel
    public void a() {
    }

    @Override // com.revenuecat.purchases.ui.revenuecatui.data.PaywallViewModel
    public void R(int i) {
    }

    @Override // com.revenuecat.purchases.ui.revenuecatui.data.PaywallViewModel
    public void X() {
    }

    @Override // com.revenuecat.purchases.ui.revenuecatui.data.PaywallViewModel
    public void o() {
    }

    @Override // com.revenuecat.purchases.ui.revenuecatui.data.PaywallViewModel
    public Object p(Continuation continuation) {
        return Unit.a;
    }

    @Override // com.revenuecat.purchases.ui.revenuecatui.data.PaywallViewModel
    public void E() {
    }

    @Override // com.revenuecat.purchases.ui.revenuecatui.data.PaywallViewModel
    public void u() {
    }

    @Override // com.revenuecat.purchases.ui.revenuecatui.data.PaywallViewModel
    public ResourceProvider n() {
        return this.resourceProvider;
    }

    @Override // com.revenuecat.purchases.ui.revenuecatui.data.PaywallViewModel
    public void B(PaywallOutcome paywallOutcome) {
    }
}
