// Shim: ktor's OutgoingContent.
package content

typealias BodyContent = io.ktor.http.content.OutgoingContent
