/*
 * Opens a packaged asset for a relative path given as the first argument. The path must already be
 * in normal form; it is joined under basePath and opened through the AssetManager held in the
 * MultiplexDelegate. A missing asset yields null, and other I/O errors propagate. A found asset
 * comes back as a StreamHandle that the caller must close.
 */
package app.dortador;

import android.content.res.AssetManager;
import app.core.MultiplexDelegate;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import kotlin.jvm.functions.Function2;

public final class AssetStreamOpener extends c7.i_2 implements Function2 {
    /**
     * Set by create from the first invoke argument and read once, in invokeSuspend.
     */
    public Object path;
    public final MultiplexDelegate assets;
    public final String basePath;

    public AssetStreamOpener(MultiplexDelegate assets, String basePath, a7.e_2 continuation) {
        super(2, continuation);
        this.assets = assets;
        this.basePath = basePath;
    }

    @Override
    public final a7.e_2 create(Object obj, a7.e_2 continuation) {
        // Each invoke builds a new instance through create, so path is never carried over from one
        // call to the next.
        AssetStreamOpener assetStreamOpener = new AssetStreamOpener(this.assets, this.basePath, continuation);
        assetStreamOpener.path = obj;
        return assetStreamOpener;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AssetStreamOpener) create((String) obj, (a7.e_2) obj2)).invokeSuspend(W6.C_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        InputStream stream;
        String path = (String) this.path;
        W6.a_2.f(obj);
        // Rejects any path that PathUtils.normalizePath would change, so only paths already in
        // normal form are joined onto basePath.
        if (!m7.l_2.a(app.paths.PathUtils.normalizePath(path, null), path)) {
            throw new IllegalArgumentException(("内置资源路径不规范: " + path).toString());
        }
        // For example, basePath "www" and path "js/app.js" give "www/js/app.js".
        String assetPath = this.basePath + "/" + path;
        MultiplexDelegate multiplexDelegate = this.assets;
        multiplexDelegate.getClass();
        try {
            // ACCESS_STREAMING asks AssetManager for sequential access, which fits reading the
            // asset once from start to end.
            stream = ((AssetManager) multiplexDelegate.delegate).open(assetPath, AssetManager.ACCESS_STREAMING);
        } catch (FileNotFoundException e) {
            // A missing asset is not treated as an error: it turns into a null result.
            stream = null;
        } catch (IOException e) {
            // Any other IOException is rethrown unchanged through sneakyThrow, although
            // invokeSuspend declares no checked exceptions.
            throw sneakyThrow(e);
        }
        if (stream != null) {
            return new StreamHandle(stream);
        }
        return null;
    }

    // Rethrows a checked exception unchanged, since invokeSuspend cannot declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
