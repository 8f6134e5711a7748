package app.reporting

import app.network.ServerClient

/** Holds the push backend client that bind reports go through. */
class ServerReporter(val api: ServerClient)
