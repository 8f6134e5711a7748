// Shim: androidx.activity's ActivityResultLauncher under the name MultiplexDelegate calls.
package app.activity

typealias ActivityLauncher = androidx.activity.result.ActivityResultLauncher<*>
