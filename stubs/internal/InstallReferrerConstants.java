// Stand-in: the install-referrer AIDL's helper class (its request marker).
package internal;

public final class InstallReferrerConstants {
    public static final int MARKER = 1;
}
