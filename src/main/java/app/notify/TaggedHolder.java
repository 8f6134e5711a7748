/*
 * Holds one value of many unrelated types in a single object, where the integer kind fixed by each
 * constructor decides what value holds and which methods can be used. Each method casts value to
 * the type it needs, so calling a method meant for another kind fails with a ClassCastException.
 * The notification methods read a copied Bundle (kind 9) through getRawString, which falls back
 * from short "gcm.n." keys to long "gcm.notification." keys. The typed getters (integer, boolean,
 * JSON, lights, vibration, localized text) are built on getRawString. The file methods resolve
 * names under a download root through toKey. The other methods forward to a sign-in store,
 * loggers, a JSON codec, a class loader, a layout node set or a type list.
 */
package app.notify;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Region;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;

import androidx.lifecycle.D_2;
import androidx.lifecycle.u_2;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.MissingFormatArgumentException;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONArray;
import org.json.JSONException;

import app.activity.ResultCallback;
import app.bounds.IndexChecks;
import app.checks.Preconditions;
import app.collection.GrowableLongList;
import app.collections.ListJoiner;
import app.compose.Disposable;
import app.compose.ValuesStore;
import app.constants.ClassLiteralValue;
import app.core.MultiplexDelegate;
import kotlin.coroutines.Continuation;
import app.datastore.DataHolder;
import app.datastore.prefs.UpdateRequest;
import app.density.DensityFactory;
import app.descriptors.ClassNode;
import app.descriptors.ClassifierNode;
import app.descriptors.NeighborSource;
import app.errors.Overflows;
import app.flow.FlowSource;
import app.font.FontVariations;
import app.font.ResourceFont;
import app.font.TypefaceHelper;
import app.fragments.DialogHost;
import app.fragments.FragmentRegistry;
import app.fragments.PendingLaunch;
import app.fragments.StringConcat;
import kotlin.jvm.functions.Function1;
import app.inject.Factory;
import app.io.DataSink;
import app.io.FileHandle;
import app.io.FileInfo;
import app.io.FilePath;
import app.io.FileStore;
import app.io.IoBuffers;
import app.json.JsonCodec;
import app.json.JsonInstance;
import app.json.config.JsonFactory;
import app.kclass.ReflectClass;
import app.layout.DepthComparator;
import app.layout.LayoutNode;
import app.layout.NodeTreeSet;
import app.mapping.ClassMapper;
import app.markers.Marker;
import app.math.Ranges;
import app.messaging.support.BundleState;
import app.messaging.support.ClientLogger;
import app.messaging.support.ComponentBase;
import app.messaging.support.ConfigKeys;
import app.messaging.support.ConsentStatus;
import app.messaging.support.ConsentStatuses;
import app.messaging.support.EventLog;
import app.messaging.support.EventTask;
import app.messaging.support.LevelLogger;
import app.messaging.support.LogChannel;
import app.messaging.support.LongPref;
import app.messaging.support.RoutePolicy;
import app.messaging.support.ServiceLogger;
import app.messaging.support.WorkScheduler;
import app.metadata.ArgumentVisitor;
import app.metadata.ArrayVisitor;
import app.metadata.reader.ArrayCollector;
import app.metadata.reader.HeaderBuilder;
import app.metadata.reader.HeaderKind;
import app.names.ClassIdentifier;
import app.names.FqPath;
import app.names.SimpleName;
import app.paint.PaintCompat;
import app.proto.ResourceBody;
import app.proto.TypeBuilder;
import app.proto.TypeTable;
import app.proto.errors.UninitializedMessageError;
import app.provide.ValueProvider;
import app.reflect.ClassRef;
import app.res.FontLoader;
import app.results.LookupResult;
import app.runtime.RuntimeChecks;
import app.runtime.reflect.BundleManifest;
import app.scopes.DeclarationScope;
import app.serial.SerializerLookup;
import app.serial.core.ValueSerializer;
import app.settings.JsonSettings;
import app.storage.IndexedStore;
import app.support.ObjectUtils;
import app.transport.SchemaHelper;
import app.typeinfo.UpdateOutcome;
import app.types.TypeRef;
import app.ui.ViewState;
import app.unit.Density;
import app.update.FileSinkHolder;
import app.update.Files;
import app.update.PackageDownloadRoot;
import app.update.PackageUpdateTarget;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import app.util.text.CollectionStrings;

import web.state.SettingFormatter;

/**
 * Multi-purpose holder; {@code kind} selects what {@code value} holds and which members apply.
 */
public final class TaggedHolder implements Marker, Disposable, DataHolder, D_2, ResultCallback, Factory, NeighborSource, ArgumentVisitor
{
    /**
     * Fixed at construction and never reassigned. It is read by onEvent and toString to choose a
     * branch; every other method relies on the caller to know the kind.
     */
    public final int kind;
    /**
     * The wrapped object. Its runtime type must match what the calling method casts to, as set by
     * the constructor for this kind. It stays null for kind 20 and for any kind made through the
     * (int, Object) constructor with a null value.
     */
    public Object value;


    /**
     * Kind 17 keeps only the application context. Every other kind loads the shared SignInStore
     * into value and reads the default account's stored sign-in options. A JSONException while
     * parsing those options is caught, so construction still completes.
     */
    public TaggedHolder(Context context, int kind) {
        this.kind = kind;
        switch (kind) {
            case 17:
            {
                this.value = (context.getApplicationContext());
                break;
            }
            default:
            {
                SignInStore store = SignInStore.getInstance(context);
                this.value = (store);
                // ensureLoaded runs before the first getString, so the reads below see the store's
                // loaded contents.
                store.ensureLoaded();
                String accountName = store.getString("defaultGoogleSignInAccount");
                // With no default account name (null or empty), the options lookup is skipped
                // entirely.
                if (!TextUtils.isEmpty(accountName)) {
                    String optionsJson = store.getString(SignInStore.keyFor("googleSignInOptions", accountName));
                    if (optionsJson != null) {
                        try {
                            GoogleSignInOptions.d(optionsJson);
                        } catch (JSONException e) {
                        }
                    }
                }
                break;
            }
        }
    }

    /**
     * Returns true when the value is exactly "1" under either the short key or its
     * "gcm.notification." form. A missing key, "true" or "0" all give false.
     */
    public static boolean hasLocalFlag(Bundle bundle) {
        return "1".equals(bundle.getString("gcm.n.e")) || "1".equals(bundle.getString("gcm.n.e".replace("gcm.n.", "gcm.notification.")));
    }

    /**
     * Used only to shorten keys in log messages. The 6 is the length of "gcm.n.", so
     * "gcm.n.event_time" becomes "event_time". Keys without that prefix are returned unchanged.
     */
    public static String stripGcmPrefix(String key) {
        return key.startsWith("gcm.n.") ? key.substring(6) : key;
    }


        public static TaggedHolder sInstance;

        /**
         * Lazily creates one process-wide holder of kind 0, which falls to the default constructor
         * branch and so wraps the SignInStore. The application context is used so the singleton
         * does not keep the caller's context alive.
         */
        public static synchronized TaggedHolder getInstance(Context context) {
            Context applicationContext = context.getApplicationContext();
            TaggedHolder instance;
            // A second lock on the class object, inside an already static synchronized method, so
            // only one thread can see a null sInstance and create the holder.
            synchronized (TaggedHolder.class) {
                instance = sInstance;
                if (instance == null) {
                    instance = new TaggedHolder(applicationContext, 0);
                    sInstance = instance;
                }
            }
            return instance;
        }

        /**
         * Maps a one-character code to a ConsentStatus and wraps it as kind 3. A null or empty
         * code, or any code longer than one character, gives UNINITIALIZED. For example "ab" is
         * not looked up at all.
         */
        public static TaggedHolder ofString(String code) {
            ConsentStatus status;
            if (!TextUtils.isEmpty(code) && code.length() <= 1) {
                status = ConsentStatuses.fromCode(code.charAt(0));
            } else {
                status = ConsentStatus.UNINITIALIZED;
            }
            return new TaggedHolder(3, status);
        }

        /**
         * Wraps an arbitrary value under the given kind with no checks. The caller must pick a
         * kind whose methods match the value's type.
         */
        public TaggedHolder(int kind, Object value) {
            this.kind = kind;
            this.value = value;
        }

    /**
     * Kind 27: builds a GrowableLongList holding a copy of values, so later writes to the caller's
     * array do not show through. A null array gives an empty list with room for 16.
     */
    public TaggedHolder(long[] values) {
        this.kind = 27;
        GrowableLongList list;
        if (values != null) {
            long[] copyOf = Arrays.copyOf(values, values.length);
            list = new GrowableLongList(copyOf.length);
            int size = list.size;
            if (size < 0) {
                IndexChecks.throwIndexOutOfBounds("");
                throw null;
            } else if (copyOf.length != 0) {
                // The insert goes at index size. If the backing array is too short, it grows to
                // the larger of the needed length and 1.5 times its current length. For example, a
                // content length of 4 with 5 values to add gives max(5, 6) = 6.
                int length = copyOf.length + size;
                long[] content = list.content;
                if (content.length < length) {
                    long[] grown = Arrays.copyOf(content, Math.max(length, (content.length * 3) / 2));
                    ObjectUtils.checkNotNullValue(grown, "copyOf(...)");
                    list.content = grown;
                }
                long[] target = list.content;
                int currentSize = list.size;
                // If the insertion point is not the end, the existing tail is moved right by the
                // inserted count before the new values are copied in, so no element is
                // overwritten.
                if (size != currentSize) {
                    ArraysKt.copyInto(target, target, size + copyOf.length, size, currentSize);
                }
                ArraysKt.copyInto(copyOf, target, size, 0, copyOf.length);
                list.size += copyOf.length;
            }
        } else {
            list = new GrowableLongList(16);
        }
        this.value = (list);
    }
    /**
     * Returns null both when the key is missing or empty and when the text is not a valid long.
     * The second case is logged, so callers cannot tell the two apart from the result.
     */
    public Long getEventTime() {
        String rawString = getRawString("gcm.n.event_time");
        if (!TextUtils.isEmpty(rawString)) {
            try {
                return Long.parseLong(rawString);
            } catch (NumberFormatException unused) {
                Log.w("NotificationParams", "Couldn't parse value of " + stripGcmPrefix("gcm.n.event_time") + "(" + rawString + ") into a long");
            }
        }
        return null;
    }
    /**
     * The resolution order is: literal text under key, then the string resource named by key +
     * "_loc_key" in packageName, formatted with the key + "_loc_args" array when one is present.
     * Null means no step produced text.
     */
    public String getLocalizedString(Resources resources, String packageName, String key) {
        String rawString = getRawString(key);
        if (!TextUtils.isEmpty(rawString)) {
            return rawString;
        }
        String locKey = getLocKey(key);
        if (TextUtils.isEmpty(locKey)) {
            return null;
        }
        int identifier = resources.getIdentifier(locKey, "string", packageName);
        // getIdentifier returns 0 when no string resource of that name exists in packageName. The
        // caller then gets null and uses its default.
        if (identifier == 0) {
            Log.w("NotificationParams", stripGcmPrefix(key.concat("_loc_key")) + " resource not found: " + key + " Default value will be used.");
            return null;
        }
        // A null array means no args key, or malformed JSON. In that case the resource is returned
        // unformatted instead of passing an empty argument list.
        Object[] locArgs = getLocArgs(key);
        if (locArgs == null) {
            return resources.getString(identifier);
        }
        try {
            return resources.getString(identifier, locArgs);
        } catch (MissingFormatArgumentException e) {
            Log.w("NotificationParams", "Missing format argument for " + stripGcmPrefix(key) + ": " + Arrays.toString(locArgs) + " Default value will be used.", e);
            return null;
        }
    }
    /**
     * Requires a kind 9 holder. A key starting "gcm.n." that is absent is retried in its long
     * form, for example "gcm.n.title" becomes "gcm.notification.title", but only if the long form
     * exists. Otherwise the original key is read, and a missing key gives null.
     */
    public String getRawString(String key) {
        Bundle bundle = (Bundle) value;
        if (!bundle.containsKey(key) && key.startsWith("gcm.n.")) {
            String longKey = !key.startsWith("gcm.n.") ? key : key.replace("gcm.n.", "gcm.notification.");
            if (bundle.containsKey(longKey)) {
                key = longKey;
            }
        }
        return bundle.getString(key);
    }
    /**
     * The array must have at least two entries, so "[500]" is rejected and logged. Entries are
     * read with optLong, which gives 0 for anything not numeric. For example "[0,200,x]" gives {0,
     * 200, 0}.
     */
    public long[] getVibrateTimings() {
        JSONArray jsonArray = getJsonArray("gcm.n.vibrate_timings");
        if (jsonArray == null) {
            return null;
        }
        try {
            if (jsonArray.length() <= 1) {
                throw new JSONException("vibrateTimings have invalid length");
            }
            int length = jsonArray.length();
            long[] timings = new long[length];
            for (int i = 0; i < length; i++) {
                timings[i] = jsonArray.optLong(i);
            }
            return timings;
        } catch (JSONException | NumberFormatException unused) {
            Log.w("NotificationParams", "User defined vibrateTimings is invalid: " + jsonArray + ". Skipping setting vibrateTimings.");
            return null;
        }
    }
    /**
     * Requires value to be a Context. A restricted context skips loading, so there is no typeface.
     * Below API 26, or when the font has no variation settings, the loaded typeface is returned as
     * is. Otherwise the settings are applied through a per-thread cached Paint, and the Paint's
     * resulting typeface is returned.
     */
    public Typeface createTypeface(ResourceFont font) {
        Context context = (Context) value;
        boolean isResourceFont = font instanceof ResourceFont;
        Typeface typeface = null;
        if (isResourceFont) {
            font.getClass();
            int resId = font.resId;
            ThreadLocal typedValues = FontLoader.typedValues;
            Typeface loaded;
            if (context.isRestricted()) {
                loaded = null;
            } else {
                loaded = FontLoader.loadFont(context, resId, new TypedValue(), 0, null, false, false);
            }
            ObjectUtils.checkNotNull(loaded);
            FontVariations variations = font.variations;
            int sdkInt = Build.VERSION.SDK_INT;
            if (sdkInt >= 26) {
                ThreadLocal paints = TypefaceHelper.paintCache;
                if (loaded == null) {
                    return typeface;
                }
                ArrayList settings = variations.settings;
                if (!settings.isEmpty()) {
                    ThreadLocal paintCache = TypefaceHelper.paintCache;
                    // The Paint is cached per thread because Paint is not meant to be shared
                    // across threads. Its previous variation settings are reset before reuse, so
                    // one call's settings do not leak into the next.
                    Paint paint = (Paint) paintCache.get();
                    if (paint == null) {
                        paint = new Paint();
                        paintCache.set(paint);
                    }
                    PaintCompat.resetFontVariations(paint);
                    paint.setTypeface(loaded);
                    Density density = DensityFactory.fromContext(context);
                    int fontWeightAdjustment;
                    // On API 31 and later, a system font weight adjustment is read from the
                    // configuration. Integer.MAX_VALUE there is treated as "no adjustment", the
                    // same as 0.
                    if (sdkInt >= 31 && context.getResources().getConfiguration().fontWeightAdjustment != Integer.MAX_VALUE) {
                        fontWeightAdjustment = context.getResources().getConfiguration().fontWeightAdjustment;
                    } else {
                        fontWeightAdjustment = 0;
                    }
                    String variationSettings;
                    if (fontWeightAdjustment == 0) {
                        variationSettings = ListJoiner.join(settings, null, new SettingFormatter(density), 31);
                    } else {
                        if (settings.size() > 0) {
                            settings.get(0).getClass();
                            throw new ClassCastException();
                        }
                        // The adjustment is added to a base weight of 400 and clamped to 1..1000.
                        // For example, an adjustment of 300 gives "'wght' 700.0", and 700 gives
                        // 1000.0.
                        float weight = Ranges.coerceIn(fontWeightAdjustment + 400.0F, 1.0F, 1000.0F);
                        variationSettings = (!settings.isEmpty() ? "," : "") + "'wght' " + weight;
                    }
                    PaintCompat.setFontVariations(paint, variationSettings);
                    return paint.getTypeface();
                }
            }
            typeface = loaded;
        }
        return typeface;
    }
    /**
     * Creates the root directory first, because opening a sink in a missing directory would fail.
     * With append the file is extended; otherwise a new sink is opened. The result is wrapped in a
     * buffer, so the caller must flush or close it for data to reach the file.
     */
    public FileSinkHolder queryEntry(String name, boolean append) {
        PackageDownloadRoot root = (PackageDownloadRoot) this.value;
        FileStore fileSystem = root.fileSystem;
        root.fileSystem.createDirectories(root.path);
        FilePath key = toKey(name);
        fileSystem.getClass();
        DataSink sink = append ? fileSystem.appendingSink(key) : fileSystem.sink(key);
        return new FileSinkHolder(IoBuffers.buffer(sink));
    }
    /**
     * Returns a copy that keeps only keys starting with "google.c.a." plus "from". The loop
     * iterates the original bundle's key set and removes from the copy, so the set being iterated
     * is never changed.
     */
    public Bundle extractAnalyticsData() {
        Bundle bundle = new Bundle((Bundle) this.value);
        for (String key : ((Bundle) this.value).keySet()) {
            if (!key.startsWith("google.c.a.") && !key.equals("from")) {
                bundle.remove(key);
            }
        }
        return bundle;
    }

    /**
     * The node must be attached, or an illegal state is reported before removal. Returns whether
     * the set actually contained the node.
     */
    public boolean removeNode(LayoutNode node)
    {
        if (!node.isAttached()) {
            Preconditions.illegalState("DepthSortedSet.remove called on an unattached node");
        }
        return ((NodeTreeSet) value).remove(node);
    }
    /**
     * Every file method maps a name to a path under the root through this method, so all entries
     * share one directory.
     */
    public FilePath toKey(String key) {
        return ((PackageDownloadRoot) value).path.resolve(key);
    }
    /**
     * Reports the file's size in bytes. It gives 0 both when the file does not exist and when its
     * metadata carries no size.
     */
    public Long getLongValue(String key) {
        FileInfo info = ((PackageDownloadRoot) value).fileSystem.metadataOrNull(this.toKey(key));
        Long size;
        long longValue;
        if (info != null && (size = info.size) != null) {
            longValue = size;
        } else {
            longValue = 0L;
        }
        return new Long(longValue);
    }
    public void setLongValue(String key, long size) {
        // Ensures the root directory exists before opening, because the file is opened read-write
        // and may need to be created.
        PackageDownloadRoot root = ((PackageDownloadRoot) value);
        root.fileSystem.createDirectories(root.path);
        FileStore fileSystem = ((PackageDownloadRoot) value).fileSystem;
        FilePath path = this.toKey(key);
        fileSystem.getClass();
        // Resizes the file to size bytes. The handle is closed even when resize throws.
        FileHandle handle = fileSystem.openReadWrite(path, false);
        try {
            handle.resize(size);
        } finally {
            handle.close();
        }
    }
    /**
     * Holds both this holder's monitor and the store's own lock while clearing every stored
     * preference, so it cannot interleave with other store operations that take that lock.
     */
    public synchronized void clearAll() {
        SignInStore store = ((SignInStore) value);
        ReentrantLock reentrantLock = store.lock;
        reentrantLock.lock();
        try {
            store.preferences.edit().clear().apply();
        } finally {
            reentrantLock.unlock();
        }
    }
    public void dispatchEvent(int level, String message, List args, boolean monitored, boolean remote) {
        ComponentBase component = ((LevelLogger) value);
        LogChannel channel;
        // The level is 1-based: 1 verbose, 2 error, 3 info, 4 debug, 5 warning. Any other value
        // falls back to info.
        switch (level - 1) {
            case 0:
                EventLog verboseLog = ((BundleState) component.owner).eventLog;
                BundleState.requireInitialized(verboseLog);
                channel = verboseLog.verbose;
                break;
            case 1:
                EventLog errorLog = ((BundleState) component.owner).eventLog;
                BundleState.requireInitialized(errorLog);
                channel = monitored ? errorLog.errorMonitored : !remote ? errorLog.errorLocal : errorLog.error;
                break;
            case 2:
            default:
                EventLog infoLog = ((BundleState) component.owner).eventLog;
                BundleState.requireInitialized(infoLog);
                channel = infoLog.info;
                break;
            case 3:
                EventLog debugLog = ((BundleState) component.owner).eventLog;
                BundleState.requireInitialized(debugLog);
                channel = debugLog.debug;
                break;
            case 4:
                EventLog warningLog = ((BundleState) component.owner).eventLog;
                BundleState.requireInitialized(warningLog);
                channel = monitored ? warningLog.warningMonitored : !remote ? warningLog.warningLocal : warningLog.warning;
                break;
        }
        // The argument count picks the logging overload: 1, 2 or 3 arguments are passed through.
        // Any other count, including 0 or 4, logs only the message, so extra arguments are
        // dropped. For example, size 4 calls log(message).
        int size = args.size();
        if (size == 1) {
            channel.logWithArg(args.get(0), message);
            return;
        }
        if (size == 2) {
            channel.logWithTwoArgs(message, args.get(0), args.get(1));
            return;
        }
        if (size != 3) {
            channel.log(message);
        } else {
            channel.logWithThreeArgs(message, args.get(0), args.get(1), args.get(2));
        }
    }

    /**
     * The branch depends on kind. Kind 5 logs through the client logger and must be called with an
     * empty appId, otherwise it throws. Every other kind needs a ServiceLogger and a non-empty
     * appId. For those kinds, the event is posted to the worker scheduler and not logged on the
     * calling thread.
     */
    public void onEvent(String appId, String name, Bundle bundle) {
        switch (kind) {
            case 5:
            {
                ClientLogger clientLogger = (ClientLogger) value;
                if (!TextUtils.isEmpty(appId)) {
                    clientLogger.getClass();
                    throw new IllegalStateException("Unexpected call on client side");
                }
                ((BundleState) clientLogger.owner).clock.getClass();
                // The event is logged under origin "auto" and name "_err", stamped with the
                // current wall-clock time. The caller's name argument is not used in this branch.
                clientLogger.logEvent("auto", "_err", bundle, true, true, System.currentTimeMillis());
                return;
            }
            default:
            {
                ServiceLogger serviceLogger = (ServiceLogger) value;
                if (TextUtils.isEmpty(appId)) {
                    BundleState state = serviceLogger.state;
                    // With no app id the event cannot be routed. It is only reported as an error,
                    // and only when the logger has state to log through.
                    if (state != null) {
                        EventLog log = state.eventLog;
                        BundleState.requireInitialized(log);
                        log.error.logWithArg(name, "AppId not known when logging event");
                    }
                } else {
                    serviceLogger.scheduler().post(new EventTask(this, appId, name, bundle));
                }
                return;
            }
        }
    }

    /**
     * Must run on the worker thread, and does nothing while the state is disabled. Builds a
     * relative URI from the name (or "auto" when empty) and the params as query parameters. For
     * example, "" with {a: "1"} gives "auto?a=1". Empty params store nothing.
     */
    public void recordEvent(String name, Bundle params) {
        BundleState state = (BundleState)value;
        WorkScheduler scheduler = state.scheduler;
        RoutePolicy r = state.prefs;
        BundleState.requireInitialized(scheduler);
        scheduler.checkOnWorkerThread();
        if (state.isDisabled()) {
            return;
        }
        String uri = name.isEmpty() ? "auto" : name;
        if (params.isEmpty()) {
            uri = null;
        } else {
            Uri.Builder builder = new Uri.Builder();
            builder.path(uri);
            for (String key : params.keySet()) {
                builder.appendQueryParameter(key, params.getString(key));
            }
            uri = builder.build().toString();
        }
        if (!TextUtils.isEmpty(uri)) {
            BundleState.requireCreated(r);
            // The URI and the time it was stored are saved together. isSessionExpired and
            // hasLastFetch depend on that timestamp.
            r.pendingUri.set(uri);
            LongPref timer = r.pendingUriTime;
            state.clock.getClass();
            timer.set(System.currentTimeMillis());
        }
    }

    /**
     * True only when a URI time has been stored and its age is past the configured TTL. For
     * example, stored at 1000, now 5000 and TTL 3000 gives 4000 > 3000, so it is expired. With no
     * stored time it is never expired.
     */
    public boolean isSessionExpired() {
        if (hasLastFetch()) {
            BundleState state = (BundleState)value;
            state.clock.getClass();
            long now = System.currentTimeMillis();
            RoutePolicy r = state.prefs;
            BundleState.requireCreated(r);
            if (now - r.pendingUriTime.get() > state.config.getLong(null, ConfigKeys.PENDING_URI_TTL)) {
                return true;
            }
        }
        return false;
    }

    public boolean hasLastFetch() {
        RoutePolicy r = ((BundleState)value).prefs;
        BundleState.requireCreated(r);
        // A stored time of 0 or less counts as never recorded.
        return r.pendingUriTime.get() > 0L;
    }

    @Override
    public void onDestroy() {
    }
    @Override
    public Iterable supertypesOf(Object obj) {
    ClassMapper mapper = (ClassMapper) this.value;
    ClassNode classNode = (ClassNode) obj;
    Collection supertypes = classNode.getTypeConstructor().getSupertypes();
    ObjectUtils.checkNotNullValue(supertypes, "getSupertypes(...)");
    Iterable<TypeRef> iterable = (Iterable) supertypes;
    ArrayList arrayList = new ArrayList();
    for (TypeRef type : iterable) {
        ClassifierNode classifier = type.getConstructor().getDeclaration();
        ClassNode mapped = null;
        ClassifierNode original = classifier != null ? classifier.getOriginal() : null;
        ClassNode superClass = original instanceof ClassNode ? (ClassNode) original : null;
        if (superClass != null) {
            mapped = mapper.mapToJava(superClass);
            if (mapped == null) {
                mapped = superClass;
            }
        }
        if (mapped != null) {
            arrayList.add(mapped);
        }
    }
    return arrayList;
}
    @Override
    public ArrayVisitor getAnnotationData(SimpleName name) {
        String key = name.asString();
        if ("d1".equals(key)) {
            return new ArrayCollector(this, 0);
        }
        if ("d2".equals(key)) {
            return new ArrayCollector(this, 1);
        }
        return null;
    }

    @Override
    public Object runWithContinuation(Function1 transform, Continuation continuation) {
        return ((DataHolder) value).runWithContinuation(new UpdateRequest(null, transform), continuation);
    }

    @Override
    public void onResult(Object result) {
        Map map = (Map) result;
        FragmentRegistry registry = ((FragmentRegistry) this.value);
        String[] permissions = (String[]) map.keySet().toArray(new String[0]);
        ArrayList grants = new ArrayList(map.values());
        int[] grantResults = new int[grants.size()];
        for (int i = 0; i < grants.size(); i++) {
            grantResults[i] = ((Boolean) grants.get(i)).booleanValue() ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
        }
        PendingLaunch launch = (PendingLaunch) registry.launchQueue.pollFirst();
        if (launch == null) {
            Log.w("FragmentManager", "No permissions were requested for " + this);
            return;
        }
        String who = launch.who;
        if (registry.store.findActive(who) == null) {
            Log.w("FragmentManager", "Permission request result delivered for unknown Fragment " + who);
        }
    }
    /**
     * The node must be attached, or an illegal state is reported before insertion into the
     * depth-ordered set.
     */
    public void addNode(LayoutNode n) {
        if (!n.isAttached()) {
            Preconditions.illegalState("DepthSortedSet.add called on an unattached node");
        }
        ((NodeTreeSet) value).add(n);
    }

    @Override
    public Object get() {
        Context context = (Context) ((ValueProvider) value).get();
        return new SchemaHelper(SchemaHelper.SCHEMA_VERSION, context, "com.google.android.datatransport.events");
    }

    @Override
    public FlowSource getData() {
        return ((DataHolder) value).getData();
    }
    @Override
    public ArgumentVisitor createSubscriber(ClassIdentifier classId, SimpleName name) {
        return null;
    }


    @Override
    public void i(Object target) {
        u_2 owner = (u_2) target;
        DialogHost host = (DialogHost) value;
        if (owner != null && host.showsDialog) {
            View v = host.requireView();
            if (v.getParent() != null) {
                throw new IllegalStateException("DialogFragment can not be attached to a container view");
            }
            if (host.dialog != null) {
                if (FragmentRegistry.isLoggable(3)) {
                    Log.d("FragmentManager", "DialogFragment " + this + " setting the content view on " + host.dialog);
                }
                host.dialog.setContentView(v);
                return;
            }
        }
    }

    @Override
    public void visitValue(SimpleName name, Object argument) {
        HeaderBuilder builder = (HeaderBuilder) value;
        String key = name.asString();
        if ("k".equals(key)) {
            if (argument instanceof Integer) {
                Integer integer = (Integer) argument;
                HeaderKind.companion.getClass();
                HeaderKind headerKind = (HeaderKind) HeaderKind.byId.get(integer);
                builder.kind = headerKind == null ? HeaderKind.UNKNOWN : headerKind;
                return;
            }
        } else if ("mv".equals(key)) {
            if (argument instanceof int[]) {
                builder.metadataVersion = (int[]) argument;
                return;
            }
        } else if ("xs".equals(key)) {
            if (argument instanceof String) {
                String extra = (String) argument;
                if (!extra.isEmpty()) {
                    builder.extraString = extra;
                    return;
                }
            }
        } else if ("xi".equals(key)) {
            if (argument instanceof Integer) {
                builder.extraInt = (Integer) argument;
                return;
            }
        } else if ("pn".equals(key) && argument instanceof String) {
            ((String) argument).isEmpty();
        }
    }

    @Override
    public void visitEnum(SimpleName name, ClassIdentifier enumClass, SimpleName entry) {
    }

    public void requireState() {
        ((ViewState) value).getClass();
    }

    /**
     * Looks up the serializer for the requested type in the codec's own module and decodes with
     * it. Both arguments must be non-null.
     */
    public Object decode(String json, UpdateOutcome type) {
        ObjectUtils.checkNotNullParameter(json, "json");
        ObjectUtils.checkNotNullParameter(type, "type");
        JsonCodec codec = (JsonCodec) value;
        return codec.decode((ValueSerializer) SerializerLookup.serializerFor(codec.module, type), json);
    }

    public void deleteEntry(String key) {
        ((PackageDownloadRoot) value).fileSystem.delete(toKey(key), false);
    }

    @Override
    public void visitClassLiteral(SimpleName name, ClassLiteralValue literal) {
    }

    /**
     * Uses the same serializer lookup as decode, so a value encoded here decodes back with the
     * same type.
     */
    public String encode(Object obj, UpdateOutcome type) {
        ObjectUtils.checkNotNullParameter(type, "type");
        JsonCodec codec = (JsonCodec) value;
        return codec.encode((ValueSerializer) SerializerLookup.serializerFor(codec.module, type), obj);
    }

    /**
     * False when the path does not exist or exists but is not a regular file, such as a directory.
     */
    public Boolean isFile(String key) {
        FileInfo info = ((PackageDownloadRoot) value).fileSystem.metadataOrNull(toKey(key));
        return info != null && info.isRegularFile;
    }

    /**
     * Builds the four file names used for one update target from a sanitized form of its name and
     * the extension.
     */
    public Files filesFor(PackageUpdateTarget target, String extension) {
        ObjectUtils.checkNotNullParameter(target, "target");
        ObjectUtils.checkNotNullParameter(extension, "extension");
        String name = target.name;
        ArrayList list = new ArrayList<>(name.length());
        for (int i = 0; i < name.length(); i++) {
            char c = name.charAt(i);
            // Anything but letters, digits and "._-" becomes '_' in the file name
            if (!Character.isLetterOrDigit(c) && !StringsKt.contains("._-", c, false)) {
                c = '_';
            }
            list.add(Character.valueOf(c));
        }
        // For example, target "my app/v2" with extension "apk" gives "update_my_app_v2.apk", plus
        // the same name with ".part", ".meta" and ".meta.tmp" added.
        String fileName = "update_" + CollectionStrings.joinToString(list, "", null, null, null, 62) + "." + extension;
        return new Files(fileName, StringConcat.concat(fileName, ".part"), StringConcat.concat(fileName, ".meta"), StringConcat.concat(fileName, ".meta.tmp"));
    }

    /**
     * Builds the loader's binary class name: dots in the relative name become '$' for nested
     * classes, and the package is put in front unless it is the root. For example, "Outer.Inner"
     * becomes "Outer$Inner". Returns null when the class cannot be loaded or wrapped.
     */
    public LookupResult findClass(ClassIdentifier classId, VersionInfo metadataVersion) {
        ObjectUtils.checkNotNullParameter(classId, "classId");
        ObjectUtils.checkNotNullParameter(metadataVersion, "metadataVersion");
        String relativeName = StringsKt.replace(classId.relativePath.raw.text, '.', '$', false);
        FqPath packagePath = classId.packagePath;
        String className = !packagePath.raw.isRoot() ? packagePath + "." + relativeName : relativeName;
        Class loaded = ClassRef.tryLoad((ClassLoader) value, className);
        if (loaded != null) {
            ReflectClass reflectClass = BundleManifest.wrap(loaded);
            if (reflectClass != null) {
                return new LookupResult(21, reflectClass);
            }
        }
        return null;
    }

    /**
     * Requires the type list built by the TypeTable constructor. An index outside the list throws
     * from List.get.
     */
    public ResourceBody typeAt(int i) {
        return (ResourceBody) ((List) value).get(i);
    }

    @Override
    public String toString() {
        // Kind 2 shows the node set, and kind 24 shows the scope followed by the keys of its
        // entries map. All other kinds fall back to Object's class-and-hash form.
        switch (kind) {
            case 2:
                return ((NodeTreeSet) value).toString();
            case 24:
            {
                DeclarationScope scope = (DeclarationScope) value;
                return scope + ": " + ((Map) MultiplexDelegate.getValue(scope.entriesDelegate, DeclarationScope.PROPERTIES[0])).keySet();
            }
            default:
                return super.toString();
        }
    }

    public boolean getBoolean(String key) {
        String rawString = getRawString(key);
        // True for "1" or any casing of "true". A missing key gives null, which parseBoolean
        // treats as false.
        return "1".equals(rawString) || Boolean.parseBoolean(rawString);
    }

    /**
     * Like getEventTime, returns null both for a missing or empty value and for text that is not
     * an int, for example "12a". Only the parse failure is logged.
     */
    public Integer getInteger(String key) {
        String rawString = getRawString(key);
        if (!TextUtils.isEmpty(rawString)) {
            try {
                return Integer.parseInt(rawString);
            } catch (NumberFormatException e) {
                Log.w("NotificationParams", "Couldn't parse value of " + stripGcmPrefix(key) + "(" + rawString + ") into an int");
                return null;
            }
        }
        return null;
    }

    /**
     * Malformed JSON is logged and turned into null, so callers treat it the same as an absent
     * key.
     */
    public JSONArray getJsonArray(String key) {
        String rawString = getRawString(key);
        if (!TextUtils.isEmpty(rawString)) {
            try {
                return new JSONArray(rawString);
            } catch (JSONException e) {
                Log.w("NotificationParams", "Malformed JSON for key " + stripGcmPrefix(key) + ": " + rawString + ", falling back to default");
                return null;
            }
        }
        return null;
    }

    /**
     * Expects exactly three entries: a color string, then two ints. For example, ["#FF0000", 100,
     * 200] gives {0xFFFF0000, 100, 200}. A wrong length, an unparseable color or a color equal to
     * Color.BLACK is logged and gives null.
     */
    public int[] getLightSettings() {
        JSONArray jsonArray = getJsonArray("gcm.n.light_settings");
        if (jsonArray == null) {
            return null;
        }
        int[] settings = new int[3];
        try {
            if (jsonArray.length() != 3) {
                throw new JSONException("lightSettings don't have all three fields");
            }
            // Color.parseColor throws IllegalArgumentException for unknown color strings. The
            // second catch below handles that and adds the exception message to the log.
            int color = Color.parseColor(jsonArray.optString(0));
            if (color == Color.BLACK) {
                throw new IllegalArgumentException("Transparent color is invalid");
            }
            settings[0] = color;
            settings[1] = jsonArray.optInt(1);
            settings[2] = jsonArray.optInt(2);
            return settings;
        } catch (JSONException e) {
            Log.w("NotificationParams", "LightSettings is invalid: " + jsonArray + ". Skipping setting LightSettings");
        } catch (IllegalArgumentException e) {
            Log.w("NotificationParams", "LightSettings is invalid: " + jsonArray + ". " + e.getMessage() + ". Skipping setting LightSettings");
        }
        return null;
    }

    /**
     * Reads key + "_loc_args" as a JSON array and converts each entry to a string with optString,
     * so numbers arrive as their text form. For example, [3, "x"] gives {"3", "x"}.
     */
    public Object[] getLocArgs(String key) {
        JSONArray jsonArray = getJsonArray(key.concat("_loc_args"));
        if (jsonArray == null) {
            return null;
        }
        int length = jsonArray.length();
        String[] args = new String[length];
        for (int i = 0; i < length; i++) {
            args[i] = jsonArray.optString(i);
        }
        return args;
    }

    public String getLocKey(String key) {
        return getRawString(key.concat("_loc_key"));
    }

    /**
     * Kind 29: when bit 1 of the table flags is set, every type from index firstNullable onward is
     * rebuilt with its nullable flag on. For example, with 4 types and firstNullable 2, indices 2
     * and 3 become nullable. Without the flag, the table's list is stored unchanged.
     */
    public TaggedHolder(TypeTable typeTable) {
        this.kind = 29;
        ObjectUtils.checkNotNullParameter(typeTable, "typeTable");
        Iterable types = typeTable.types;
        if ((typeTable.flags & 1) == 1) {
            int firstNullable = typeTable.firstNullable;
            ObjectUtils.checkNotNullValue(types, "getTypeList(...)");
            ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(types, 10));
            int index = 0;
            for (Object o : types) {
                int next = index + 1;
                // The index only goes negative if the counter has wrapped past Integer.MAX_VALUE,
                // which is reported as an overflow.
                if (index < 0) {
                    Overflows.throwIndexOverflow();
                    throw null;
                }
                ResourceBody type = (ResourceBody) o;
                // Types from firstNullable on are rebuilt as nullable
                if (index >= firstNullable) {
                    type.getClass();
                    TypeBuilder builder = ResourceBody.newBuilder(type);
                    builder.bits |= 2;
                    builder.nullable = true;
                    type = builder.buildPartial();
                    // A partially built message missing required fields is rejected here, so the
                    // list never holds an incomplete type.
                    if (!type.isInitialized()) {
                        throw new UninitializedMessageError();
                    }
                }
                list.add(type);
                index = next;
            }
            types = list;
        }
        ObjectUtils.checkNotNullValue(types, "run(...)");
        this.value = types;
    }

    /**
     * Creates the value for kinds that need no input: 8 a ValuesStore, 12 an AtomicInteger at 0,
     * 13 an empty Region, 22 a LinkedHashSet, 25 a JSON instance and 28 an IndexedStore. Kind 20
     * leaves value null. Any other kind gets a NodeTreeSet ordered by DepthComparator.
     */
    public TaggedHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 8:
            {
                ValuesStore store = new ValuesStore();
                this.value = store;
                // A store that is already disposed is not entered. A store already entered reports
                // an error but is still entered again.
                if (!store.disposed) {
                    if (store.entered) {
                        RuntimeChecks.reportError("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?");
                    }
                    store.enter();
                    store.entered = true;
                }
                return;
            }
            case 12:
                this.value = new AtomicInteger(0);
                return;
            case 13:
                this.value = new Region();
                return;
            case 20:
                return;
            case 22:
                this.value = new LinkedHashSet<>();
                return;
            case 25:
            {
                JsonInstance json = JsonFactory.create(new JsonSettings(2));
                this.value = json;
                return;
            }
            case 28:
            {
                IndexedStore store = new IndexedStore(22);
                this.value = store;
                return;
            }
            default:
                this.value = new NodeTreeSet(DepthComparator.INSTANCE);
                return;
        }
    }

    /**
     * Kind 9: rejects a null bundle and keeps a new Bundle holding the same mappings. Keys added
     * to or removed from the caller's bundle later do not change the one read by getRawString.
     */
    public TaggedHolder(Bundle bundle) {
        this.kind = 9;
        if (bundle == null) {
            throw new NullPointerException("data");
        }
        this.value = new Bundle(bundle);
    }
}
