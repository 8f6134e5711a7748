/*
 * Reads the update target from whichever UpdateState subtype carries one. isForced and the
 * updateTarget extension both build on targetOf, so a new subtype with a target must be added to
 * its when.
 */
package app.state

import app.update.Available
import app.update.Checking
import app.update.Downloading
import app.update.Failed
import app.update.Installing
import app.update.PackageUpdateTarget
import app.update.Paused
import app.update.ReadyToInstall
import app.update.UpdateState

/** The target a state carries, if any, and whether it is forced. */
object UpdateStates {
    @JvmStatic
    fun targetOf(state: UpdateState): PackageUpdateTarget? = when (state) {
        is Available -> state.target
        is Checking -> state.target
        is Downloading -> state.target
        is Paused -> state.target
        is ReadyToInstall -> state.target
        is Installing -> state.target
        is Failed -> state.target
        else -> null
    }

    /**
     * A state without a target counts as not forced, because null == true is false.
     */
    @JvmStatic
    fun isForced(state: UpdateState): Boolean = targetOf(state)?.forced == true
}

fun UpdateState.updateTarget(): PackageUpdateTarget? = UpdateStates.targetOf(this)
