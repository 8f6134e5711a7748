// Shim: ads-adservices-java's MeasurementManagerFutures implementation under its obfuscated name (a = its MeasurementManager).
package n2

class d_2(@JvmField val a: e_2)
