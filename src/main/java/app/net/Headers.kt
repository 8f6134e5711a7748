/*
 * Collects the given headers into a list, in argument order.
 */
package app.net

import app.dns.NetworkHeader

fun headersOf(vararg headers: NetworkHeader): List<NetworkHeader> = headers.toList()
