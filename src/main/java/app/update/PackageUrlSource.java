/*
 * Two suspend-style operations, each taking a continuation: resolve a package URL, and reset.
 */
package app.update;

public interface PackageUrlSource {
    Object resolvePackageUrl(c7.c_2 continuation);

    Object reset(a7.e_2 continuation);
}
