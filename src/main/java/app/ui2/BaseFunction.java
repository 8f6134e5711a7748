/*
 * Abstract type that implements k_2 and declares no members of its own.
 */
package app.ui2;

import l7.k_2;

public abstract class BaseFunction implements k_2 {}
