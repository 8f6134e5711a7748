// Shim: ktor's OutgoingContent.WriteChannelContent.
package content

typealias ChannelBodyContent = io.ktor.http.content.OutgoingContent.WriteChannelContent
