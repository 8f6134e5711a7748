// Stand-in: Firebase's DataCollectionConfigStorage (the data-collection default) under the name the code calls.
package app.config;

public final class ConfigStorage {
    public boolean enabled = true;
}
