/*
 * Interface constant that gives every implementor the shared ClassRegistry singleton.
 */
package app.meta;

public interface RegistryHolder {
    ClassRegistry REGISTRY = ClassRegistry.INSTANCE;
}
