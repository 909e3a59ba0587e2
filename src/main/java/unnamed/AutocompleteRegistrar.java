/*
 * Holds an activity-result launcher for the Stripe AutocompleteContract, plus an insertion-ordered
 * callback map, for an owning ConnectionService. register must run before launcher is used, since
 * launcher stays null until then. register registers the contract on the activity and adds a
 * lifecycle observer built around this registrar.
 */
package unnamed;

import androidx.activity.result.ActivityResultLauncher;

import com.stripe.android.paymentsheet.addresselement.AutocompleteContract;

import java.util.LinkedHashMap;

public final class AutocompleteRegistrar {
   public ActivityResultLauncher launcher;
   public final ConnectionService owner;
   /**
    * Starts empty and keeps insertion order.
    */
   public final LinkedHashMap callbacks;

   public AutocompleteRegistrar(ConnectionService owner) {
      this.owner = owner;
      this.callbacks = new LinkedHashMap<>();
   }

   public final void register(DeferredWorkActivity activity, DeferredWorkActivity lifecycleOwner) {
      AutocompleteContract contract = AutocompleteContract.INSTANCE;
      this.launcher = activity.registerForActivityResult(contract, new ResultCallback(2, this));
      lifecycleOwner.getLifecycle().addObserver(new SelfRemovingLifecycleObserver(1, this));
   }
}
