package rate;

import dc.b_2;
import pc.a_2;

public abstract class RateAppViewModelProvider implements a_2 {

	public static String resolveViewModel() {
		return (String)b_2.c(RateAppViewModelName.viewModelClassName());
	}
}
