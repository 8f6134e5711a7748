// Shim: kotlinx.coroutines' ThreadContextElement (a0 = updateThreadContext).
package W8;

public interface a_2 extends a7.h {
    Object a0(a7.j context);
}
