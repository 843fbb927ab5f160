package app.main;

import dc.Preconditions;
import pc.Factory;

public abstract class MainViewModelProvider implements Factory {
    public static String getViewModel() {
        // Returns the class-name string from MainViewModelClass, cast back to String.
        return (String) Preconditions.c(MainViewModelClass.getViewModelClassName());
    }
}
