package game;

import time.GameCalendar;

/**
 * State the game reads beside the saved data: the calendar that decides the holiday backgrounds.
 */
public class GameState {
    /**
     * One calendar per game instance, created with this state.
     */
    public GameCalendar calendar = new GameCalendar();
}
