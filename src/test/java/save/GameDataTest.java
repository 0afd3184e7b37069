/*
 * A headless host started once per class backs every test, and the preferences are cleared before
 * each test so no values leak between them. Besides the shared keys, the tests cover the resets
 * done on a new version, the sound-off flag reloaded by a fresh host, and strings in the chosen
 * language.
 */
package save;

import static org.junit.Assert.*;

import com.badlogic.gdx.backends.headless.HeadlessApplication;
import audio.SoundSettings;
import config.Settings;
import data.LanguageData;
import data.Save;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import settings.GamePreferences;
import storage.KeyStorage;
import storage.Prefs;

/** The one preferences file: each value written under one name is read under the others. */
public class GameDataTest {
    private static HeadlessApplication host;

    @BeforeClass
    public static void start() {
        host = support.TestGame.newHost();
    }

    @AfterClass
    public static void stop() {
        host.exit();
    }

    @Before
    public void clearPrefs() {
        SaveData.prefs().clear();
        // The flush writes out the cleared state, so a host started later in a test also reads
        // empty preferences.
        SaveData.prefs().flush();
    }

    @Test
    public void valuesJoinAcrossNames() {
        assertFalse(data.Prefs.getBoolean("KEY_PRIVACY_ACCEPTED", false));
        GamePreferences.putBoolean("KEY_PRIVACY_ACCEPTED", true);
        assertTrue(data.Prefs.getBoolean("KEY_PRIVACY_ACCEPTED", false));

        // An unset date reads as the empty string, not null.
        assertEquals("", Prefs.getSavedDate());
        Prefs.saveDate("01/02/26");
        assertEquals("01/02/26", Prefs.getSavedDate());
        // saveDate and setSavedDate write the key that b2.d_2.p reads. Save.getStoredDate uses a
        // different key and stays empty.
        assertEquals("01/02/26", b2.d_2.p());
        Prefs.setSavedDate("02/02/26");
        assertEquals("02/02/26", b2.d_2.p());
        assertEquals("", Save.getStoredDate());

        KeyStorage.save(7);
        assertEquals(7, Save.getFeedKeys());
        // Increments through the other accessor, 7 + 1 = 8, and the result reads back through
        // KeyStorage.
        a2.d_2.l(a2.d_2.f() + 1);
        assertEquals(8, KeyStorage.load());

        // The current level and the key count each share a key with a differently named getter.
        b2.d_2.Z0(4);
        assertEquals(4, SaveData.getCurrentLevel());
        Save.setKeyCount(3);
        assertEquals(3, Prefs.getFoxFood());
    }

    @Test
    public void versionResetClearsTheTasksAndTheChest() {
        Prefs.setWordCount(9);
        Prefs.setWordState(2);
        Prefs.setDateState(2);
        Save.setChestProgress(5);
        Save.setSavedStartFlag(2);
        SaveData.resetTaskProgress();
        SaveData.resetTaskRewards();
        SaveData.resetTaskTimes();
        SaveData.resetChestProgress();
        SaveData.resetChestTimes();
        // After the resets, counts and progress are back to 0, while the date state and start flag
        // are back to 1.
        assertEquals(0, Prefs.getWordCount());
        assertEquals(0, Prefs.getWordState());
        assertEquals(1, Prefs.getDateState());
        assertEquals(0, Save.getChestProgress());
        assertEquals(1, Save.getSavedStartFlag());
    }

    @Test
    public void soundOffHoldsAfterARestart() {
        SoundSettings.setEnabled(false);
        assertTrue(Settings.soundOff && Settings.muted && Settings.soundsMuted && config.Prefs.soundOff);
        // The flags are cleared in memory only, so finding them set after the restart shows they
        // were reloaded from storage.
        Settings.soundOff = Settings.muted = Settings.soundsMuted = config.Prefs.soundOff = false;
        HeadlessApplication restarted = support.TestGame.newHost();
        // The stored sound setting reads false when sound is off.
        assertFalse(SaveData.getSavedSetting());
        assertTrue(Settings.soundOff && Settings.muted && Settings.soundsMuted && config.Prefs.soundOff);
        restarted.exit();
    }

    @Test
    public void stringsFollowTheChosenLanguage() {
        SaveData.assetManager = new assets.Assets();
        LanguageData.setLanguage("en");
        assertEquals("Level 5", LanguageData.format("play_label", 5));
        assertEquals("Keys: 3/15", res.Strings.format("extra_sunduk_collected_key", 3, 15));
        LanguageData.setLanguage("ru");
        assertEquals("Уровень 5", app.Messages.format("level", 5));
        assertEquals("Конфиденциальность", settings.LanguageSettings.translate("\u0441onfidentiality"));
        // Choosing a language also sets the shared selected-language object that core.Localization
        // exposes.
        assertEquals("ru", a2.e_2.a.a);
        assertSame(a2.e_2.a, core.Localization.selectedLanguage);
    }
}
