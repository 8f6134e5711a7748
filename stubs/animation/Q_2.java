// Shim: animation-core's RepeatMode.
package animation;

public enum Q_2 {
    Restart,
    Reverse
}
