package app.permissions.ui

import app.core.MultiplexDelegate
import app.tasks.PendingTask

/** A listener on the notification permission's answer: the task it settles and the delegate that asked. */
class PermissionCallback(val pending: PendingTask, val delegate: MultiplexDelegate)
