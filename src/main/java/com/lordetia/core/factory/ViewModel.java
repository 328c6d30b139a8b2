package com.lordetia.core.factory;

import javax.inject.Inject;

/**
 * The view model bound by the base {@code SpecificViewModelModule}, so that the map of view
 * models the {@link ViewModelFactory} is given is never empty; flavours bind their own beside it.
 */
public class ViewModel extends androidx.lifecycle.ViewModel {

    /**
     * Takes no arguments, so the base module can bind it without any further providers.
     */
    @Inject
    public ViewModel() {
    }
}
