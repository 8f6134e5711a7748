/*
 * Two lazily built values, each produced on first access by LazyValueFactory index 27 or 28.
 */
package app.ui3;

import kotlin.Lazy;

import W6.a_2;

import app.provider.LazyValueFactory;

public abstract class LazyIcons {

    public static final Lazy iconOne = a_2.d(new LazyValueFactory(27));

    public static final Lazy iconTwo = a_2.d(new LazyValueFactory(28));
}
