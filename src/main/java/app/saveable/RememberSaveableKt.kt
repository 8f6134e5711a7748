/*
 * Keeps a value across recompositions and across saved-state restore, keyed by the composer's
 * current key in base 36. The public overloads copy the inputs and call rememberSaveableImpl. On
 * first composition, that function restores the value through the saver from the registry, or
 * calls init, and stores it in a SaveHolder. Later compositions reuse the holder's value while the
 * inputs still match. A side effect then pushes the latest saver, registry, key, value and inputs
 * into the holder.
 */
package app.saveable

import app.mainthread.Composer
import app.mainthread.SideEffect

/**
 * Saver used by [rememberSaveable] when no saver is given.
 */
val AutoSaver: Saver<Any?, Any> = Saver(save = { it }, restore = { it })

/**
 * The value is put into the text through its toString, so a null value reads as "null".
 */
fun unsupportedSaveMessage(value: Any?): String = "$value cannot be saved using the current SaveableStateRegistry. The default " +
                "implementation only supports types which can be stored inside the Bundle. Please " +
                "consider implementing a custom Saver for this class and pass it to rememberSaveable()."

/**
 * Copies the inputs array (a shallow copy), so later writes to the caller's array cannot change
 * the inputs the holder compares against.
 */
fun <T> rememberSaveable(
    inputs: Array<Any>,
    saver: Saver<T, Any>,
    init: () -> T,
    composer: Composer,
    flags: Int
): T = rememberSaveableImpl(
    inputs.copyOf(),
    saver,
    init,
    composer,
    // The saver's change bits move up by one slot; the inputs and init are always treated as given.
    0x180 or (flags shl 3 and 0x1C00),
    0
)

@Suppress("UNCHECKED_CAST")
fun <T> rememberSaveableImpl(
    inputs: Array<Any>,
    saver: Saver<T, out Any>,
    init: () -> T,
    composer: Composer,
    flags: Int,
    extra: Int
): T {
    // For example, a current key of 100 gives "2s", since 100 = 2·36 + 28. The same string is used
    // to look up restored state and to register the holder.
    val key = composer.currentKey.toString(36)
    val typedSaver = saver as Saver<T, Any>
    val saveableStateRegistry = composer.consume(SaveableStateRegistryLocal)
    // The first remembered slot holds the SaveHolder, and the second, read below, holds the effect
    // lambda, so these reads must stay in this order.
    var stored = composer.rememberedValue()
    if (stored == Composer.Empty) {
        // A missing registry, no saved entry, or a saver that restores null all fall back to
        // init().
        val restored = saveableStateRegistry?.consumeRestored(key)?.let { typedSaver.restore(it) }
        val value = restored ?: init()
        stored = SaveHolder(typedSaver, saveableStateRegistry, key, value, inputs)
        composer.updateRememberedValue(stored)
    }
    val holder = stored as SaveHolder<T>
    // A stored value only counts while the inputs are the same as when it was saved.
    val value = (if (inputs.contentEquals(holder.inputs)) holder.value else null) ?: init()

    // Rebuild the effect when anything it captures changed, so the holder gets the new values.
    val invalid = composer.changedInstance(holder) or
        ((((flags and 0x70) xor 0x30) > 32 && composer.changedInstance(saver)) || (flags and 0x30) == 32) or
        composer.changedInstance(saveableStateRegistry) or
        composer.changed(key) or
        composer.changedInstance(value) or
        composer.changedInstance(inputs)
    var effect = composer.rememberedValue()
    // The effect lambda is rebuilt only when a captured value changed, so an unchanged composition
    // reuses the one already remembered.
    if (invalid || effect == Composer.Empty) {
        effect = { holder.update(typedSaver, saveableStateRegistry, key, value, inputs) }
        composer.updateRememberedValue(effect)
    }
    SideEffect(effect as () -> Unit, composer)
    return value
}


/**
 * Uses AutoSaver, which saves and restores the value unchanged, with a fixed flag value.
 */
@Suppress("UNCHECKED_CAST")
fun <T> rememberSaveable(
    inputs: Array<Any>,
    init: () -> T,
    composer: Composer
): T = rememberSaveableImpl(
    inputs.copyOf(),
    AutoSaver as Saver<T, Any>,
    init,
    composer,
    3456,
    0
)


@Suppress("UNCHECKED_CAST")
fun rememberSaveableStateHolder(composer: Composer): MultiplexDelegate {
    // Opened here and closed by end(false) below, so the two calls must stay paired.
    composer.startReplaceGroup(1967007413)
    val inputs = arrayOf<Any>()
    // The init lambda is remembered so the same instance is passed on every recomposition.
    var init = composer.rememberedValue()
    if (init == Composer.Empty) {
        init = { MultiplexDelegate() }
        composer.updateRememberedValue(init)
    }
    val stateHolder = rememberSaveable(
        inputs,
        MultiplexDelegate.saver,
        init as () -> MultiplexDelegate,
        composer,
        384
    )
    // Assigned on every composition, so the holder always uses the registry currently provided.
    stateHolder.registry = composer.consume(SaveableStateRegistryLocal)
    composer.end(false)
    return stateHolder
}
