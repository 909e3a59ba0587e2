/*
 * Result action that finishes with a ResultData value; equality, hash code and text all come from
 * that value alone.
 */
package unnamed;

public final class FinishWithResult extends ResultAction {
    public final ResultData result;

    public FinishWithResult(ResultData result) {
        this.result = result;
    }

    @Override
    public final boolean equals(Object other) {
        if(this != other) {
            if (other instanceof FinishWithResult) {
                FinishWithResult withResult = (FinishWithResult) other;
                // A null result throws NullPointerException here and in hashCode, except when an
                // instance is compared with itself.
                return result.equals(withResult.result);
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return result.hashCode();
    }

    @Override
    public final String toString() {
        return "FinishWithResult(result=" + result + ')';
    }
}
