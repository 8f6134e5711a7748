package app.ui3;

import W6.p_2;

import W6.a_2;

import app.provider.LazyValueFactory;

/**
 * Each label comes from the StringResourceSupplier case with the same index, 0 to 6. Reordering
 * those cases changes which text a field resolves.
 */
public abstract class LazyStrings {

    public static final p_2 emptyValue = a_2.d(new LazyValueFactory(29));

    public static final p_2 laterLabel = a_2.d(new StringResourceSupplier(0));

    public static final p_2 loadingLabel = a_2.d(new StringResourceSupplier(1));

    public static final p_2 refreshEnLabel = a_2.d(new StringResourceSupplier(2));

    public static final p_2 refreshIdLabel = a_2.d(new StringResourceSupplier(3));

    public static final p_2 saveSuccessLabel = a_2.d(new StringResourceSupplier(4));

    public static final p_2 updateAvailableLabel = a_2.d(new StringResourceSupplier(5));

    public static final p_2 updateNowLabel = a_2.d(new StringResourceSupplier(6));
}
