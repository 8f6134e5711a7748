package referrer

/** The install referrer, and the texts its attribution keys are read from, in order. */
class ReferrerInfo(
    val referrerId: String?,
    val primaryParams: String?,
    val secondaryParams: String?,
    val fallbackParams: String?,
)
