/*
 * Immutable holder of captcha parameters, an API configuration state and a product-usage set,
 * compared and hashed by all three values so equal argument sets behave as equal keys.
 */
package unnamed;

import com.stripe.android.core.ApiConfiguration$State;

import java.util.Set;

public final class CaptchaArgs {

	public final PassiveCaptchaParams passiveCaptchaParams;

	@Override
	public final String toString() {
		return "Args(passiveCaptchaParams=" + this.passiveCaptchaParams + ", apiConfiguration=" + this.apiConfiguration + ", productUsage=" + this.productUsage + ")";
	}

	@Override
	public boolean equals(Object other) {
		if (this != other) {
			if (!(other instanceof CaptchaArgs)) {
				return false;
			} else {
				if (!ObjectUtils.areEqual(this.passiveCaptchaParams, ((CaptchaArgs) other).passiveCaptchaParams)) {
					return false;
				} else if (!ObjectUtils.areEqual(this.apiConfiguration, ((CaptchaArgs) other).apiConfiguration)) {
					return false;
				} else {
					return ObjectUtils.areEqual(this.productUsage, ((CaptchaArgs) other).productUsage);
				}
			}
		} else {
			return true;
		}
	}

	public final ApiConfiguration$State apiConfiguration;

	@Override
	public int hashCode() {
		// Combines the three field hashes with multiplier 31, in the same order that equals
		// compares them; because the constructor rejects nulls, none of these calls meets a null
		// field.
		int result = this.passiveCaptchaParams.hashCode();
		result = result * 31 + this.apiConfiguration.hashCode();
		return result * 31 + this.productUsage.hashCode();
	}

	public final Set productUsage;

	public CaptchaArgs(PassiveCaptchaParams passiveCaptchaParams, ApiConfiguration$State apiConfiguration, Set productUsage) {
		// Each getClass call throws NullPointerException on a null argument before any field is
		// assigned.
		passiveCaptchaParams.getClass();
		apiConfiguration.getClass();
		productUsage.getClass();
		this.passiveCaptchaParams = passiveCaptchaParams;
		this.apiConfiguration = apiConfiguration;
		this.productUsage = productUsage;
	}

}
