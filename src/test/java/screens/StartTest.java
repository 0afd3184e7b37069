/*
 * Each test builds a new game and clears the selected language, then calls create and renders the
 * current screen at 60 frames a second. Actors are found by type, name or exact label text
 * anywhere in the stage tree. A first start must pass privacy and language before the level menu,
 * while a later start skips what is stored. The settings menu sets the language and sound and
 * lists its rows.
 */
package screens;

import static org.junit.Assert.*;

import java.util.function.Predicate;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import org.junit.Before;
import org.junit.Test;

import app.ui.LanguageScreen;
import app.ui.MenuScreen;
import config.Prefs;
import config.Settings;
import data.LanguageData;
import desktop.DesktopConsent;
import game.MainGame;
import privacy.PrivacyScene;
import save.SaveData;
import support.TestGame;

/** The start as MainGame joins it: loading, privacy, language and the main menu, and the header's settings menu. */
public class StartTest {
    private MainGame game;

    @Before
    public void newGame() {
        game = TestGame.newGame();
        // A new start has no language yet, as after a new process.
        core.Localization.selectedLanguage = null;
    }

    private BaseScreen screen() {
        return (BaseScreen) game.getScreen();
    }

    private void frames(float seconds) {
        for (float t = 0; t < seconds; t += 1 / 60f) {
            // Re-reads the current screen each frame, so a screen change in mid-loop is followed
            // by the next frame.
            screen().render(1 / 60f);
        }
    }

    private <T extends Actor> T find(Predicate<Actor> test) {
        return find(screen().stage.getRoot(), test);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Actor> T find(Group group, Predicate<Actor> test) {
        // Searches depth-first: each child is tested before its own children, and the first match
        // in child order wins.
        for (Actor child : group.getChildren()) {
            if (test.test(child)) return (T) child;
            Actor found = child instanceof Group ? find((Group) child, test) : null;
            if (found != null) return (T) found;
        }
        return null;
    }

    private Label text(String text) {
        return find(a -> a instanceof Label && ((Label) a).getText().toString().equals(text));
    }

    /** Taps the actor and lets the screen run its transitions. */
    private void tap(Actor actor) {
        TestGame.tap(actor);
        frames(1);
    }

    private void firstStart() {
        game.create();
        assertTrue(screen() instanceof LoadingScreen);
        frames(1);
        assertNotNull(find(a -> a instanceof PrivacyScene));
        // Accepting privacy leads to the language screen, whose buttons are named by language
        // code.
        tap(text("Accept"));
        assertNotNull(find(a -> a instanceof LanguageScreen));
        tap(find(a -> "en".equals(a.getName())));
    }

    /** Opens the settings from the main menu of a player past the first level's hint, which takes every other tap. */
    private MenuScreen openSettings() {
        SaveData.setTutorialProgress(1);
        firstStart();
        tap(screen().header.settings);
        return find(a -> a instanceof MenuScreen);
    }

    @Test
    public void firstStartGoesThroughPrivacyAndLanguageToTheMenuALaterStartStraightThere() {
        firstStart();
        assertTrue(screen() instanceof LevelScreen);
        assertNotNull(text("Level 1"));

        // A second create on the same game goes straight back to the level menu.
        game.create();
        frames(1);
        assertTrue(screen() instanceof LevelScreen);
    }

    @Test
    public void acceptIsRemembered() {
        game.create();
        frames(1);
        tap(text("Accept"));
        assertTrue(data.Prefs.getBoolean("KEY_PRIVACY_ACCEPTED", false));
        // The acceptance is stored and also passed on to the desktop consent object.
        assertTrue(((DesktopConsent) game.consent).applied);

        game.create();
        frames(1);
        // After a restart the privacy scene is skipped, but with no language selected the language
        // screen still shows.
        assertNull(find(a -> a instanceof PrivacyScene));
        assertNotNull(find(a -> a instanceof LanguageScreen));
    }

    @Test
    public void choosingALanguageStoresItAndShowsItsStrings() {
        MenuScreen menu = openSettings();
        // Row "1" opens the language list.
        tap(menu.findActor("1"));
        tap(find(a -> "ru".equals(a.getName())));
        assertEquals("ru", LanguageData.getCurrentLanguage());
        assertTrue(screen() instanceof LevelScreen);
        assertNotNull(text("Уровень 1"));
    }

    @Test
    public void theSoundToggleMutesAndUnmutesEverySoundFlag() {
        Actor toggle = openSettings().findActor("toggle");
        tap(toggle);
        assertTrue(Settings.soundOff && Settings.muted && Settings.soundsMuted && Prefs.soundOff);
        // The stored setting is false while sound is off and true once it is back on.
        assertFalse(SaveData.getSavedSetting());
        tap(toggle);
        assertFalse(Settings.soundOff || Settings.muted || Settings.soundsMuted || Prefs.soundOff);
        assertTrue(SaveData.getSavedSetting());
    }

    @Test
    public void theSettingsMenuShowsTheVersionAndARowPerConfiguredService() {
        MenuScreen menu = openSettings();
        assertNotNull(text("Version 1.0.0"));
        for (String row : new String[] {"1", "2", "3", "4", "5", "6"}) {
            assertNotNull(row, menu.findActor(row));
        }
        // Row "4" asks for consent again, as the desktop consent's asked flag shows.
        tap(menu.findActor("4"));
        assertTrue(((DesktopConsent) game.consent).asked);
    }
}
