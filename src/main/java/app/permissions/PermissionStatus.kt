package app.permissions

/** A permission's state as the page sees it. */
enum class PermissionStatus {
    NOT_DETERMINED,
    NOT_GRANTED,
    GRANTED,
    DENIED,
    DENIED_ALWAYS,
    NOT_SUPPORTED
}
