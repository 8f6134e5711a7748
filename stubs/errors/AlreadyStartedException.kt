// Shim: Koin's KoinApplicationAlreadyStartedException.
package errors

typealias AlreadyStartedException = org.koin.core.error.KoinApplicationAlreadyStartedException
