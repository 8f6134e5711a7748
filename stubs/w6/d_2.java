// Shim: ktor's ResponseObserverConfig (a = response handler, b = call filter).
package w6;

public final class d_2 {
    public c7.i_2 a;
    public animation.ConverterFunction b;
}
