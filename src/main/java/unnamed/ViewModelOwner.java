package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;

// A view-model store owner (androidx's, under its short name).
public interface ViewModelOwner extends ViewModelStoreOwner {
}
