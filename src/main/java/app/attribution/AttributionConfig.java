/*
 * Holds the attribution provider configs, plus headers taken from u_2.x. It refuses any list in
 * which two configs share a class. Equality, hashing and toString all cover both fields.
 */
package app.attribution;

import X6.u_2;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import app.support.z_2;

import tracking.ProviderConfig;

public final class AttributionConfig {

  public final List<ProviderConfig> providerConfigs;

  public final Map headers;

  public AttributionConfig(List<ProviderConfig> providers) {
    this.providerConfigs = providers;
    this.headers = u_2.x;
    HashSet seen = new HashSet();
    ArrayList distinct = new ArrayList();
    // Keeps one provider config per concrete class
    for (ProviderConfig provider : providers) {
      if (seen.add(z_2.a.b(provider.getClass()))) {
        distinct.add(provider);
      }
    }
    // Example: for configs [A, B, A2] where A and A2 share a class, distinct ends at size 2
    // against 3, so construction throws IllegalArgumentException; an empty list passes.
    if (distinct.size() != this.providerConfigs.size()) {
      throw new IllegalArgumentException("归因 provider 类型不能重复");
    }
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof AttributionConfig)) {
      return false;
    }
    AttributionConfig that = (AttributionConfig) other;
    return Intrinsics.areEqual(this.providerConfigs, that.providerConfigs) && Intrinsics.areEqual(this.headers, that.headers);
  }

  @Override
  public final int hashCode() {
    // Combines the fields as headers.hashCode() + 31 * providerConfigs.hashCode(), matching
    // equals, which compares the same two fields.
    return this.headers.hashCode() + this.providerConfigs.hashCode() * 31;
  }

  @Override
  public final String toString() {
    return "AttributionConfig(providerConfigs=" + this.providerConfigs + ", headers=" + this.headers + ")";
  }
}
