// Shim: the type of Compose's Composer.Empty marker as the code names it.
package O;

public class f {
}
