package unnamed;

import android.os.Parcelable;

// The arguments a bank-account collection screen is started with (passed as a parcelable extra).
public interface BankAccountArgs extends Parcelable {
}
