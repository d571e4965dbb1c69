/*
 * A single Function1 whose behaviour depends on the kind byte. Kinds 0 to 3 build and show an
 * alert dialog from eight captured values and return an onDispose object that holds the dialog.
 * Any other kind wires a weather settings MviCore with intent resolvers and five processors, then
 * returns Unit. The eight slots are untyped and each branch casts them, so storing the wrong types
 * only fails, with ClassCastException, when invoke runs. Dialog kinds take an ActionTarget as the
 * invoke argument; the presenter kind takes the MviCore itself.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;

import com.global.block.episodes_details_block.ui.DownloadOverMobileNetworkDialogKt$DownloadOverMobileNetworkDialog$lambda$0$0$$inlined$onDispose$1;
import com.global.block.episodes_details_block.ui.EpisodeDetailsBlockContentKt$RemoveEpisodeDialog$lambda$0$0$$inlined$onDispose$1;
import com.global.guacamole.data.bff.layout.Action;
import com.global.guacamole.mvi3.MviCore;
import com.global.guacamole.storage.Preferences;
import com.global.listing_block.domain.ListingItem;
import com.global.listing_block.ui.ListingItemContentKt;
import com.global.listing_block.ui.ListingItemContentKt$DownloadOverMobileNetworkDialog$lambda$0$0$$inlined$onDispose$1;
import com.global.listing_block.ui.ListingItemContentKt$RemoveEpisodeDialog$lambda$0$0$$inlined$onDispose$1;
import com.global.location.domain.CheckLocationPermissionGrantedUseCase;
import com.global.location.domain.EnsureLocationPermissionUseCase;
import com.global.location.domain.LocationActions;
import com.global.location.domain.SetLocationSourceUseCase;
import com.global.ui_components.dialog.CustomAlertDialogKt;
import com.global.weather_settings.domain.RefreshWeatherBlockUseCase;
import com.global.weather_settings.settings.domain.GetTemperatureUnitUseCase;
import com.global.weather_settings.settings.domain.SaveTemperatureUnitUseCase;
import com.global.weather_settings.settings.ui.presenter.WeatherSettingsActionHandler;
import com.global.weather_settings.settings.ui.presenter.WeatherSettingsPresenter$_init_$lambda$0$$inlined$applyRxProcessor$1;
import com.global.weather_settings.settings.ui.presenter.WeatherSettingsPresenter$_init_$lambda$0$$inlined$applyRxProcessor$2;
import com.global.weather_settings.settings.ui.presenter.WeatherSettingsPresenter$_init_$lambda$0$$inlined$applyRxProcessor$3;
import com.global.weather_settings.settings.ui.presenter.WeatherSettingsPresenter$_init_$lambda$0$$inlined$applyRxProcessor$4;
import com.global.weather_settings.settings.ui.presenter.WeatherSettingsPresenter$_init_$lambda$0$$inlined$applyRxProcessor$5;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DialogOrPresenterLambda implements Function1 {
    /**
     * Must agree with how arg1 to arg8 were filled: values 0 to 3 select a dialog variant, and
     * every other value selects the presenter setup.
     */
    public final byte kind;
    /**
     * In dialog kinds the slots hold, in order, the Activity, title, message, positive text,
     * negative text, dismiss callback, action callback and Action. In the presenter kind they hold
     * the eight collaborators cast in the default branch.
     */
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;
    public final Object arg5;
    public final Object arg6;
    public final Object arg7;
    public final Object arg8;

    public DialogOrPresenterLambda(Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, Object arg7, Object arg8, byte kind) {
        this.kind = kind;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
        this.arg5 = arg5;
        this.arg6 = arg6;
        this.arg7 = arg7;
        this.arg8 = arg8;
    }

    @Override
    public final Object invoke(Object value) {
        MviCore mviCore;
        switch (this.kind) {
            case 0: {
                Activity activity = (Activity) this.arg1;
                String title = (String) this.arg2;
                String message = (String) this.arg3;
                String positiveText = (String) this.arg4;
                String negativeText = (String) this.arg5;
                Function0 onDismiss = (Function0) this.arg6;
                Function1 onAction = (Function1) this.arg7;
                Action action = (Action) this.arg8;
                ActionTarget actionTarget = (ActionTarget) value;
                // getClass on a null ActionTarget throws NullPointerException, so a null argument
                // stops the branch before any dialog is built.
                actionTarget.getClass();
                // With a null activity no dialog is built or shown, but a disposal object wrapping
                // null is still returned.
                AlertDialog dialog = null;
                if (activity != null) {
                    // The Action and both callbacks go to a DialogConfigurer whose kind byte
                    // differs in each branch and must stay paired with the disposal type that
                    // branch returns.
                    dialog = CustomAlertDialogKt.createAlertDialog(activity, title, message, positiveText, negativeText, new DialogConfigurer((byte) 0, action, onDismiss, onAction));
                }
                if (dialog != null) {
                    dialog.show();
                }
                // The caller gets this object rather than the dialog itself; it keeps the
                // reference, possibly null, to the dialog shown above.
                return new DownloadOverMobileNetworkDialogKt$DownloadOverMobileNetworkDialog$lambda$0$0$$inlined$onDispose$1(dialog);
            }
            case 1: {
                Activity activity = (Activity) this.arg1;
                String title = (String) this.arg2;
                String message = (String) this.arg3;
                String positiveText = (String) this.arg4;
                String negativeText = (String) this.arg5;
                Function0 onDismiss = (Function0) this.arg6;
                Function1 onAction = (Function1) this.arg7;
                Action action = (Action) this.arg8;
                ActionTarget actionTarget = (ActionTarget) value;
                actionTarget.getClass();
                AlertDialog dialog = null;
                if (activity != null) {
                    // This branch pairs configurer kind 1 with the episode details remove-episode
                    // disposal type.
                    dialog = CustomAlertDialogKt.createAlertDialog(activity, title, message, positiveText, negativeText, new DialogConfigurer((byte) 1, action, onDismiss, onAction));
                }
                if (dialog != null) {
                    dialog.show();
                }
                return new EpisodeDetailsBlockContentKt$RemoveEpisodeDialog$lambda$0$0$$inlined$onDispose$1(dialog);
            }
            case 2: {
                Activity activity = (Activity) this.arg1;
                String title = (String) this.arg2;
                String message = (String) this.arg3;
                String positiveText = (String) this.arg4;
                String negativeText = (String) this.arg5;
                Function0 onDismiss = (Function0) this.arg6;
                Function1 onAction = (Function1) this.arg7;
                Action action = (Action) this.arg8;
                ActionTarget actionTarget = (ActionTarget) value;
                ListingItem listingItem = ListingItemContentKt.previewItem;
                actionTarget.getClass();
                AlertDialog dialog = null;
                if (activity != null) {
                    // The numbering crosses here: kind 2 builds configurer kind 3 and returns the
                    // listing remove-episode disposal, while kind 3 builds configurer kind 2 and
                    // returns the listing download disposal.
                    dialog = CustomAlertDialogKt.createAlertDialog(activity, title, message, positiveText, negativeText, new DialogConfigurer((byte) 3, action, onDismiss, onAction));
                }
                if (dialog != null) {
                    dialog.show();
                }
                return new ListingItemContentKt$RemoveEpisodeDialog$lambda$0$0$$inlined$onDispose$1(dialog);
            }
            case 3: {
                Activity activity = (Activity) this.arg1;
                String title = (String) this.arg2;
                String message = (String) this.arg3;
                String positiveText = (String) this.arg4;
                String negativeText = (String) this.arg5;
                Function0 onDismiss = (Function0) this.arg6;
                Function1 onAction = (Function1) this.arg7;
                Action action = (Action) this.arg8;
                ActionTarget actionTarget = (ActionTarget) value;
                ListingItem listingItem = ListingItemContentKt.previewItem;
                actionTarget.getClass();
                AlertDialog dialog = null;
                if (activity != null) {
                    dialog = CustomAlertDialogKt.createAlertDialog(activity, title, message, positiveText, negativeText, new DialogConfigurer((byte) 2, action, onDismiss, onAction));
                }
                if (dialog != null) {
                    dialog.show();
                }
                return new ListingItemContentKt$DownloadOverMobileNetworkDialog$lambda$0$0$$inlined$onDispose$1(dialog);
            }
            default:
                // In this branch the invoke argument is the MviCore being configured; no dialog is
                // involved.
                mviCore = (MviCore) value;
                GetTemperatureUnitUseCase getTemperatureUnitUseCase = (GetTemperatureUnitUseCase) this.arg1;
                Preferences preferences = (Preferences) this.arg2;
                RefreshWeatherBlockUseCase refreshWeatherBlockUseCase = (RefreshWeatherBlockUseCase) this.arg3;
                SaveTemperatureUnitUseCase saveTemperatureUnitUseCase = (SaveTemperatureUnitUseCase) this.arg4;
                CheckLocationPermissionGrantedUseCase checkLocationPermissionGrantedUseCase = (CheckLocationPermissionGrantedUseCase) this.arg5;
                SetLocationSourceUseCase setLocationSourceUseCase = (SetLocationSourceUseCase) this.arg6;
                LocationActions locationActions = (LocationActions) this.arg7;
                EnsureLocationPermissionUseCase ensureLocationPermissionUseCase = (EnsureLocationPermissionUseCase) this.arg8;
                // Dereferencing the core first means a null core throws NullPointerException
                // before anything is registered.
                mviCore.getClass();
                // Intent resolvers are registered before any processor is added; the registrar
                // gets the same core and kind 15.
                mviCore.registerIntentResolvers(new IntentResolverRegistrar(mviCore, (byte) 15));
                // Each processor is built from captured collaborators and wrapped in an
                // applyRxProcessor adapter bound to this core. The adapters are appended in a
                // fixed order, so the processor stream list ends with five new entries in the
                // order built here.
                SwitchFunction2 temperatureUnitProcessor = new SwitchFunction2(getTemperatureUnitUseCase, preferences, (byte) 9);
                mviCore.getProcessorStreamList().add(new WeatherSettingsPresenter$_init_$lambda$0$$inlined$applyRxProcessor$1(mviCore, temperatureUnitProcessor));
                ComposeLambdaAdapter2 refreshProcessor = new ComposeLambdaAdapter2(refreshWeatherBlockUseCase, mviCore);
                mviCore.getProcessorStreamList().add(new WeatherSettingsPresenter$_init_$lambda$0$$inlined$applyRxProcessor$2(mviCore, refreshProcessor));
                // NoOpLambda kind 26 captures nothing, but it still takes the third adapter slot.
                NoOpLambda noOpProcessor = new NoOpLambda((byte) 26);
                mviCore.getProcessorStreamList().add(new WeatherSettingsPresenter$_init_$lambda$0$$inlined$applyRxProcessor$3(mviCore, noOpProcessor));
                // The save processor shares the temperature unit getter and preferences with the
                // first processor.
                DispatchLambda saveProcessor = new DispatchLambda(saveTemperatureUnitUseCase, getTemperatureUnitUseCase, preferences, (byte) 10);
                mviCore.getProcessorStreamList().add(new WeatherSettingsPresenter$_init_$lambda$0$$inlined$applyRxProcessor$4(mviCore, saveProcessor));
                // The action handler takes the four location collaborators plus the same
                // temperature unit getter and preferences, so those two instances are shared by
                // three processors.
                WeatherSettingsActionHandler actionHandler = new WeatherSettingsActionHandler(checkLocationPermissionGrantedUseCase, setLocationSourceUseCase, locationActions, ensureLocationPermissionUseCase, getTemperatureUnitUseCase, preferences);
                mviCore.getProcessorStreamList().add(new WeatherSettingsPresenter$_init_$lambda$0$$inlined$applyRxProcessor$5(mviCore, actionHandler));
                return Unit.INSTANCE;
        }
    }
}
