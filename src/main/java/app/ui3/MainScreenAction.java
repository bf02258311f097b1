/*
 * Runnable for MainScreen buttons: code 0 acts on the screen's connection state, and any other
 * code dispatches a MiscEvent and opens the store page.
 */
package app.ui3;

import game.event.MiscEvent;

public final class MainScreenAction implements Runnable {

    public final int actionCode;

    public final MainScreen screen;

    public MainScreenAction(MainScreen screen, int actionCode) {
        this.actionCode = actionCode;
        this.screen = screen;
    }

    @Override
    public final void run() {
        switch (actionCode) {
            case 0:
                // State 1 connects, state 2 cancels and state 3 does nothing, matching the main
                // button being disabled in state 3.
                if (screen.state == 1) {
                    screen.controller.connect();
                } else if (screen.state == 2) {
                    screen.controller.cancelConnect();
                }
                break;
            default:
                screen.eventBus.dispatch(new MiscEvent(8));
                screen.boardFactory.openStorePage();
        }
    }

}
