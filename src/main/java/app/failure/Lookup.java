/*
 * Single-method contract that resolves a path, with a chain count and notes map, to a
 * ResolvedEntry and may throw BundleData.
 */
package app.failure;

import java.util.EnumMap;

import app.entry.ResolvedEntry;

public interface Lookup {
    ResolvedEntry resolveEntry(String path, int chain, EnumMap notes)
            throws BundleData;
}
