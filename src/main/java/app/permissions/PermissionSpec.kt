package app.permissions

/** The Android permissions one asked-for permission stands for (com.google.android.gms.internal.measurement.K1_2.D/E). */
class PermissionSpec(vararg val permissions: String)
