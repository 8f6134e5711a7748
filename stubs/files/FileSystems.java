// Shim: okio.FileSystem.SYSTEM under the name the code calls.
package files;

public final class FileSystems {
    public static final ga.m_2 system = new ga.m_2(okio.FileSystem.SYSTEM);
}
