/*
 * ViewModel base that, on construction, hands its repository the view model's own coroutine scope,
 * so that work is cancelled when the view model is cleared.
 */
package app.ui2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

public abstract class ScopedViewModel extends ViewModel {
    public ScopedViewModel(ScopedRepository repository) {
        super();
        repository.bindScope(ViewModelKt.getViewModelScope(this));
    }
}
