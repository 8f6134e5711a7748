/*
 * Immutable summary of a prune run: the versions removed, the bytes freed and the versions
 * skipped. Both lists must be non-null. Equality compares all three fields, and list comparison
 * depends on order.
 */
package app.dortador;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import util.ValueUtils;

/**
 * prune 结果。
 *
 * @property removedVersions 实际删除的版本。
 * @property releasedBytes 释放的字节数。
 * @property skippedReferenced 因仍被引用而跳过的版本。
 */
public final class PruneResult {

    public final List<String> removedVersions;

    public final long releasedBytes;

    public final List<String> skippedReferenced;

    public PruneResult(final List<String> removedVersions, final long releasedBytes, final List<String> skippedReferenced) {
        // Null lists are rejected before assignment, so equals and hashCode never see a null list.
        Intrinsics.checkNotNullParameter(removedVersions, "removedVersions");
        Intrinsics.checkNotNullParameter(skippedReferenced, "skippedReferenced");
        this.removedVersions = removedVersions;
        this.releasedBytes = releasedBytes;
        this.skippedReferenced = skippedReferenced;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof PruneResult == false) {
            return false;
        }
        final PruneResult otherValue = (PruneResult) other;
        // List equality is positional, so the same versions in a different order make two results
        // unequal.
        if (Intrinsics.areEqual(removedVersions, otherValue.removedVersions) == false) {
            return false;
        }
        if (releasedBytes != otherValue.releasedBytes) {
            return false;
        }
        if (Intrinsics.areEqual(skippedReferenced, otherValue.skippedReferenced) == false) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = removedVersions.hashCode();
        // Scales the first list's hash by 31, passes it to ValueUtils.combineLong with 31 and
        // releasedBytes, then adds the skipped list's hash.
        result = (result * 31);
        result = ValueUtils.combineLong(result, 31, releasedBytes);
        result += skippedReferenced.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "PruneResult(removedVersions=" + removedVersions + ", releasedBytes=" + releasedBytes + ", skippedReferenced=" + skippedReferenced + ")";
    }
}
