/*
 * Starts the game on the desktop: reads the version name and code from the version.properties
 * resource, opens a 480 by 800 window, and hands MainGame the desktop's implementation of each
 * host service.
 */
package game;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;

import assets.Assets;
import desktop.DesktopAds;
import desktop.DesktopBack;
import desktop.DesktopConsent;
import desktop.DesktopContact;
import desktop.DesktopLinks;
import desktop.DesktopStore;

/** The desktop start: a phone-shaped window with the game and the desktop's services. */
public class DesktopLauncher {
    public static void main(String[] args) throws IOException {
        // The build writes its version into this resource.
        Properties build = new Properties();
        try (InputStream in = DesktopLauncher.class.getResourceAsStream("/version.properties")) {
            build.load(in);
        }
        Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
        config.setTitle("Word game");
        // Matches the 480 by 800 world size of the screens' ExtendViewport.
        config.setWindowedMode(480, 800);
        // No badge service exists here, so that argument is null; a missing or non-numeric
        // versionCode makes parseInt throw and startup fails.
        new Lwjgl3Application(new MainGame(new Assets(), new DesktopAds(), new DesktopConsent(), new DesktopLinks(),
                "https://privacy.example", new DesktopStore(), new DesktopContact(), new DesktopBack(), null,
                build.getProperty("version"), Integer.parseInt(build.getProperty("versionCode"))), config);
    }
}
