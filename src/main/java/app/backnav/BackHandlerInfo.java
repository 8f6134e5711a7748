/*
 * Value key that pairs an owner object with a long composite key. Two infos are equal only when
 * the owners match under l_2.a and the keys are equal.
 */
package app.backnav;

import s7.F_2;

import app.support.l_2;

public final class BackHandlerInfo extends F_2 {
    public final long compositeKey;
    public final Object owner;

    public BackHandlerInfo(long compositeKey, Object owner) {
        this.owner = owner;
        this.compositeKey = compositeKey;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BackHandlerInfo)) {
            return false;
        }
        BackHandlerInfo backHandlerInfo = (BackHandlerInfo) obj;
        if (!l_2.a(this.owner, backHandlerInfo.owner)) {
            return false;
        }
        return this.compositeKey == backHandlerInfo.compositeKey;
    }

    @Override
    public final int hashCode() {
        // The owner must be non-null, or this throws NullPointerException. The owner hash is
        // multiplied by 31 and the key hash is added: owner hash 2 and key 5 give 62 + 5 = 67.
        int hashCode = this.owner.hashCode() * 31;
        long key = this.compositeKey;
        return Long.hashCode(key) + hashCode;
    }

    @Override
    public final String toString() {
        return "BackHandlerInfo(owner=" + this.owner + ", compositeKey=" + this.compositeKey + ")";
    }
}
