// Shim: Koin's Module.
package module

typealias Module = org.koin.core.module.Module
