/*
 * Copies one resource out of a built-in bundle into the repository store and announces it; a
 * resource that cannot be opened yields null and publishes no event.
 */
package app.dortador

internal suspend fun FetchStoreTask(
    source: BuiltInBundle,
    key: String,
    owner: BundleRepository,
    path: String,
    resource: ZalraVioAsset
): StoredResource? = source.openResource(
    resourceId = key
)?.let { inputStream ->
    owner.store.commit(
        version = path,
        resource = resource,
        stream = inputStream
    ).also {
        // The event is published only after commit returns, so a commit that throws publishes
        // nothing.
        owner.events.publish(ResourceStored(
            resourceCount = it.resourceCount,
            version = path,
            sourceUrl = key
        ))
    }
}
