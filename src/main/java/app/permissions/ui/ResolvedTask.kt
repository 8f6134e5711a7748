package app.permissions.ui

import app.tasks.PendingTask

/** A task answered at once: the permission was already there. */
class ResolvedTask(result: Boolean) : PendingTask(result)
