package app.dortador

suspend fun BundleContext.pageStoreJob(pageKey: String) {
    // Delegates entirely to dropUse; no lock is taken here.
    dropUse(pageKey)
}
