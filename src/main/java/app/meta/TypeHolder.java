/*
 * Root contract: each implementor reports its KClassKey through getType.
 */
package app.meta;

public interface TypeHolder {
    KClassKey getType();
}
