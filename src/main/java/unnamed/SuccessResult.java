package unnamed;

/**
 * Result that wraps an account. Equality compares accounts with ObjectUtils.o, and hashCode needs
 * a non-null account.
 */
public final class SuccessResult implements mv3, ConfirmOutcome {
    public final ViewModelHolder account;
    // The delivered value, in the remote-result role.
    public final android.os.Parcelable value;
    public final Object request;
    public final boolean deferred;
    
    public SuccessResult(ViewModelHolder account) {
        this.account = account;
        this.value = null;
        this.request = null;
        this.deferred = false;
    }

    public SuccessResult(android.os.Parcelable value) {
        this.account = null;
        this.value = value;
        this.request = null;
        this.deferred = false;
    }

    // The confirmation-outcome role: the request to confirm and whether the intent is deferred.
    public SuccessResult(Object request, boolean deferred) {
        this.account = null;
        this.value = null;
        this.request = request;
        this.deferred = deferred;
    }
    
    @Override
    public boolean equals(Object other) {
        boolean result = true;
        if (this != other) {
            if (other instanceof SuccessResult) {
                SuccessResult that = (SuccessResult) other;
                if (ObjectUtils.o(this.account, that.account)
                        && java.util.Objects.equals(this.value, that.value)
                        && java.util.Objects.equals(this.request, that.request)
                        && this.deferred == that.deferred) {
                    return result;
                }
                
                result = false;
            } else {
                result = false;
            }
        }
        
        return result;
    }
    
    @Override
    public int hashCode() {
        return java.util.Objects.hash(this.account, this.value, this.request, this.deferred);
    }
    
    @Override
    public String toString() {
        return "Success(account=" + this.account + ')';
    }
}
