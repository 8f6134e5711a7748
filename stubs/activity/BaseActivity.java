// Shim: androidx.activity's ComponentActivity under the name MainActivity uses; the same base as host.HostActivity.
package activity;

public class BaseActivity extends host.HostActivity {
}
