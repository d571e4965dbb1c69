/*
 * Holds typed references to the views of the debug_config_fragment layout, whose root is a
 * ScrollView. inflate creates the view tree and hands it to bind. bind looks up fifteen required
 * children by id, checks each for null in a fixed order, and passes all of them to the
 * constructor. A missing child stops the lookup and throws a NullPointerException naming that id.
 * Callers read the buttons and the two text views from the public fields, and the root from
 * getRoot.
 */
package com.global.debug_menu.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.global.player.R;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBindings;

public final class DebugConfigFragmentBinding implements ViewBinding {
    /**
     * Each button and text field holds the child that bind found under the matching id, and none
     * of them is null when the binding was built through bind.
     */
    public final MaterialButton analyticsLogsButton;
    public final MaterialButton brazeLoggingButton;
    public final MaterialButton crashIfErrorButton;
    public final TextView deviceIdText;
    public final MaterialButton displayAnalyticsButton;
    public final MaterialButton featureFlagsButton;
    public final MaterialButton forceAdIdErrorButton;
    public final MaterialButton gigyaExpirationButton;
    public final MaterialButton notificationQrButton;
    public final MaterialButton pushOptInButton;
    public final MaterialButton setEnvironmentButton;
    public final MaterialButton shareLogsButton;
    public final MaterialButton throwExceptionButton;
    public final MaterialButton tokenStoreButton;
    public final TextView userIdText;
    /**
     * Set from the view given to bind after a cast to ScrollView, so the layout's top view must be
     * a ScrollView or bind throws ClassCastException.
     */
    public final ScrollView root;

    @Override
    public ScrollView getRoot() {
        return this.root;
    }

    public static DebugConfigFragmentBinding inflate(LayoutInflater inflater) {
        // Uses no parent and no attaching. With a null parent, LayoutInflater cannot create layout
        // params for the root view from a parent.
        return inflate(inflater, null, false);
    }

    public DebugConfigFragmentBinding(ScrollView rootView, MaterialButton analyticsLogsButton,
                                       MaterialButton brazeLoggingButton, MaterialButton crashIfErrorButton,
                                       TextView deviceIdText, MaterialButton displayAnalyticsButton,
                                       MaterialButton featureFlagsButton, MaterialButton forceAdIdErrorButton,
                                       MaterialButton gigyaExpirationButton, MaterialButton notificationQrButton,
                                       MaterialButton pushOptInButton, MaterialButton setEnvironmentButton,
                                       MaterialButton shareLogsButton, MaterialButton throwExceptionButton,
                                       MaterialButton tokenStoreButton, TextView userIdText) {
        // Stores the views as given without checking them. bind is the path that ensures they are
        // all non-null.
        this.root = rootView;
        this.analyticsLogsButton = analyticsLogsButton;
        this.brazeLoggingButton = brazeLoggingButton;
        this.crashIfErrorButton = crashIfErrorButton;
        this.deviceIdText = deviceIdText;
        this.displayAnalyticsButton = displayAnalyticsButton;
        this.featureFlagsButton = featureFlagsButton;
        this.forceAdIdErrorButton = forceAdIdErrorButton;
        this.gigyaExpirationButton = gigyaExpirationButton;
        this.notificationQrButton = notificationQrButton;
        this.pushOptInButton = pushOptInButton;
        this.setEnvironmentButton = setEnvironmentButton;
        this.shareLogsButton = shareLogsButton;
        this.throwExceptionButton = throwExceptionButton;
        this.tokenStoreButton = tokenStoreButton;
        this.userIdText = userIdText;
    }

    public static DebugConfigFragmentBinding bind(View view) {
        int id;

        // id is set before each lookup, so when a lookup returns null, id still holds that view's
        // id for the error message at the end.
        id = R.id.analytics_logs;
        // Each result is cast to its expected widget type, so a view of another class under that
        // id throws ClassCastException instead of reaching the null check.
        MaterialButton analyticsLogs = (MaterialButton) ViewBindings.findChildViewById(view, R.id.analytics_logs);
        if (analyticsLogs != null) {
            id = R.id.braze_logging_button;
            MaterialButton brazeLoggingButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.braze_logging_button);
            if (brazeLoggingButton != null) {
                // Example: if analytics_logs and braze_logging_button exist but
                // crash_if_error_button does not, the chain stops at this third check with id set
                // to R.id.crash_if_error_button, and the later ids are never looked up.
                id = R.id.crash_if_error_button;
                MaterialButton crashIfError = (MaterialButton) ViewBindings.findChildViewById(view, R.id.crash_if_error_button);
                if (crashIfError != null) {
                    id = R.id.device_id;
                    // The two TextViews, device_id here and user_id last, are checked in the same
                    // chain as the buttons and are just as required.
                    TextView txtDeviceId = (TextView) ViewBindings.findChildViewById(view, R.id.device_id);
                    if (txtDeviceId != null) {
                        id = R.id.display_analytics_button;
                        MaterialButton displayAnalyticsButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.display_analytics_button);
                        if (displayAnalyticsButton != null) {
                            id = R.id.feature_flags_button;
                            MaterialButton featureFlagsButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.feature_flags_button);
                            if (featureFlagsButton != null) {
                                id = R.id.force_ad_id_error_button;
                                MaterialButton forceAdIdErrorButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.force_ad_id_error_button);
                                if (forceAdIdErrorButton != null) {
                                    id = R.id.gigya_expiration_button;
                                    MaterialButton gigyaExpirationButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.gigya_expiration_button);
                                    if (gigyaExpirationButton != null) {
                                        id = R.id.notification_qr_button;
                                        MaterialButton notificationQrButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.notification_qr_button);
                                        if (notificationQrButton != null) {
                                            id = R.id.push_opt_in_button;
                                            MaterialButton pushOptInButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.push_opt_in_button);
                                            if (pushOptInButton != null) {
                                                id = R.id.set_environment_button;
                                                MaterialButton setEnvironmentButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.set_environment_button);
                                                if (setEnvironmentButton != null) {
                                                    id = R.id.share_logs_button;
                                                    MaterialButton shareLogsButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.share_logs_button);
                                                    if (shareLogsButton != null) {
                                                        id = R.id.throw_exception_button;
                                                        MaterialButton throwExceptionButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.throw_exception_button);
                                                        if (throwExceptionButton != null) {
                                                            id = R.id.token_store_button;
                                                            MaterialButton tokenStoreButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.token_store_button);
                                                            if (tokenStoreButton != null) {
                                                                id = R.id.user_id;
                                                                TextView txtUserId = (TextView) ViewBindings.findChildViewById(view, R.id.user_id);
                                                                if (txtUserId != null) {
                                                                    // Reached only when all fifteen lookups succeeded.
                                                                    // The arguments follow the constructor's order, with
                                                                    // the root first and the views in the order they
                                                                    // were looked up.
                                                                    return new DebugConfigFragmentBinding((ScrollView) view,
                                                                            analyticsLogs, brazeLoggingButton, crashIfError,
                                                                            txtDeviceId, displayAnalyticsButton,
                                                                            featureFlagsButton, forceAdIdErrorButton,
                                                                            gigyaExpirationButton, notificationQrButton,
                                                                            pushOptInButton, setEnvironmentButton,
                                                                            shareLogsButton, throwExceptionButton,
                                                                            tokenStoreButton, txtUserId);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a failed check. getResourceName turns the recorded id into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static DebugConfigFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is always inflated detached, with attachToRoot false, even when attaching is
        // requested. Passing parent lets LayoutInflater build the root's layout params from it.
        View root = inflater.inflate(R.layout.debug_config_fragment, parent, false);
        // Attaching is done by hand after inflation, so attachToParent true with a null parent
        // throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so a missing child throws only after the root has already
        // been added to parent.
        return bind(root);
    }
}
