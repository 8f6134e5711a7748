// Stand-in: the failure a Lookup throws, one of BaseFailure's kind.
package app.failure;

public final class BundleData extends BaseFailure {
}
