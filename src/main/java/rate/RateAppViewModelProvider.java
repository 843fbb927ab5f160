/*
 * Returns the rate-app view model class name after Dagger's non-null check for values returned
 * from provides methods.
 */
package rate;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public abstract class RateAppViewModelProvider implements Provider {

	public static String resolveViewModel() {
		return (String)Preconditions.checkNotNullFromProvides(RateAppViewModelName.viewModelClassName());
	}
}
