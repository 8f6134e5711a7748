/*
 * Models a context with no fields: every instance equals every other, and hashCode and toString
 * return fixed values.
 */
package app.webview;

public final class BridgeInvocationContext {
    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof BridgeInvocationContext)) {
            return false;
        }
        ((BridgeInvocationContext)other).getClass();
        return true;
    }

    @Override
    public final int hashCode() {
        // This is the same for all instances: Boolean.hashCode(true) is 1231, so the sum is 38161
        // plus the hash of BridgeMode.Compatibility.
        int result = Boolean.hashCode(true) * 31;
        return BridgeMode.Compatibility.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "BridgeInvocationContext(sourceOrigin=null, isMainFrame=true, transport=" + BridgeMode.Compatibility + ')';
    }
}
