// Stand-in for coil3's RealDiskCache (coil is not on the class path and nothing here loads images through it).
package O2;

public final class c_2 {
}
