/*
 * Parcelable holding a version, an account, a mode and a sign-in account; the three-argument
 * constructor fixes the version at 2. writeToParcel opens a header, writes fields 1 to 4 in order,
 * each int preceded by its own field header and each parcelable written with its id, then closes
 * the header using the position it started at, so changing an id or the order changes the written
 * layout.
 */
package unnamed;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public final class GoogleSignInParcel extends AbstractSafeParcel {
  public static final Parcelable.Creator<GoogleSignInParcel> CREATOR = new GoogleSignInParcelCreator();
  public final int version;

  public final Account account;

  public final int mode;

  public final GoogleSignInAccount signInAccount;

  public GoogleSignInParcel(int version, Account account, int mode, GoogleSignInAccount signInAccount) {
    this.version = version;
    this.account = account;
    this.mode = mode;
    this.signInAccount = signInAccount;
  }

  public GoogleSignInParcel(Account account, int mode, GoogleSignInAccount signInAccount) {
    this(2, account, mode, signInAccount);
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    int headerStart = ParcelWriter.beginHeader(parcel, 20293);
    ParcelWriter.writeHeader(parcel, 1, 4);
    parcel.writeInt(this.version);
    ParcelWriter.writeParcelable(parcel, 2, this.account, flags);
    ParcelWriter.writeHeader(parcel, 3, 4);
    parcel.writeInt(this.mode);
    ParcelWriter.writeParcelable(parcel, 4, this.signInAccount, flags);
    ParcelWriter.finishHeader(parcel, headerStart);
  }
}
