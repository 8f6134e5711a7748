/*
 * Immutable 128-bit identifier held as two longs. It orders as an unsigned 128-bit number, with
 * the high half first, and prints in the 8-4-4-4-12 hyphenated layout. It serializes only through
 * UuidProxy: writeReplace swaps in the proxy, and readObject refuses direct data.
 */
package app.uuid;

import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.io.Serializable;

import J8.t_2;
import app.support.l_2;
import u3.e_2;

public final class Uuid implements Comparable, Serializable {
    /**
     * All-zero value; UuidProxy returns this same instance whenever it reads two zero longs.
     */
    public static final Uuid NIL = new Uuid(0L, 0L);

    public final long mostSigBits;
    public final long leastSigBits;

    public Uuid(long mostSigBits, long leastSigBits) {
        this.mostSigBits = mostSigBits;
        this.leastSigBits = leastSigBits;
    }

    /**
     * Any stream holding Uuid fields directly is rejected; streams written by this class hold a
     * UuidProxy instead.
     */
    private void readObject(ObjectInputStream stream) throws InvalidObjectException {
        throw new InvalidObjectException("Deserialization is supported via proxy only");
    }

    private Object writeReplace() {
        UuidProxy proxy = new UuidProxy();
        proxy.mostSigBits = mostSigBits;
        proxy.leastSigBits = leastSigBits;
        return proxy;
    }

    // 按无符号数比较。
    @Override
    public int compareTo(Object o) {
        Uuid other = (Uuid) o;
        l_2.f(other, "other");
        if (mostSigBits != other.mostSigBits) {
            // XOR with the sign bit maps unsigned order onto signed order. All ones (-1) becomes
            // Long.MAX_VALUE and 0 becomes Long.MIN_VALUE, so an all-ones half sorts above zero.
            return Long.compare(mostSigBits ^ -9223372036854775808L, other.mostSigBits ^ -9223372036854775808L);
        } else {
            return Long.compare(leastSigBits ^ -9223372036854775808L, other.leastSigBits ^ -9223372036854775808L);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o instanceof Uuid) {
            Uuid other = (Uuid) o;
            return mostSigBits == other.mostSigBits && leastSigBits == other.leastSigBits;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Both halves are folded with XOR before Long.hashCode, so equal halves such as (5, 5)
        // give 0 and hash to 0.
        long bits = mostSigBits ^ leastSigBits;
        return Long.hashCode(bits);
    }

    @Override
    public String toString() {
        // Byte 45 is the ASCII hyphen, placed at 8, 13, 18 and 23. That leaves runs of 8, 4, 4, 4
        // and 12 characters, which e_2.s fills from byte ranges 0–4, 4–6 and 6–8 of the high half
        // and 0–2 and 2–8 of the low half.
        byte[] bytes = new byte[36];
        e_2.s(mostSigBits, bytes, 0, 0, 4);
        bytes[8] = 45;
        e_2.s(mostSigBits, bytes, 9, 4, 6);
        bytes[13] = 45;
        e_2.s(mostSigBits, bytes, 14, 6, 8);
        bytes[18] = 45;
        e_2.s(leastSigBits, bytes, 19, 0, 2);
        bytes[23] = 45;
        e_2.s(leastSigBits, bytes, 24, 2, 8);
        return t_2.M(bytes);
    }
}
