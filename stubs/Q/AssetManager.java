// Stand-in for libGDX's AssetManager under its renamed members; stand-in class tokens load stand-in instances.
package Q;

import com.badlogic.gdx.assets.AssetDescriptor;
import com.badlogic.gdx.assets.AssetLoaderParameters;
import com.badlogic.gdx.assets.loaders.AssetLoader;
import com.badlogic.gdx.assets.loaders.AsynchronousAssetLoader;
import com.badlogic.gdx.assets.loaders.BitmapFontLoader;
import com.badlogic.gdx.assets.loaders.FileHandleResolver;
import com.badlogic.gdx.assets.loaders.SoundLoader;
import com.badlogic.gdx.assets.loaders.SynchronousAssetLoader;
import com.badlogic.gdx.assets.loaders.TextureAtlasLoader;
import com.badlogic.gdx.assets.loaders.TextureLoader;
import com.badlogic.gdx.assets.loaders.resolvers.InternalFileHandleResolver;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.Array;
import java.util.function.Function;

@SuppressWarnings({"unchecked", "rawtypes"})
public class AssetManager extends com.badlogic.gdx.assets.AssetManager {
    public AssetManager() {
        super(new InternalFileHandleResolver());
        FileHandleResolver r = getFileHandleResolver();
        standIn(X.c_2.class, new BitmapFontLoader(r), X.c_2::new);
        standIn(X.m_2.class, new TextureAtlasLoader(r), X.m_2::new);
        standIn(W.m_2.class, new TextureLoader(r), W.m_2::new);
        standIn(S.b_2.class, new SoundLoader(r), S.b_2::new);
        standIn(j0.m_2.class, new k_2(r), j0.m_2::new);
    }

    private <R, T> void standIn(Class<T> type, AssetLoader<R, ?> real, Function<R, T> make) {
        setLoader(type, new StandInLoader<>(real, make));
    }

    /** Plain libGDX tokens (BitmapFont.class, Sound.class, ...) find what a stand-in token loaded. */
    @Override
    public synchronized <T> T get(String fileName, Class<T> type) {
        if (isLoaded(fileName, type)) return super.get(fileName, type);
        Object asset = get(fileName);
        return type.cast(asset instanceof S.b_2 ? ((S.b_2) asset).sound : asset);
    }

    public boolean h(String fileName) { return contains(fileName); }

    public void k() { finishLoading(); }

    public <T> T l(String fileName, Class<T> type) { return get(fileName, type); }

    public float m() { return getProgress(); }

    public <T> void z(String fileName, Class<T> type) { load(fileName, type); }

    public void A(String fileName, Class type, AssetLoaderParameters parameter) { load(fileName, type, parameter); }

    public boolean U() { return update(); }

    /** Loads with the real loader and hands back the stand-in built from what it loaded. */
    private static class StandInLoader<R, T> extends AsynchronousAssetLoader<T, AssetLoaderParameters<T>> {
        private final AssetLoader real;
        private final Function<R, T> make;

        StandInLoader(AssetLoader real, Function<R, T> make) {
            super(null);
            this.real = real;
            this.make = make;
        }

        @Override
        public FileHandle resolve(String fileName) { return real.resolve(fileName); }

        @Override
        public Array<AssetDescriptor> getDependencies(String fileName, FileHandle file, AssetLoaderParameters<T> parameter) {
            return real.getDependencies(fileName, file, parameter);
        }

        @Override
        public void loadAsync(com.badlogic.gdx.assets.AssetManager manager, String fileName, FileHandle file, AssetLoaderParameters<T> parameter) {
            if (real instanceof AsynchronousAssetLoader) ((AsynchronousAssetLoader) real).loadAsync(manager, fileName, file, parameter);
        }

        @Override
        public T loadSync(com.badlogic.gdx.assets.AssetManager manager, String fileName, FileHandle file, AssetLoaderParameters<T> parameter) {
            return make.apply((R) (real instanceof AsynchronousAssetLoader
                    ? ((AsynchronousAssetLoader) real).loadSync(manager, fileName, file, parameter)
                    : ((SynchronousAssetLoader) real).load(manager, fileName, file, parameter)));
        }
    }
}
