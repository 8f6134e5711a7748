/*
 * Immutable value holding a network operator code and name, a slot count, a phone type and four
 * nullable Boolean connection flags, carried through serialization by NetworkDataSerializer via
 * the static Companion. The bitmask constructor is the decoding path and refuses to build an
 * object unless all eight elements were read. The plain constructor stores its arguments as given.
 * equals, hashCode and toString cover the same eight fields, and each flag may be null.
 */
package app.device2;

import hash.HashUtils;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import string.StringConcat;
import app.support.ObjectUtils;
import value.ValueUtils;

@Serializable
public final class NetworkData {
    public static final NetworkDataSerializerCompanion Companion = new NetworkDataSerializerCompanion();
    public final String operator;
    public final String operatorName;
    public final int slotCount;
    public final int phoneType;
    /**
     * The four flags are boxed, so each can hold true, false or null.
     */
    public final Boolean isVPN;
    public final Boolean isWIFI;
    public final Boolean isEthernet;
    public final Boolean isCellular;

    /**
     * seen holds one bit per decoded element, from bit 0 for operator to bit 7 for isCellular,
     * matching the parameter order.
     */
    public NetworkData(int seen, String operator, String operatorName, int slotCount, int phoneType, Boolean isVPN, Boolean isWIFI, Boolean isEthernet, Boolean isCellular) {
        // all eight elements are required
        if (255 != (seen & 255)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 255, NetworkDataSerializer.INSTANCE.getDescriptor());
            // Only reached if the helper returned; throwing null raises a NullPointerException, so
            // construction cannot go on.
            throw null;
        }
        this.operator = operator;
        this.operatorName = operatorName;
        this.slotCount = slotCount;
        this.phoneType = phoneType;
        this.isVPN = isVPN;
        this.isWIFI = isWIFI;
        this.isEthernet = isEthernet;
        this.isCellular = isCellular;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NetworkData)) {
            return false;
        }
        NetworkData networkData = (NetworkData) obj;
        if (!ObjectUtils.areEqual(this.operator, networkData.operator)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.operatorName, networkData.operatorName)) {
            return false;
        }
        // slotCount and phoneType are primitive ints and are compared with !=.
        if (this.slotCount != networkData.slotCount) {
            return false;
        }
        if (this.phoneType != networkData.phoneType) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.isVPN, networkData.isVPN)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.isWIFI, networkData.isWIFI)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.isEthernet, networkData.isEthernet)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.isCellular, networkData.isCellular)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the same fields as equals, in the same order, with 31 as the multiplier at each
        // step.
        int hash = HashUtils.mix(this.operator.hashCode() * 31, this.operatorName, 31);
        int mixInt = ValueUtils.mixInt(this.phoneType, ValueUtils.mixInt(this.slotCount, hash, 31), 31);
        Boolean vpn = this.isVPN;
        int cellularHash = 0;
        // Each null flag adds 0, while Boolean.hashCode adds 1231 for true and 1237 for false.
        // With all four flags null, the result is the int mix times 31 three times, that is 29791,
        // wrapping on overflow.
        int hashCode = (mixInt + (vpn == null ? 0 : vpn.hashCode())) * 31;
        Boolean wifi = this.isWIFI;
        int hashCode2 = (hashCode + (wifi == null ? 0 : wifi.hashCode())) * 31;
        Boolean ethernet = this.isEthernet;
        int hashCode3 = (hashCode2 + (ethernet == null ? 0 : ethernet.hashCode())) * 31;
        Boolean cellular = this.isCellular;
        if (cellular != null) {
            cellularHash = cellular.hashCode();
        }
        return hashCode3 + cellularHash;
    }

    @Override
    public final String toString() {
        // A null flag is printed as the text null by StringBuilder.append.
        StringBuilder builder = StringConcat.start("NetworkData(operator=", this.operator, ", operatorName=", this.operatorName, ", slotCount=");
        builder.append(this.slotCount);
        builder.append(", phoneType=");
        builder.append(this.phoneType);
        builder.append(", isVPN=");
        builder.append(this.isVPN);
        builder.append(", isWIFI=");
        builder.append(this.isWIFI);
        builder.append(", isEthernet=");
        builder.append(this.isEthernet);
        builder.append(", isCellular=");
        builder.append(this.isCellular);
        builder.append(")");
        return builder.toString();
    }

    /**
     * Direct constructor with no presence check.
     */
    public NetworkData(String operator, String operatorName, int slotCount, int phoneType, Boolean isVPN, Boolean isWIFI, Boolean isEthernet, Boolean isCellular) {
        this.operator = operator;
        this.operatorName = operatorName;
        this.slotCount = slotCount;
        this.phoneType = phoneType;
        this.isVPN = isVPN;
        this.isWIFI = isWIFI;
        this.isEthernet = isEthernet;
        this.isCellular = isCellular;
    }
}
