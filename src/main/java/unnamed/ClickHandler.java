/*
 * Serves as one click listener for many unrelated views. The byte kind picks a branch in onClick,
 * and target is the object that branch acts on. Each branch casts target to its own type, so the
 * kind and target given to the constructor must match or the cast fails. Many branches turn the
 * click into an intent object pushed onto a publish subject. Others trigger a back press through
 * the host activity, call a listener or callback, or change view and player state directly.
 * Nothing is stored between clicks: each call reads current state from target.
 */
package unnamed;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.activity.ComponentActivity;
import androidx.media3.common.Player;
import androidx.media3.ui.PlayerControlView;

import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper;
import com.braze.ui.inappmessage.factories.DefaultInAppMessageModalViewFactory;
import com.braze.ui.inappmessage.views.InAppMessageModalView;
import com.global.catchup.views.brands.CatchUpBrandsFragment;
import com.global.catchup.views.schedule.ScheduleFragment;
import com.global.catchup.views.scheduleday.EpisodeViewHolder;
import com.global.catchup.views.scheduleday.ScheduleDayFragment;
import com.global.catchup.views.scheduleday.ScheduleDayIntent;
import com.global.layout.views.itemlist.ItemListFragment;
import com.global.logger.api.android_logger.Logger;
import com.global.myradio.models.MyRadioTrackInfo;
import com.global.myradio.views.MyRadioFragment;
import com.global.myradio.views.MyRadioTracklistAdapter;
import com.global.myradio.views.OnTrackRemovedListener;
import com.global.player.R;
import com.global.settings.brand.views.BrandSettingsViewListener;
import com.global.settings.brand.views.adapter.BrandSpecificSettingsViewHolder;
import com.global.settings.qrcode.NotificationQRActivity;
import com.global.settings.qrcode.NotificationQRIntent;
import com.global.settings.ui.LinkingStartSource;
import com.global.settings.ui.SettingsIntent;
import com.global.settings.ui.adapter.AlexaSettingsViewHolder;
import com.global.ui_components.textinputlayout.CountryCodePhoneView;
import com.global.ui_components.textinputlayout.DialogTextInputLayout;
import com.global.ui_components.utils.ViewExtKt;
import com.global.user.databinding.AdditionalDataBinding;
import com.global.user.domain.Postcode;
import com.global.user.ui.additional_data.AdditionalDataFragment;
import com.global.user.ui.additional_data.AdditionalDataIntent;
import com.global.videos.ui.FullScreenExoPlayerFragment;
import com.global.videos.ui.FullScreenExoPlayerIntent;
import com.global.videos.ui.FullScreenExoPlayerPresenterKt;
import com.global.videos.ui.fullscreen.FullScreenVideoNavScreenKt;
import com.google.android.material.datepicker.MaterialDatePicker;

import io.reactivex.subjects.PublishSubject;

import kotlin.jvm.functions.Function0;

public final class ClickHandler implements View.OnClickListener {

    /**
     * Selects the branch in onClick. Values 0 to 28 have their own case, and every other value,
     * negative bytes included, takes the default branch.
     */
    public final byte kind;
    /**
     * Cast in onClick to the type the chosen branch expects, so a mismatch with kind throws
     * ClassCastException.
     */
    public final Object target;

    public ClickHandler(byte kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0 -> {
                // Form submit. Focus is cleared from the window's decor view before the fields are
                // read, with the activity, window and decor view each checked for null.
                AdditionalDataFragment f = (AdditionalDataFragment) target;
                Activity a = f.getActivity();
                if (a != null) {
                    Window w = a.getWindow();
                    if (w != null) {
                        View dv = w.getDecorView();
                        if (dv != null) {
                            dv.clearFocus();
                        }
                    }
                }

                Postcode.Companion companion = Postcode.Companion;
                AdditionalDataBinding b = f.binding;
                // Throws NullPointerException if the binding is null.
                b.getClass();
                EditText editField = b.postcodeInput.getEditText();
                // A missing EditText gives String.valueOf(null), which is the four-character
                // string "null", and that string is what gets parsed.
                String inputText = String.valueOf(editField != null ? editField.getText() : null);
                companion.parse(inputText);
                PublishSubject producer = (PublishSubject) f.intentSubject.getValue();
                // The submit intent carries the form data and date pattern read from the fragment
                // at click time, and is pushed onto the fragment's subject.
                AdditionalDataIntent.SubmitIntent submitIntent = new AdditionalDataIntent.SubmitIntent(f.getFormData(), f.getDateFormatPattern());
                producer.onNext(submitIntent);
            }
            case 1 -> {
                // Emits an Alexa account-linking intent, tagged as started by a user click, onto
                // the view holder's subject.
                SettingsIntent intent = new SettingsIntent.AlexaAccountLinking(LinkingStartSource.USER_CLICK);
                ((AlexaSettingsViewHolder) target).intentSubject.onNext(intent);
            }
            case 2 -> {
                BrandSpecificSettingsViewHolder vh = (BrandSpecificSettingsViewHolder) target;
                int stability = BrandSpecificSettingsViewHolder.STABILITY;
                // With no listener set, the click is ignored.
                BrandSettingsViewListener listener = vh.getListener();
                if (listener != null) {
                    listener.onChangeLocationClicked();
                }
            }
            case 3 -> {
                // Triggers a back press through the host activity's dispatcher. If the fragment
                // has no activity or the dispatcher is null, nothing happens.
                CatchUpBrandsFragment f = (CatchUpBrandsFragment) target;
                CatchUpBrandsFragment.Companion companion = CatchUpBrandsFragment.Companion;
                ComponentActivity activity = f.getActivity();
                if (activity != null) {
                    BackPressDispatcher dispatcher = activity.getOnBackPressedDispatcher();
                    if (dispatcher != null) {
                        dispatcher.onBackPressed();
                    }
                }
            }
            case 4 -> {
                ScheduleSearchView searchView = (ScheduleSearchView) target;
                // Clears the search text and then refreshes the view state. updateState still runs
                // when getText returns null, but nothing runs when searchEdit itself is null.
                EditText searchEdit = searchView.searchEdit;
                if (searchEdit != null) {
                    Editable text = searchEdit.getText();
                    if (text != null) {
                        text.clear();
                    }
                    searchView.updateState();
                }
            }
            case 5 -> {
                CountryCodePhoneView phoneView = (CountryCodePhoneView) target;
                // Moves focus into the phone view's edit text through its static helper.
                CountryCodePhoneView.focusEditText(phoneView);
            }
            case 6 -> {
                DefaultInAppMessageModalViewFactory factory = (DefaultInAppMessageModalViewFactory) target;
                // Hands the clicked view to the factory's static helper b. Kinds 7 and 14 follow
                // the same pattern with helpers s and j.
                DefaultInAppMessageModalViewFactory.b(factory, v);
            }
            case 7 -> {
                DefaultInAppMessageViewWrapper wrapper = (DefaultInAppMessageViewWrapper) target;
                DefaultInAppMessageViewWrapper.s(wrapper, v);
            }
            case 8 -> {
                ClickableFragment fragment = (ClickableFragment) target;
                ClickableFragment.Companion companion = ClickableFragment.Companion;
                fragment.onClicked();
            }
            case 9 -> {
                DialogTextInputLayout layout = (DialogTextInputLayout) target;
                int stability = DialogTextInputLayout.STABILITY;
                // Hides the soft keyboard before opening the layout's dialog.
                ViewExtKt.hideKeyboard(layout);
                layout.showDialog();
            }
            case 10 -> {
                SearchDropdown dropdown = (SearchDropdown) target;
                dropdown.handleClick();
            }
            case 11 -> {
                // Here target is the RxJava 3 subject itself, not the RxJava 2 PublishSubject
                // imported above. The ListenLiveClicked singleton is emitted on each click.
                io.reactivex.rxjava3.subjects.PublishSubject subject = (io.reactivex.rxjava3.subjects.PublishSubject) target;
                int stability = EpisodeViewHolder.STABILITY;
                ScheduleDayIntent.ListenLiveClicked clickIntent = ScheduleDayIntent.ListenLiveClicked.INSTANCE;
                subject.onNext(clickIntent);
            }
            case 12 -> {
                FullScreenExoPlayerFragment fragment = (FullScreenExoPlayerFragment) target;
                FullScreenExoPlayerFragment.Companion companion = FullScreenExoPlayerFragment.Companion;
                // The close intent carries the video id taken from the player model's current play
                // state and the fragment's brand id, both read at click time.
                FullScreenExoPlayerIntent.CloseViewIntent closeIntent = new FullScreenExoPlayerIntent.CloseViewIntent(
                        FullScreenExoPlayerPresenterKt.getActiveVideoId(fragment.getPlayerModel().getPlayState()),
                        fragment.getBrandId());
                PublishSubject closeProducer = (PublishSubject) fragment.intentSubject.getValue();
                closeProducer.onNext(closeIntent);
            }
            case 13 -> {
                // Target is a plain callback, invoked with no arguments.
                Function0 nav = (Function0) target;
                float f = FullScreenVideoNavScreenKt.ContentPadding;
                nav.invoke();
            }
            case 14 -> {
                InAppMessageModalView modalView = (InAppMessageModalView) target;
                InAppMessageModalView.j(modalView, v);
            }
            case 15 -> {
                // Same back press as kind 3, for an item list fragment.
                ItemListFragment f = (ItemListFragment) target;
                ItemListFragment.Companion companion = ItemListFragment.Companion;
                ComponentActivity activity = f.getActivity();
                if (activity != null) {
                    BackPressDispatcher dispatcher = activity.getOnBackPressedDispatcher();
                    if (dispatcher != null) {
                        dispatcher.onBackPressed();
                    }
                }
            }
            case 16 -> {
                MaterialDatePicker picker = (MaterialDatePicker) target;
                // Sets picker.A enabled from picker.j().g0() first, then toggles picker.y.
                picker.A.setEnabled(picker.j().g0());
                picker.y.toggle();
                int inputMode = 0;
                // picker.n flips between the two values: 1 becomes 0, and any other value, 0
                // included, becomes 1.
                if (picker.n != 1) {
                    inputMode = 1;
                }
                picker.n = inputMode;
                View toggleButton = picker.y;
                // The calendar-input string is used when picker.n is now 1 and the text-input
                // string when it is 0. picker.m() runs last, after both n and the description are
                // updated.
                String description = inputMode == 1
                        ? toggleButton.getContext().getString(R.string.mtrl_picker_toggle_to_calendar_input_mode)
                        : toggleButton.getContext().getString(R.string.mtrl_picker_toggle_to_text_input_mode);
                picker.y.setContentDescription(description);
                picker.m();
            }
            case 17 -> {
                ClosableDialog dialog = (ClosableDialog) target;
                int stability = ClosableDialog.STABILITY;
                dialog.dismiss();
            }
            case 18 -> {
                MyRadioFragment fragment = (MyRadioFragment) target;
                // Delegates to the fragment's static click handler.
                MyRadioFragment.handleClick(fragment);
            }
            case 19 -> {
                MyRadioTracklistAdapter.MyRadioBackToLiveHeroViewHolder holder = (MyRadioTracklistAdapter.MyRadioBackToLiveHeroViewHolder) target;
                int stability = MyRadioTracklistAdapter.MyRadioBackToLiveHeroViewHolder.STABILITY;
                // Reaches the adapter through the holder's outer-instance field and notifies its
                // back-to-live listener. Throws NullPointerException if that listener is null.
                holder.this$0$.backToLiveListener.onBackToLiveClicked();
            }
            case 20 -> {
                MyRadioTracklistAdapter.MyRadioUpcomingTrackViewHolder holder = (MyRadioTracklistAdapter.MyRadioUpcomingTrackViewHolder) target;
                int stability = MyRadioTracklistAdapter.MyRadioUpcomingTrackViewHolder.STABILITY;
                MyRadioTracklistAdapter adapter = holder.this$0;
                // Row 0 holds no track, so row n maps to upcoming track n - 1, and positions of 0
                // or below, such as -1, are ignored. Example: a click at position 3 removes the
                // track at index 2.
                int adapterPosition = holder.getAdapterPosition();
                if (adapterPosition > 0) {
                    OnTrackRemovedListener listener = adapter.onTrackRemovedListener;
                    Object track = adapter.getUpcomingTracks().get(adapterPosition - 1);
                    // A null entry in the track list throws NullPointerException here.
                    track.getClass();
                    listener.onTrackRemoved(((MyRadioTrackInfo) track).getId());
                }
            }
            case 21 -> {
                NotificationQRActivity activity = (NotificationQRActivity) target;
                Logger logger = NotificationQRActivity.LOGGER;
                PublishSubject subject = (PublishSubject) activity.intentSubject.getValue();
                // Requests a new QR code with the request stored on the activity, pushed onto the
                // activity's intent subject.
                NotificationQRIntent.FetchQRCodeIntent fetchIntent = new NotificationQRIntent.FetchQRCodeIntent(activity.qrCodeRequest);
                subject.onNext(fetchIntent);
            }
            case 22 -> {
                PasswordVisibilityToggle toggle = (PasswordVisibilityToggle) target;
                // Does nothing when the toggle has no text field.
                EditText textField = toggle.textField;
                if (textField != null) {
                    // The cursor position is read before the transformation changes and restored
                    // afterwards only when it is 0 or more, since getSelectionEnd returns -1 when
                    // there is no selection.
                    int selectionEnd = textField.getSelectionEnd();
                    EditText currentField = toggle.textField;
                    // The field counts as masked only when its transformation is a
                    // PasswordTransformationMethod. A masked field loses its transformation, and
                    // any other field gets the shared password transformation instance.
                    boolean masked = currentField != null
                            && currentField.getTransformationMethod() instanceof PasswordTransformationMethod;
                    EditText targetField = toggle.textField;
                    if (masked) {
                        targetField.setTransformationMethod(null);
                    } else {
                        targetField.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (selectionEnd >= 0) {
                        toggle.textField.setSelection(selectionEnd);
                    }
                    toggle.updateState();
                }
            }
            case 23 -> {
                PlayerControlView controlView = (PlayerControlView) target;
                float[] speeds = PlayerControlView.Y1;
                // Flips the boolean controlView.I1 and updates both buttons E and F, skipping
                // whichever is null.
                boolean fullScreen = controlView.I1;
                boolean newFullScreen = !fullScreen;
                String exitDescription = controlView.E1;
                Drawable exitDrawable = controlView.C1;
                String enterDescription = controlView.D1;
                Drawable enterDrawable = controlView.B1;
                if (fullScreen != newFullScreen) {
                    controlView.I1 = newFullScreen;
                    ImageView firstButton = controlView.E;
                    if (firstButton != null) {
                        // The old value picks the pair: if I1 was true the buttons get B1 and D1,
                        // otherwise C1 and E1.
                        if (fullScreen) {
                            firstButton.setImageDrawable(enterDrawable);
                            firstButton.setContentDescription(enterDescription);
                        } else {
                            firstButton.setImageDrawable(exitDrawable);
                            firstButton.setContentDescription(exitDescription);
                        }
                    }
                    ImageView secondButton = controlView.F;
                    if (secondButton != null) {
                        if (fullScreen) {
                            secondButton.setImageDrawable(enterDrawable);
                            secondButton.setContentDescription(enterDescription);
                        } else {
                            secondButton.setImageDrawable(exitDrawable);
                            secondButton.setContentDescription(exitDescription);
                        }
                    }
                    // The listener, when set, receives the new value of I1 after both buttons have
                    // been updated.
                    PlayerControlView.OnFullScreenModeChangedListener listener = controlView.H1;
                    if (listener != null) {
                        listener.v(newFullScreen);
                    }
                }
            }
            case 24 -> {
                androidx.media3.ui.c settingLayout = (androidx.media3.ui.c) target;
                PlayerControlView controlView = settingLayout.b;
                Player player = controlView.F1;
                // Runs only when a player is attached and reports command 29 as available;
                // otherwise the click does nothing.
                if (player != null && player.isCommandAvailable(29)) {
                    ScanListener baseParams = controlView.F1.getTrackSelectionParameters();
                    Player currentPlayer = controlView.F1;
                    String unused = BundleUtils.DEVICE_INFO;
                    // New parameters are built from the current ones through the chain a, d(1),
                    // m(1, false), b, and then set on the player.
                    currentPlayer.setTrackSelectionParameters(baseParams.a().d(1).m(1, false).b());
                    PlayerControlView.c adapter = controlView.m;
                    String autoLabel = controlView.getResources().getString(R.string.exo_track_selection_auto);
                    // Slot 1 of controlView.m's b array is set to the exo_track_selection_auto
                    // string before controlView.r is dismissed.
                    adapter.b[1] = autoLabel;
                    controlView.r.dismiss();
                }
            }
            case 25 -> {
                PlayerControlView.b holder = (PlayerControlView.b) target;
                int holderValue = ((PlayerControlView.b) null).e;
                PlayerControlView controlView = holder.this$0;
                // The row's binding position picks the action. 0 opens controlView.n against
                // button G, 1 opens controlView.p against G, and any other row, including -1,
                // dismisses controlView.r.
                int index = holder.getBindingAdapterPosition();
                float[] speeds = PlayerControlView.Y1;
                View subSettingsButton = controlView.G;
                if (index == 0) {
                    PlayerControlView.a_2 settingsMenu = controlView.n;
                    // Throws NullPointerException if G is null.
                    subSettingsButton.getClass();
                    controlView.d(settingsMenu, subSettingsButton);
                } else if (index == 1) {
                    androidx.media3.ui.c subMenu = controlView.p;
                    subSettingsButton.getClass();
                    controlView.d(subMenu, subSettingsButton);
                } else {
                    controlView.r.dismiss();
                }
            }
            case 26 -> {
                androidx.media3.ui.e adapter = (androidx.media3.ui.e) target;
                PlayerControlView controlView = adapter.b;
                Player player = controlView.F1;
                // Same guard as kind 24, but the chain is a, d(3), h, j, l, b, and no label is
                // updated before controlView.r is dismissed.
                if (player != null && player.isCommandAvailable(29)) {
                    ScanListener baseParams = controlView.F1.getTrackSelectionParameters();
                    controlView.F1.setTrackSelectionParameters(baseParams.a().d(3).h().j().l().b());
                    controlView.r.dismiss();
                }
            }
            case 27 -> {
                ControlsController controller = (ControlsController) target;
                // Every click restarts the hide timeout. Only exo_overflow_show and
                // exo_overflow_hide also start the show or hide animator.
                controller.resetHideTimeout();
                if (v.getId() == R.id.exo_overflow_show) {
                    controller.showTimeBarAnimator.start();
                } else if (v.getId() == R.id.exo_overflow_hide) {
                    controller.hideTimeBarAnimator.start();
                }
            }
            case 28 -> {
                // Same back press as kind 3, for the schedule day fragment.
                ScheduleDayFragment f = (ScheduleDayFragment) target;
                ScheduleDayFragment.Companion companion = ScheduleDayFragment.Companion;
                ComponentActivity activity = f.getActivity();
                if (activity != null) {
                    BackPressDispatcher dispatcher = activity.getOnBackPressedDispatcher();
                    if (dispatcher != null) {
                        dispatcher.onBackPressed();
                    }
                }
            }
            default -> {
                // Handles every kind outside 0 to 28 and expects a ScheduleFragment; it performs
                // the same back press as kind 3.
                ScheduleFragment f = (ScheduleFragment) target;
                ScheduleFragment.Companion companion = ScheduleFragment.Companion;
                ComponentActivity activity = f.getActivity();
                if (activity != null) {
                    BackPressDispatcher dispatcher = activity.getOnBackPressedDispatcher();
                    if (dispatcher != null) {
                        dispatcher.onBackPressed();
                    }
                }
            }
        }
    }
}
