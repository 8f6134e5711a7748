// Shim: androidx.activity.result.ActivityResultRegistryOwner (e = getActivityResultRegistry).
package g;

public interface h {
    c.i_2 e();
}
