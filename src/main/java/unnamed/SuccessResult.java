package unnamed;

/**
 * Result that wraps an account. Equality compares accounts with ObjectUtils.o, and hashCode needs
 * a non-null account.
 */
public final class SuccessResult implements mv3 {
    public final ViewModelHolder account;
    // The delivered value, in the remote-result role.
    public final android.os.Parcelable value;
    
    public SuccessResult(ViewModelHolder account) {
        this.account = account;
        this.value = null;
    }

    public SuccessResult(android.os.Parcelable value) {
        this.account = null;
        this.value = value;
    }
    
    @Override
    public boolean equals(Object other) {
        boolean result = true;
        if (this != other) {
            if (other instanceof SuccessResult) {
                SuccessResult that = (SuccessResult) other;
                if (ObjectUtils.o(this.account, that.account)) {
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
        return this.account.hashCode();
    }
    
    @Override
    public String toString() {
        return "Success(account=" + this.account + ')';
    }
}
