/*
 * Holds network settings: DoH endpoints, timeouts, a redirect cap, body size limits, a DNS policy
 * and logging options. The constructor assigns every field, then throws IllegalArgumentException
 * on the first rule broken. equals, hashCode and toString cover all nine fields in declaration
 * order.
 */
package app.dns;

import java.util.List;

import app.dns2.DnsPolicy;
import app.hash.ValueUtils;
import app.support.ObjectUtils;

public final class NetworkConfig {
    public final List<DohEndpoint> endpoints;
    public final long requestTimeoutMillis;
    public final long connectTimeoutMillis;
    public final int maxRedirects;
    public final long responseIdleTimeoutMillis;
    /**
     * Null skips the non-negative check on either body limit. Zero is accepted.
     */
    public final Long maxRequestBodyBytes;
    public final Long maxResponseBodyBytes;
    /**
     * The constructor does not check dnsPolicy or logging. hashCode dereferences both, so a null
     * in either makes hashCode throw.
     */
    public final DnsPolicy dnsPolicy;
    public final NetworkLogging logging;

    public NetworkConfig(List endpoints, long requestTimeoutMillis, long connectTimeoutMillis, int maxRedirects, long responseIdleTimeoutMillis, Long maxRequestBodyBytes, Long maxResponseBodyBytes, DnsPolicy dnsPolicy, NetworkLogging networkLogging) {
        this.endpoints = endpoints;
        this.requestTimeoutMillis = requestTimeoutMillis;
        this.connectTimeoutMillis = connectTimeoutMillis;
        this.maxRedirects = maxRedirects;
        this.responseIdleTimeoutMillis = responseIdleTimeoutMillis;
        this.maxRequestBodyBytes = maxRequestBodyBytes;
        this.maxResponseBodyBytes = maxResponseBodyBytes;
        this.dnsPolicy = dnsPolicy;
        this.logging = networkLogging;
        // At least one endpoint is required. A null list throws NullPointerException here, not
        // IllegalArgumentException.
        if (endpoints.isEmpty()) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // Both timeouts must be strictly positive. For example, connectTimeoutMillis of 0 throws
        // even when requestTimeoutMillis is valid.
        if (requestTimeoutMillis <= 0 || connectTimeoutMillis <= 0) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // Redirects are allowed from 0 to 10 inclusive. Zero is valid, and 11 or a negative value
        // throws.
        if (!(maxRedirects >= 0 && maxRedirects < 11)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // The idle timeout follows the same rule as the other timeouts: 0 or below throws.
        if (responseIdleTimeoutMillis <= 0) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // A limit of -1 throws, while null or any value of 0 or more passes.
        if (maxRequestBodyBytes != null && maxRequestBodyBytes.longValue() < 0) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        if (maxResponseBodyBytes != null && maxResponseBodyBytes.longValue() < 0) {
            throw new IllegalArgumentException("Failed requirement.");
        }
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NetworkConfig)) {
            return false;
        }
        NetworkConfig networkConfig = (NetworkConfig) obj;
        if (!ObjectUtils.areEqual(this.endpoints, networkConfig.endpoints)) {
            return false;
        }
        // Primitive fields compare with !=. Lists, boxed limits and the policy and logging objects
        // go through ObjectUtils.areEqual.
        if (this.requestTimeoutMillis != networkConfig.requestTimeoutMillis) {
            return false;
        }
        if (this.connectTimeoutMillis != networkConfig.connectTimeoutMillis) {
            return false;
        }
        if (this.maxRedirects != networkConfig.maxRedirects) {
            return false;
        }
        if (this.responseIdleTimeoutMillis != networkConfig.responseIdleTimeoutMillis) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.maxRequestBodyBytes, networkConfig.maxRequestBodyBytes)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.maxResponseBodyBytes, networkConfig.maxResponseBodyBytes)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.dnsPolicy, networkConfig.dnsPolicy)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.logging, networkConfig.logging)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Each step multiplies by 31 and folds in the next field through the ValueUtils helpers:
        // endpoints, then both timeouts, then maxRedirects and the idle timeout.
        int hashCode = ValueUtils.combineLong(ValueUtils.combineLong(this.endpoints.hashCode() * 31, 31, this.requestTimeoutMillis), 31, this.connectTimeoutMillis);
        int hashCode2 = ValueUtils.combineLong(ValueUtils.combineInt(this.maxRedirects, hashCode, 31), 31, this.responseIdleTimeoutMillis);
        Long requestBodyBytes = this.maxRequestBodyBytes;
        // A null limit adds 0. A limit of 0L also hashes to 0, so the two cases give the same hash
        // but still differ under equals.
        int hashCode3 = (hashCode2 + (requestBodyBytes == null ? 0 : requestBodyBytes.hashCode())) * 31;
        Long responseBodyBytes = this.maxResponseBodyBytes;
        int hashCode4 = (hashCode3 + (responseBodyBytes != null ? responseBodyBytes.hashCode() : 0)) * 31;
        int hashCode5 = (this.dnsPolicy.hashCode() + hashCode4) * 31;
        return this.logging.hashCode() + hashCode5;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "NetworkConfig(endpoints=" + this.endpoints + ", requestTimeoutMillis=" + this.requestTimeoutMillis + ", connectTimeoutMillis=" + this.connectTimeoutMillis + ", maxRedirects=" + this.maxRedirects + ", responseIdleTimeoutMillis=" + this.responseIdleTimeoutMillis + ", maxRequestBodyBytes=" + this.maxRequestBodyBytes + ", maxResponseBodyBytes=" + this.maxResponseBodyBytes + ", dnsPolicy=" + this.dnsPolicy + ", logging=" + this.logging + ")";
    }
}
