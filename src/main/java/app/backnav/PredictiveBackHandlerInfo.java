/*
 * Value key that pairs an owner with a long composite key for a predictive back handler. Equality
 * requires the owners to match under l_2.a and the keys to be equal. hashCode multiplies the owner
 * hash by 31 and adds the key hash, so the owner must be non-null or hashCode throws
 * NullPointerException.
 */
package app.backnav;

import s7.F_2;

import app.support.l_2;

public final class PredictiveBackHandlerInfo extends F_2 {
    public final long compositeKey;
    public final Object owner;

    public PredictiveBackHandlerInfo(long compositeKey, Object owner) {
        this.owner = owner;
        this.compositeKey = compositeKey;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PredictiveBackHandlerInfo)) {
            return false;
        }
        PredictiveBackHandlerInfo predictiveBackHandlerInfo = (PredictiveBackHandlerInfo) obj;
        if (!l_2.a(this.owner, predictiveBackHandlerInfo.owner)) {
            return false;
        }
        return this.compositeKey == predictiveBackHandlerInfo.compositeKey;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.owner.hashCode() * 31;
        long key = this.compositeKey;
        return Long.hashCode(key) + hashCode;
    }

    @Override
    public final String toString() {
        return "PredictiveBackHandlerInfo(owner=" + this.owner + ", compositeKey=" + this.compositeKey + ")";
    }
}
