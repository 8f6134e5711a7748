/*
 * Produces many different lazily needed values from a single Function0 class: the id given at
 * construction picks a branch of invoke, which builds and returns that value. Branches cover a
 * shared cache, an HTTP-backed API client, lifecycle and registry defaults, date, time and offset
 * formats, app package information, a permission map, enum serializers, an empty-string state and
 * bundled resources. Most branches build a fresh object on each call, but ids 0 and 3 return
 * shared instances, several ids return null, and id 1 always throws.
 */
package app.provider;

import jobs.JobKey;
import jobs.RoutePolicy;

import compose.CompositionLocal;
import compose.ProvidableLocal;
import compose.StateFactory;

import kotlin.collections.CollectionsKt;
import kotlin.enums.EnumEntries;
import kotlin.collections.MapsKt;

import registry.MapRegistry;
import registry.RegistryLocals;

import webview.FormatLambda;
import app.webview.WebViewComposables;

import datetime.DefaultFormatter;
import datetime.UpdateOutcome;

import kotlin.coroutines.CoroutineContext;

import formats.DateFormat;
import formats.DateFormatBuilder;
import formats.DateTimeFormat;
import formats.DateTimeFormatBuilder;
import formats.FormatBuilder;
import formats.OffsetFormat;
import formats.OffsetFormatBuilder;
import formats.Padding;
import formats.TimeFormat;
import formats.TimeFormatBuilder;
import formats.YearMonthFormat;
import formats.YearMonthFormatBuilder;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;

import formatting.FormatStructure;

import resources.DrawableResource;
import resources.ResourceCallbacks;
import resources.ResourceItem;
import resources.StringResource;

import java.util.LinkedHashMap;
import java.util.Map;

import http.ClientConfig;
import http.EngineDefaults;
import http.HttpClient;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.support.ObjectUtils;

import engine.Engine;
import engine.EngineFactory;

import kotlinx.serialization.internal.EnumsKt;

import bundle.BundleManifest;

import app.cube.CubeRegistry;

import lifecycle.DefaultLifecycle;
import lifecycle.LifecycleLocals;

import viewmodel.ViewModelLocals;

import locals.PlatformLocals;
import locals.WindowLocals;

import startup.StartupState;

import app.update.CompatUtils;

import bridge.AppInfo;
import bridge.BridgePermission;
import bridge.PermissionStateResult;

import setkit.SetFactory;

import api.ApiClient;

public final class LazyValueFactory implements Function0 {
    /**
     * Chooses the branch of invoke. Ids 0 to 28 have their own cases, and any other value,
     * negative ones included, yields the app name string resource.
     */
    public final int id;

    public LazyValueFactory(int i) {
        this.id = i;
    }

    @Override
    public final Object invoke() {
        // Floor for the permission map's initial capacity in case 23.
        int minCapacity = 16;
        String version = "";
        // Zero padding shared by the date, time and year-month formats in cases 12, 13, 15 and 19.
        Padding zeroPadding = Padding.ZERO;
        // Stays null in case 22 unless a version name other than the fallback is read.
        String knownVersion = null;
        switch (this.id) {
            case 0:
                return CacheDefaults.defaultCache;
            case 1:
                // Id 1 never yields a value; calling it reports that the lifecycle owner local was
                // read without being provided.
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            // Builds a new engine and HTTP client on every call, and attaches a completion handler
            // carrying the engine to the client's job before wrapping the client in an ApiClient.
            case 2: {
                EngineFactory engineFactory = EngineDefaults.FACTORY;
                ClientConfig config = new ClientConfig();
                Engine clientEngine = engineFactory.create(config.engineConfig);
                HttpClient client = new HttpClient(clientEngine, config);
                CoroutineContext.Element job = client.coroutineContext.get(JobKey.KEY);
                ((RoutePolicy) job).onCompletion(new ResourceCallbacks(4, clientEngine));
                return new ApiClient(client);
            }
            case 3: {
                // The lifecycle local is read but not used, and every call returns the same
                // DefaultLifecycle instance.
                ProvidableLocal local = LifecycleLocals.LOCAL;
                return DefaultLifecycle.INSTANCE;
            }
            case 4:
                // Each call gets a new, empty registry; LinkedHashMap keeps its entries in
                // insertion order.
                return new MapRegistry(new LinkedHashMap<>());
            case 5: {
                // Cases 5, 6, 7, 20 and 21 each read a composition local without using it and
                // return null.
                ProvidableLocal local = RegistryLocals.LOCAL;
                return null;
            }
            case 6: {
                CompositionLocal local = ViewModelLocals.LOCAL;
                return null;
            }
            case 7: {
                ProvidableLocal local = WebViewComposables.LOCAL;
                return null;
            }
            case 8:
                // Cases 8 to 10 build case-insensitive parsers: a combined date-time here, an
                // offset id in case 9 and a date in case 10.
                return UpdateOutcome.appendDateTime(UpdateOutcome.newBuilder().parseCaseInsensitive()).toFormatter();
            case 9:
                return UpdateOutcome.newBuilder().parseCaseInsensitive().appendOffsetId().toFormatter();
            case 10:
                return UpdateOutcome.appendDate(UpdateOutcome.newBuilder().parseCaseInsensitive()).toFormatter();
            case 11:
                return DefaultFormatter.create();
            case 12: {
                // Fields come out in the order year, '-', month, '-', day, each zero-padded; case
                // 13 keeps the same fields with no separators.
                DateFormatBuilder builder = new DateFormatBuilder(new FormatStructure());
                builder.appendYear(zeroPadding);
                BundleManifest.appendChar(builder, '-');
                builder.appendMonth(zeroPadding);
                BundleManifest.appendChar(builder, '-');
                builder.appendDay(zeroPadding);
                return new DateFormat(builder.build());
            }
            case 13: {
                DateFormatBuilder builder = new DateFormatBuilder(new FormatStructure());
                builder.appendYear(zeroPadding);
                builder.appendMonth(zeroPadding);
                builder.appendDay(zeroPadding);
                return new DateFormat(builder.build());
            }
            case 14: {
                // The offset fields are added by applying the FormatLambda with id 8 to the
                // builder before it is built.
                FormatLambda offsetFields = new FormatLambda(8);
                FormatBuilder builder = new OffsetFormatBuilder(new FormatStructure());
                offsetFields.applyTo(builder);
                return new OffsetFormat(builder.build());
            }
            case 15: {
                // Hour and minute are joined by ':', and are followed by a choice between the
                // parts built by FormatLambdas 11 and 12.
                TimeFormatBuilder builder = new TimeFormatBuilder(new FormatStructure());
                builder.appendHour(zeroPadding);
                BundleManifest.appendChar(builder, ':');
                builder.appendMinute(zeroPadding);
                BundleManifest.appendAlternatives(builder, new Function1[]{new FormatLambda(11)}, new FormatLambda(12));
                return new TimeFormat(builder.build());
            }
            case 16: {
                // Cases 16 and 17 consist only of a choice of alternatives, built here from
                // FormatLambdas 23 and 24 and in case 17 from 15 and 16.
                FormatBuilder builder = new DateTimeFormatBuilder(new FormatStructure());
                BundleManifest.appendAlternatives(builder, new Function1[]{new FormatLambda(23)}, new FormatLambda(24));
                return new DateTimeFormat(builder.build());
            }
            case 17: {
                FormatBuilder builder = new DateTimeFormatBuilder(new FormatStructure());
                BundleManifest.appendAlternatives(builder, new Function1[]{new FormatLambda(15)}, new FormatLambda(16));
                return new DateTimeFormat(builder.build());
            }
            case 18: {
                // All date fields come first, then all time fields, with nothing added between
                // them here.
                DateTimeFormatBuilder builder = new DateTimeFormatBuilder(new FormatStructure());
                DateTimeFormatBuilder.appendDateFields(builder);
                DateTimeFormatBuilder.appendTimeFields(builder);
                return new DateTimeFormat(builder.build());
            }
            case 19: {
                YearMonthFormatBuilder builder = new YearMonthFormatBuilder(new FormatStructure());
                builder.appendYear(zeroPadding);
                BundleManifest.appendChar(builder, '-');
                builder.appendMonth(zeroPadding);
                return new YearMonthFormat(builder.build());
            }
            case 20: {
                ProvidableLocal local = PlatformLocals.LOCAL;
                return null;
            }
            case 21: {
                ProvidableLocal local = WindowLocals.LOCAL;
                return null;
            }
            // Gathers the package name, label, version code and version name from the registry's
            // Context. Each lookup sits in its own try block, so one failing lookup leaves the
            // others intact. A failed or null lookup falls back to "unknown", which is then turned
            // into an empty string for the three text fields; the version code falls back to 0.
            case 22: {
                String packageName;
                try {
                    StartupState state = CubeRegistry.STATE;
                    packageName = CubeRegistry.getContext().getPackageName();
                } catch (Exception unused) {
                    packageName = "unknown";
                }
                String appPackage = "";
                try {
                    // A package literally named "unknown" cannot be told apart from a failed
                    // lookup, so it is reported as empty too.
                    if (packageName.equals("unknown")) {
                        packageName = null;
                    }
                    appPackage = packageName == null ? "" : packageName;
                } catch (Exception unused) {
                }
                String label = "unknown";
                try {
                    StartupState state = CubeRegistry.STATE;
                    Context context = CubeRegistry.getContext();
                    label = context.getPackageManager().getApplicationLabel(context.getApplicationInfo()).toString();
                } catch (Exception unused) {
                }
                String appLabel = "";
                try {
                    if (ObjectUtils.areEqual(label, "unknown")) {
                        label = null;
                    }
                    appLabel = label == null ? "" : label;
                } catch (Exception unused) {
                }
                String versionName;
                try {
                    StartupState state = CubeRegistry.STATE;
                    Context context = CubeRegistry.getContext();
                    // On API 33 and newer the flags overload from CompatUtils is used; older
                    // releases pass plain flags 0.
                    versionName = (Build.VERSION.SDK_INT >= 33
                            ? context.getPackageManager().getPackageInfo(context.getPackageName(), CompatUtils.getDefaultPackageInfoFlags())
                            : context.getPackageManager().getPackageInfo(context.getPackageName(), 0)).versionName;
                    if (versionName == null) {
                        versionName = "unknown";
                    }
                } catch (Exception unused) {
                    versionName = "unknown";
                }
                try {
                    // A lookup that threw leaves "unknown", so knownVersion stays null and version
                    // stays empty; a real name passes through to version unchanged.
                    if (!versionName.equals("unknown")) {
                        knownVersion = versionName;
                    }
                    if (knownVersion != null) {
                        version = knownVersion;
                    }
                } catch (Exception unused) {
                }
                long versionCode = 0L;
                try {
                    StartupState state = CubeRegistry.STATE;
                    Context context = CubeRegistry.getContext();
                    int sdk = Build.VERSION.SDK_INT;
                    PackageInfo packageInfo;
                    if (sdk >= 33) {
                        packageInfo = context.getPackageManager()
                                .getPackageInfo(context.getPackageName(), CompatUtils.getDefaultPackageInfoFlags());
                    } else {
                        packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                    }
                    // getLongVersionCode exists from API 28 and returns the full 64-bit code; on
                    // older releases the int versionCode is widened.
                    versionCode = sdk >= 28 ? packageInfo.getLongVersionCode() : packageInfo.versionCode;
                } catch (Exception unused) {
                }
                return new AppInfo(appPackage, appLabel, versionCode, version);
            }
            case 23: {
                EnumEntries entries = BridgePermission.ENTRIES;
                // Sizes the map from the number of permission entries through mapCapacity, but
                // never below 16, so a small enum still gets an initial capacity of 16.
                int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(entries, 10));
                int initialCapacity = capacity >= 16 ? capacity : minCapacity;
                Map map = new LinkedHashMap<>(initialCapacity);
                // Entries are put in enum order, so the LinkedHashMap iterates in that same order;
                // if a key repeats, the value of the later constant is kept.
                for (BridgePermission permission : (Iterable<BridgePermission>) entries) {
                    map.put(permission.key, permission.value);
                }
                return map;
            }
            case 24:
                // Cases 24 and 25 build enum serializers from a serial name and every constant of
                // the enum, in declaration order.
                return EnumsKt.createSimpleEnumSerializer("com.parkwoocheol.composewebview.module.BridgePermission", BridgePermission.values());
            case 25:
                return EnumsKt.createSimpleEnumSerializer("com.parkwoocheol.composewebview.module.PermissionStateResult", PermissionStateResult.values());
            case 26:
                // Returns a new state holding an empty string on each call.
                return StateFactory.stateOf("");
            case 27:
                // Cases 27 and 28 and the default each describe a resource backed by exactly one
                // item, built afresh on each call.
                return new DrawableResource("drawable:ic_logo", SetFactory.singletonOf(new ResourceItem("composeResources/org.draderix.client.config/drawable/ic_logo.webp", -1L, -1L)));
            case 28:
                return new DrawableResource("drawable:ic_reload", SetFactory.singletonOf(new ResourceItem("composeResources/org.draderix.client.config/drawable/ic_reload.xml", -1L, -1L)));
            default:
                return new StringResource("string:app_name", SetFactory.singletonOf(new ResourceItem("composeResources/org.draderix.client.config/values/strings.commonMain.cvr", 10L, 32L)));
        }
    }
}
