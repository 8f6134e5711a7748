/*
 * Holds one immutable DNS policy and validates it in the constructor, which throws
 * IllegalArgumentException when any rule fails. Namespace, stale limit, timeouts, cache size and
 * address-family wait are checked against fixed ranges. Each map's host keys are passed through
 * D1_2.w, and within a map the results must be distinct. Each fallback list is limited in length
 * and each of its entries is passed to K1_2.q. equals, hashCode and toString cover all fifteen
 * fields.
 */
package app.dns2;

import com.google.android.gms.internal.measurement.D1_2;
import com.google.android.gms.internal.measurement.K1_2;
import app.cache.CacheStore;
import kotlin.collections.CollectionsKt;
import app.hashing.HashUtils;
import app.support.ObjectUtils;
import app.values.ValueUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * DNS 策略快照，构造时校验各项参数。
 */
public final class DnsPolicy {
    public final AddressScope addressPolicy;
    public final Map hostAddressPolicies;
    /**
     * Not null-checked; equals and hashCode accept null.
     */
    public final DohSeedResolver endpointProvider;
    /**
     * Not null-checked; equals and hashCode accept null.
     */
    public final CacheStore cacheStore;
    public final String cacheNamespace;
    public final Map fallbackAddresses;
    /**
     * Null means no stale limit. When set, it must be between 0 and 86,400,000 ms, one day
     * inclusive.
     */
    public final Long maxStaleMillis;
    public final long endpointTimeoutMillis;
    public final long totalTimeoutMillis;
    /**
     * Must be between 1 and 4096.
     */
    public final int maxCacheEntries;
    /**
     * Must be between 0 and 1000 ms inclusive.
     */
    public final long addressFamilyWaitMillis;
    public final DnsMode queryMode;
    public final Map hostQueryModes;
    public final DnsEndpointHealthPolicy endpointHealth;
    public final TemporaryFailure temporaryFailure;

    /**
     * All fields are assigned before any check runs. A failed rule throws
     * IllegalArgumentException("Failed requirement.").
     */
    public DnsPolicy(AddressScope addressPolicy, Map hostAddressPolicies, DohSeedResolver endpointProvider,
            CacheStore cacheStore, String cacheNamespace, Map fallbackAddresses, Long maxStaleMillis,
            long endpointTimeoutMillis, long totalTimeoutMillis, int maxCacheEntries, long addressFamilyWaitMillis,
            DnsMode queryMode, Map hostQueryModes, DnsEndpointHealthPolicy endpointHealth,
            TemporaryFailure temporaryFailure) {
        ObjectUtils.checkNotNull(addressPolicy, "addressPolicy");
        ObjectUtils.checkNotNull(hostAddressPolicies, "hostAddressPolicies");
        ObjectUtils.checkNotNull(fallbackAddresses, "fallbackAddresses");
        ObjectUtils.checkNotNull(queryMode, "queryMode");
        ObjectUtils.checkNotNull(hostQueryModes, "hostQueryModes");
        this.addressPolicy = addressPolicy;
        this.hostAddressPolicies = hostAddressPolicies;
        this.endpointProvider = endpointProvider;
        this.cacheStore = cacheStore;
        this.cacheNamespace = cacheNamespace;
        this.fallbackAddresses = fallbackAddresses;
        this.maxStaleMillis = maxStaleMillis;
        this.endpointTimeoutMillis = endpointTimeoutMillis;
        this.totalTimeoutMillis = totalTimeoutMillis;
        this.maxCacheEntries = maxCacheEntries;
        this.addressFamilyWaitMillis = addressFamilyWaitMillis;
        this.queryMode = queryMode;
        this.hostQueryModes = hostQueryModes;
        this.endpointHealth = endpointHealth;
        this.temporaryFailure = temporaryFailure;
        // The namespace must be 1 to 128 chars long. It is not null-checked above, so a null value
        // fails at length().
        int namespaceLength = cacheNamespace.length();
        if (namespaceLength < 1 || namespaceLength >= 129) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // 缓存命名空间只允许可见 ASCII 字符
        for (int index = 0; index < cacheNamespace.length(); index++) {
            char character = cacheNamespace.charAt(index);
            // Only chars from '!' (0x21) to '~' (0x7E) pass, so a space, a control char or
            // non-ASCII text fails.
            if ('!' > character || character >= '\u007f' || character == '\t') {
                throw new IllegalArgumentException("Failed requirement.");
            }
        }
        Long localMaxStaleMillis = this.maxStaleMillis;
        if (localMaxStaleMillis != null) {
            long staleLimit = localMaxStaleMillis;
            if (0L > staleLimit || staleLimit >= 86400001L) {
                throw new IllegalArgumentException("Failed requirement.");
            }
        }
        // Both timeouts must be strictly positive.
        if (this.endpointTimeoutMillis <= 0L || this.totalTimeoutMillis <= 0L) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        int localMaxCacheEntries = this.maxCacheEntries;
        if (1 > localMaxCacheEntries || localMaxCacheEntries >= 4097) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        long localAddressFamilyWaitMillis = this.addressFamilyWaitMillis;
        if (0L > localAddressFamilyWaitMillis || localAddressFamilyWaitMillis >= 1001L) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        for (String normalizedHost : (Set<String>) hostAddressPolicies.keySet()) {
            D1_2.w(normalizedHost);
        }
        for (String normalizedHost : (Set<String>) hostQueryModes.keySet()) {
            D1_2.w(normalizedHost);
        }
        Iterable normalizedQueryHosts = hostQueryModes.keySet();
        // Any failing rule breaks out of this labelled block and falls through to the throw after
        // it. Only reaching the return inside means every rule held.
        accumulate: {
            ArrayList accumulator = new ArrayList(CollectionsKt.collectionSizeOrDefault(normalizedQueryHosts, 10));
            for (String host : (Iterable<String>) normalizedQueryHosts) {
                accumulator.add(D1_2.w(host));
            }
            // If two keys give equal D1_2.w results, the distinct count drops below the map size;
            // three keys with two equal results give 2 != 3, which fails.
            if (CollectionsKt.distinct(accumulator).size() != hostQueryModes.size()) {
                break accumulate;
            }
            for (Map.Entry entry : (Set<Map.Entry>) fallbackAddresses.entrySet()) {
                String oneFallbackHost = (String) entry.getKey();
                List oneFallbackAddresses = (List) entry.getValue();
                D1_2.w(oneFallbackHost);
                // A fallback host may list at most 32 addresses, and each one must satisfy K1_2.q.
                // An empty list passes.
                if (oneFallbackAddresses.size() > 32) {
                    break accumulate;
                }
                if (!oneFallbackAddresses.isEmpty()) {
                    Iterator iterator = oneFallbackAddresses.iterator();
                    while (iterator.hasNext()) {
                        if (!K1_2.q((String) iterator.next())) {
                            break accumulate;
                        }
                    }
                }
            }
            Iterable scopedHosts = hostAddressPolicies.keySet();
            accumulator = new ArrayList(CollectionsKt.collectionSizeOrDefault(scopedHosts, 10));
            for (String host : (Iterable<String>) scopedHosts) {
                accumulator.add(D1_2.w(host));
            }
            // The same distinctness rule applies to the address-policy host keys.
            if (CollectionsKt.distinct(accumulator).size() != hostAddressPolicies.size()) {
                break accumulate;
            }
            Iterable fallbackHosts = fallbackAddresses.keySet();
            accumulator = new ArrayList(CollectionsKt.collectionSizeOrDefault(fallbackHosts, 10));
            for (String host : (Iterable<String>) fallbackHosts) {
                accumulator.add(D1_2.w(host));
            }
            // The fallback host keys must also be distinct after D1_2.w.
            if (CollectionsKt.distinct(accumulator).size() == fallbackAddresses.size()) {
                return;
            }
        }
        throw new IllegalArgumentException("Failed requirement.");
    }

    /**
     * addressPolicy and queryMode are compared by reference. The other fields are compared with
     * ObjectUtils.areEqual or primitive equality.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DnsPolicy)) {
            return false;
        }
        DnsPolicy other = (DnsPolicy) obj;
        if (this.addressPolicy != other.addressPolicy) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.hostAddressPolicies, other.hostAddressPolicies)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.endpointProvider, other.endpointProvider)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.cacheStore, other.cacheStore)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.cacheNamespace, other.cacheNamespace)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.fallbackAddresses, other.fallbackAddresses)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.maxStaleMillis, other.maxStaleMillis)) {
            return false;
        }
        if (this.endpointTimeoutMillis != other.endpointTimeoutMillis) {
            return false;
        }
        if (this.totalTimeoutMillis != other.totalTimeoutMillis) {
            return false;
        }
        if (this.maxCacheEntries != other.maxCacheEntries) {
            return false;
        }
        if (this.addressFamilyWaitMillis != other.addressFamilyWaitMillis) {
            return false;
        }
        if (this.queryMode != other.queryMode) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.hostQueryModes, other.hostQueryModes)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.endpointHealth, other.endpointHealth)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.temporaryFailure, other.temporaryFailure)) {
            return false;
        }
        return true;
    }

    /**
     * Folds every field in declaration order with factor 31. Nullable fields add 0 when null,
     * which keeps hashCode in line with equals.
     */
    @Override
    public final int hashCode() {
        int hash = this.addressPolicy.hashCode() * 31;
        hash = (this.hostAddressPolicies.hashCode() + hash) * 31;
        hash = (hash + (this.endpointProvider == null ? 0 : this.endpointProvider.hashCode())) * 31;
        hash = HashUtils.hashString((hash + (this.cacheStore == null ? 0 : this.cacheStore.hashCode())) * 31,
                this.cacheNamespace, 31);
        hash = (this.fallbackAddresses.hashCode() + hash) * 31;
        hash = ValueUtils.hashLong(ValueUtils.hashLong((hash + (this.maxStaleMillis != null ? this.maxStaleMillis.hashCode() : 0)) * 31,
                31, this.endpointTimeoutMillis), 31, this.totalTimeoutMillis);
        hash = ValueUtils.hashLong(ValueUtils.hashInt(this.maxCacheEntries, hash, 31), 31, this.addressFamilyWaitMillis);
        hash = (this.queryMode.hashCode() + hash) * 31;
        hash = (this.hostQueryModes.hashCode() + hash) * 31;
        hash = ((this.endpointHealth == null ? 0 : this.endpointHealth.hashCode()) + hash) * 31;
        return (this.temporaryFailure == null ? 0 : this.temporaryFailure.hashCode()) + hash;
    }

    @Override
    public final String toString() {
        return "DnsPolicy(addressPolicy=" + this.addressPolicy + ", hostAddressPolicies=" + this.hostAddressPolicies
                + ", endpointProvider=" + this.endpointProvider + ", cacheStore=" + this.cacheStore + ", cacheNamespace="
                + this.cacheNamespace + ", fallbackAddresses=" + this.fallbackAddresses + ", maxStaleMillis="
                + this.maxStaleMillis + ", endpointTimeoutMillis=" + this.endpointTimeoutMillis + ", totalTimeoutMillis="
                + this.totalTimeoutMillis + ", maxCacheEntries=" + this.maxCacheEntries + ", addressFamilyWaitMillis="
                + this.addressFamilyWaitMillis + ", queryMode=" + this.queryMode + ", hostQueryModes=" + this.hostQueryModes
                + ", endpointHealth=" + this.endpointHealth + ", temporaryFailure=" + this.temporaryFailure + ')';
    }
}
