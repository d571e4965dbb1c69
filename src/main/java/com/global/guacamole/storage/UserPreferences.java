package com.global.guacamole.storage;

import com.global.guacamole.data.signin.UserAccountDetails;

/**
 * The signed-in user's state, kept in the app's main [DataStore]. Written in Java so callers may
 * use either property or getter syntax.
 */
public class UserPreferences {

    private final BooleanDataStore signInState;
    private final ObjectDataStore<UserAccountDetails> signedInAccount;
    private final BooleanDataStore hasSignedIn;
    private final IntDataStore hardSignInGateTotalCount;
    private final BooleanDataStore myRadioCompliance;
    private final BooleanDataStore userInteractedWithStationPicker;
    private final BooleanDataStore playedMyRadio;

    public UserPreferences(DataStore dataStore) {
        signInState = new BooleanDataStore(dataStore, "sign_in_state", false);
        signedInAccount = new ObjectDataStore<>(dataStore, "signed_in_account", new UserAccountDetails());
        hasSignedIn = new BooleanDataStore(dataStore, "has_signed_in", false);
        hardSignInGateTotalCount = new IntDataStore(dataStore, "hard_sign_in_gate_total_count", 0);
        myRadioCompliance = new BooleanDataStore(dataStore, "my_radio_compliance", false);
        userInteractedWithStationPicker = new BooleanDataStore(dataStore, "user_interacted_with_station_picker", false);
        playedMyRadio = new BooleanDataStore(dataStore, "played_my_radio", false);
    }

    /** True while a user is signed in. */
    public BooleanDataStore getSignInState() {
        return signInState;
    }

    /** The signed-in user's account; an empty account when none is stored. */
    public ObjectDataStore<UserAccountDetails> getSignedInAccount() {
        return signedInAccount;
    }

    /** True once a user has ever signed in on this device; kept over sign-out. */
    public BooleanDataStore getHasSignedIn() {
        return hasSignedIn;
    }

    public IntDataStore getHardSignInGateTotalCount() {
        return hardSignInGateTotalCount;
    }

    /** True once the user has accepted the MyRadio welcome (compliance) dialog. */
    public BooleanDataStore getMyRadioCompliance() {
        return myRadioCompliance;
    }

    public BooleanDataStore getUserInteractedWithStationPicker() {
        return userInteractedWithStationPicker;
    }

    /** The MyRadio welcome is the compliance dialog, so it counts as seen once accepted. */
    public boolean didSeenWelcomeToMyRadio() {
        return myRadioCompliance.get();
    }

    /** Whether MyRadio was started before; this call counts as starting it. */
    public boolean hasPlayedMyRadio() {
        boolean played = playedMyRadio.get();
        if (!played) {
            playedMyRadio.set(true);
        }
        return played;
    }

    public void clearForSignOut() {
        signInState.set(false);
        signedInAccount.remove();
    }
}
