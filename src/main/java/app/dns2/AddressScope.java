/*
 * Decides whether an address string fits a scope. PUBLIC accepts anything that passes K1_2.q.
 * CF_ONLY also converts the string with K1_2.w and accepts it only when its leading bits equal one
 * of the network and prefix-length pairs in CfAddressPrefixes.prefixes. A 16-entry array whose
 * first ten entries are zero and next two are 255 is rewritten through X6.m_2.r0 and X6.n_2.H0
 * before matching.
 */
package app.dns2;

import com.google.android.gms.internal.measurement.K1_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public enum AddressScope {
    PUBLIC,
    CF_ONLY;

    public final boolean isAddressAllowed(String address) {
        // Input that fails K1_2.q skips the whole block and reaches the final false, whichever
        // constant is used.
        if (K1_2.q(address)) {
            if (this == PUBLIC) {
                return true;
            }
            ArrayList prefixes = CfAddressPrefixes.prefixes;
            int[] bytes = K1_2.w(address);
            if (bytes == null) {
                return false;
            }
            if (bytes.length == 16) {
                // IPv4-mapped IPv6 address: first ten bytes zero, then 0xff 0xff
                List leading = X6.m_2.q0(bytes, 10);
                boolean allZero = true;
                if (!leading.isEmpty()) {
                    Iterator iterator = leading.iterator();
                    while (iterator.hasNext()) {
                        if (((Number) iterator.next()).intValue() != 0) {
                            allZero = false;
                            break;
                        }
                    }
                }
                if (allZero && bytes[10] == 255 && bytes[11] == 255) {
                    int[] tail = X6.m_2.r0(bytes);
                    bytes = X6.n_2.H0(tail);
                }
            }
            if (prefixes.isEmpty()) {
                return false;
            }
            Iterator prefixIterator = prefixes.iterator();
            while (true) {
                if (!prefixIterator.hasNext()) {
                    return false;
                }
                W6.k_2 prefix = (W6.k_2) prefixIterator.next();
                int[] network = (int[]) prefix.x;
                int prefixLength = ((Number) prefix.y).intValue();
                // Networks whose array length differs from the address are skipped, so an address
                // is only compared with networks of its own length.
                if (bytes.length != network.length) {
                    continue;
                } else {
                    r7.e_2 bits = h3.m_2.R(0, prefixLength);
                    boolean isCollection = (Object) bits instanceof Collection;
                    // An empty set of bit positions leaves nothing to compare, so the network
                    // accepts the address.
                    if (isCollection && ((Collection) (Object) bits).isEmpty()) {
                        return true;
                    }
                    Iterator bitIterator = bits.iterator();
                    while (true) {
                        // Running out of bit positions without a mismatch means the address lies
                        // inside this network.
                        if (!((r7.f) bitIterator).z) {
                            return true;
                        }
                        int bit = ((kotlin.collections.IntIterator) bitIterator).nextInt();
                        // Bit positions count from the most significant bit of entry 0. For bit
                        // 10, index is 1 and mask is 1 << 5, which is 0x20.
                        int mask = 1 << (7 - (bit % 8));
                        int index = bit / 8;
                        if (((bytes[index] ^ network[index]) & mask) != 0) {
                            // A mismatch leaves only the inner loop, so the outer loop tries the
                            // next prefix. Exhausting the prefixes returns false.
                            break;
                        }
                    }
                }
            }
        }
        return false;
    }
}
