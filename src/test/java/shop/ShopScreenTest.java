/*
 * Opens the shop over a plain screen and taps the pack button twice. The first tap has enough
 * balance to buy; the second does not. Back then closes the shop.
 */
package shop;

import static org.junit.Assert.*;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import core.Keys;
import game.MainGame;
import org.junit.Test;
import screens.BaseScreen;
import storage.KeyStorage;
import support.TestGame;

public class ShopScreenTest {
    @Test
    public void sellsAPackWhenTheBalanceCoversItAndRefusesWhenNot() {
        MainGame game = TestGame.newGame();
        BaseScreen menu = TestGame.show(game, new BaseScreen(game) {});
        menu.setLanguage("en");
        Keys.spend(300);
        menu.initHeader();
        int[] closed = {0};
        ShopScreen shop = new ShopScreen(menu.stage.n0(), menu.stage.k0(), menu, menu.header, () -> closed[0]++);
        menu.stage.V(shop);
        TestGame.act(menu.stage, 1);

        TestGame.tap(shop.buy230Button);
        // The first buy takes the balance from 300 to 70, updates the header label and stores one
        // key.
        assertEquals(70, Keys.get());
        Label shown = (Label) menu.header.lamp.getChildren().select(a -> a instanceof Label).iterator().next();
        assertEquals("70", shown.getText().toString());
        assertEquals(1, KeyStorage.load());

        TestGame.tap(shop.buy230Button);
        // At 70 the second tap neither charges nor adds a key.
        assertEquals(70, Keys.get());
        assertEquals(1, KeyStorage.load());

        // Two back presses close the shop. The header's lamp must end up back under the header,
        // and the close callback must run exactly once.
        menu.stage.keyDown(Input.Keys.BACK);
        menu.stage.keyDown(Input.Keys.BACK);
        TestGame.act(menu.stage, 2);
        assertSame(menu.header, menu.header.lamp.getParent());
        assertEquals(1, closed[0]);
    }
}
