/*
 * Externalizable serial form of Uuid that writes the high and low halves as two longs. readResolve
 * turns it back into a Uuid, reusing NIL when both halves are zero.
 */
package app.uuid;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

import app.support.l_2;

public final class UuidProxy implements Externalizable {
    public long mostSigBits;
    public long leastSigBits;

    private Object readResolve() {
        return mostSigBits == 0L && leastSigBits == 0L ? Uuid.NIL : new Uuid(mostSigBits, leastSigBits);
    }

    @Override
    public void readExternal(ObjectInput input) throws IOException {
        l_2.f(input, "input");
        // Reads the high half and then the low half, the same order writeExternal uses.
        mostSigBits = input.readLong();
        leastSigBits = input.readLong();
    }

    @Override
    public void writeExternal(ObjectOutput output) throws IOException {
        l_2.f(output, "output");
        output.writeLong(mostSigBits);
        output.writeLong(leastSigBits);
    }
}
