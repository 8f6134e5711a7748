/*
 * Keeps the state of a suspended BundleRepository.evictUnused call between resumptions: base URL,
 * version name, asset collections, an iterator over the assets, and the current item with its
 * size.
 */
package app.dortador;

import c7.c_2;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import kotlin.jvm.internal.Ref;

public final class FetchContinuation extends c_2 {
    public final BundleRepository owner;
    public String baseUrl;
    public String versionName;
    public Set assetSet;
    public List assetList;
    public List entries;
    public Iterator assetIterator;
    public String currentName;
    /**
     * Ref.LongRef wraps a mutable long element, so the value can be updated in place.
     */
    public Ref.LongRef currentBundle;
    public Object currentValue;
    public long sizeBytes;
    public int stateBits;
    public Object result;
    public List pendingList;

    public FetchContinuation(BundleRepository bundleRepository, c_2 continuation) {
        super(continuation);
        this.owner = bundleRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this call as a resumption of the suspended function.
        this.stateBits |= Integer.MIN_VALUE;
        // Resumption goes through the static evictUnused, which takes the owning repository
        // explicitly along with this object.
        return BundleRepository.evictUnused(this.owner, this);
    }
}
