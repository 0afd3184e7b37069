/*
 * The application object that owns the asset manager and the services supplied by the launcher.
 * The constructor stores each argument in several fields, so code reading any alias of a service
 * gets the same instance; create then opens the loading screen.
 */
package game;

import app.Badges;
import assets.Assets;
import platform.AdService;
import platform.BackHandler;
import platform.ConsentService;
import platform.Contact;
import platform.Store;
import platform.UrlOpener;
import privacy.LinkListener;
import screens.LoadingScreen;
import com.badlogic.gdx.Game;

/**
 * The application. It holds the asset manager and the services the host hands it; each service
 * stands in every field its callers name it by.
 */
public class MainGame extends Game {
    public final Assets assets;
    public final Assets c;
    public final AdService ads;
    public final ConsentService consent;
    public final ConsentService consentManager;
    public final ConsentService privacyChecker;
    public final LinkListener linkListener;
    public final UrlOpener platform;
    public final String privacyPolicyUrl;
    public final String privacyUrl;
    public final Store rate;
    public final Store storeLauncher;
    public final Contact contact;
    public final BackHandler backHandler;
    public final Badges badges;
    public final String version;
    public final int versionCode;
    /**
     * Created here rather than passed in, one per game instance.
     */
    public final GameState state = new GameState();

    public MainGame(Assets assets, AdService ads, ConsentService consent, UrlOpener links, String privacyUrl,
            Store store, Contact contact, BackHandler backHandler, Badges badges, String version, int versionCode) {
        this.assets = c = assets;
        this.ads = ads;
        // Chained assignment: the three consent fields end up holding the one service object.
        this.consent = consentManager = privacyChecker = consent;
        // UrlOpener extends LinkListener, so the single opener fills both fields.
        this.linkListener = platform = links;
        this.privacyPolicyUrl = this.privacyUrl = privacyUrl;
        this.rate = storeLauncher = store;
        this.contact = contact;
        this.backHandler = backHandler;
        this.badges = badges;
        this.version = version;
        this.versionCode = versionCode;
    }

    @Override
    public void create() {
        // libGDX calls create once the application is ready; the loading screen is the first
        // screen shown.
        setScreen(new LoadingScreen(this));
    }
}
