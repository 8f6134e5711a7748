package app.reporting

import app.network.PushClient

/** Holds the push backend client that bind reports go through. */
class ServerReporter(val api: PushClient)
