/*
 * Suspend lambda that, when run, schedules install-related work in the background instead of doing
 * it inline. It wraps the stored InstallInfoProvider in an InstallBlock. It then launches a
 * KClassCubeTask with the AttributionBridgeModule class in CubeRegistryKt.scopeDefault and returns
 * straight away. invoke runs the body once on a fresh copy and returns Unit.
 */
package app.bridge;

import app.attribution.AttributionBridgeModule;
import app.cube.CubeRegistry;
import app.cube.CubeRegistryKt;
import app.cube.KClassCubeTask;
import app.install.InstallInfoProvider;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class SessionStarter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final InstallInfoProvider installInfoProvider;

    public SessionStarter(InstallInfoProvider installInfoProvider, Continuation continuation) {
        super(2, continuation);
        this.installInfoProvider = installInfoProvider;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SessionStarter(this.installInfoProvider, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SessionStarter sessionStarter = (SessionStarter) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        sessionStarter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume result is rethrown here, before anything is launched.
        ResultKt.throwOnFailure(obj);
        // The block gets the provider captured at construction and a null second argument.
        InstallBlock installBlock = new InstallBlock(this.installInfoProvider, null);
        Object registry = CubeRegistry.cubeContainer;
        KClass moduleClass = Reflection.getOrCreateKotlinClass(AttributionBridgeModule.class);
        // The launched job is neither kept nor awaited, so its completion and failures are not
        // visible here. The task gets the module class, the block and a null third argument.
        BuildersKt.launch(CubeRegistryKt.scopeDefault, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new KClassCubeTask(moduleClass, installBlock, null));
        return Unit.INSTANCE;
    }
}
