package app.ui3;

import W6.p_2;

import W6.a_2;

import app.provider.LazyValueFactory;

public abstract class LazyIcons {

    /**
     * The index given to LazyValueFactory selects the value, so swapping 27 and 28 swaps the
     * icons.
     */
    public static final p_2 iconOne = a_2.d(new LazyValueFactory(27));

    public static final p_2 iconTwo = a_2.d(new LazyValueFactory(28));
}
