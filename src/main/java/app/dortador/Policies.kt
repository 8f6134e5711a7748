package app.dortador

/** Routing of request paths to manifest paths (see app.routing.resolveRequestPath). */
object RoutePolicy

/** A local asset's query string is dropped before lookup. */
object QueryPolicy
