/*
 * Returns the billing view model class name, passed through Dagger's non-null check for values
 * returned from provides methods.
 */
package billing;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public abstract class BillingViewModelProvider implements Provider {

	public static String resolveViewModel() {
		return (String)Preconditions.checkNotNullFromProvides(BillingViewModelName.viewModelClassName());
	}
}
