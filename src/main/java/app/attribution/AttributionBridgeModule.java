/*
 * Builds one AttributionManager per provider config at construction. In register, it first adds
 * two listeners to ListenerRegistry and only logs a warning if that throws. It then walks the
 * managers in list order and wires each one to storage, a session and activity lifecycle events.
 * Each manager gets its own PreferenceStorage and SnapshotStore over the "cube_attribution"
 * preferences, a fresh AttributionSession and a LifecycleDispatcher registered on the Application.
 */
package app.attribution;

import app.messaging.support.LifecycleDispatcher;

import W6.n_2;

import X6.o_2;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import cube.CubeModule;

import java.util.ArrayList;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import logging.Loggers;
import logging.TaggedLogger;

import loglevel.LogLevel;

import app.support.z_2;

import storage.SnapshotStore;

import sessions.AttributionSession;

import storage.PreferenceStorage;

import attribution.AttributionManager;
import tracking.ProviderConfig;
import tracking.ProviderDefaults;

import app.webview.ListenerRegistry;

public final class AttributionBridgeModule extends CubeModule {
  public final AttributionConfig config;
  public final ArrayList providers;

  public AttributionBridgeModule(AttributionConfig config) {
    this.config = config;
    Iterable<ProviderConfig> iterable = config.providerConfigs;
    // The capacity comes from o_2.H with the provider list and 10; the list then grows by one
    // manager per config, in config order.
    int capacity = o_2.H(iterable, 10);
    ArrayList adapted = new ArrayList(capacity);

    for (ProviderConfig provider : iterable) {
      // A config that fails this check aborts the constructor with IllegalStateException naming
      // its class, so providers is never assigned.
      if (!(provider instanceof ProviderConfig)) {
        throw new java.lang.IllegalStateException(("不支持的归因 provider 配置: " + z_2.a.b(provider.getClass()).z()).toString());
      }
      adapted.add(new AttributionManager((ProviderConfig) provider));
    }
    this.providers = adapted;
  }

  @Override
  public final void register(Context ctx) {
    Unit unit = Unit.INSTANCE;
    Object registered;

    // Failures are caught as Throwable: registered holds Unit on success or W6.a_2.b(e) on
    // failure. A non-null n_2.a result is only logged at WARN, so register goes on to set up the
    // providers.
    try {
      ListenerRegistry.register(new app.attribution2.AttributionBridgeModule());
      ListenerRegistry.register(app.bridge.AnalyticsBridge::new);
      registered = unit;
    } catch (Throwable e) {
      registered = W6.a_2.b(e);
    }

    Throwable failure = n_2.a(registered);
    if (failure != null) {
      TaggedLogger logger = Loggers.forTag("AttributionCube-register");
      LogLevel level = LogLevel.WARN;
      if (logger.isLoggable(level)) {
        logger.warn("注册 AttributionBridgeModule 失败: " + failure.getMessage());
      }
    }

    for (AttributionManager provider : (ArrayList<AttributionManager>) this.providers) {
      Map headers = this.config.headers;

      provider.getClass();

      int defaults = ProviderDefaults.flags;

      // All providers share the one private preferences file "cube_attribution", each
      // through a separate storage wrapper.
      SharedPreferences prefs = ctx.getApplicationContext()
        .getSharedPreferences("cube_attribution", Context.MODE_PRIVATE);
      Intrinsics.checkNotNull(prefs);

      PreferenceStorage preferences = new PreferenceStorage(prefs);
      provider.snapshotStore = new SnapshotStore(preferences);
      AttributionSession session = new AttributionSession();

      // Lifecycle callbacks need an Application; when the application context is not one, a
      // warning is logged and the manager still gets its snapshot store and session.
      Context rawCtx = ctx.getApplicationContext();
      Application application;
      if (rawCtx instanceof Application) {
        application = (Application) rawCtx;
      } else {
        application = null;
      }

      if (application == null) {
        Log.w("AttributionCube", "无法获取 Application Context，跳过生命周期注册");
      } else {
        Object callbacksRegistered;
        try {
          // A failure here is caught and logged for this manager alone, so the managers after it
          // are still set up.
          application.registerActivityLifecycleCallbacks(new LifecycleDispatcher(3, provider));
          callbacksRegistered = unit;
        } catch (Throwable e) {
          callbacksRegistered = W6.a_2.b(e);
        }
        Throwable callbackFailure = n_2.a(callbacksRegistered);
        if (callbackFailure != null) {
          Log.w("AttributionCube", "注册 ActivityLifecycleCallbacks 失败: " + callbackFailure.getMessage());
        }
      }

      // The session is assigned after the lifecycle step on every path, including when that step
      // was skipped or failed.
      provider.session = session;
      provider.config.getClass();
    }
  }
}
