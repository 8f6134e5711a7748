package initializers;

import app.navigation.MainDestination;
import app.navigation.SplashDestination;
import kotlinx.serialization.internal.ObjectSerializer;

/**
 * Builds the serializer of a route object for its lazy: kind 15 for MainDestination, kind 16 for
 * SplashDestination.
 */
public final class SerializerInitializer implements kotlin.jvm.functions.Function0 {
    public final int kind;

    public SerializerInitializer(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 15:
                return new ObjectSerializer("org.fentaren.group.ui.navigation.AppNavigation.Main", MainDestination.INSTANCE);
            default:
                return new ObjectSerializer("org.fentaren.group.ui.navigation.AppNavigation.Splash", SplashDestination.INSTANCE);
        }
    }
}
