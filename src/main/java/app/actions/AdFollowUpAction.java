/*
 * Chooses its work by kind. Kind 2 hands the same target to ActionRunnable kind 1. Every other
 * kind treats target as a PromotionDialog and sends AppStateEvent(2) on its configured event bus.
 */
package app.actions;

import app.scheduling.ActionRunnable;
import app.ui.PromotionDialog;

import game.event.AppStateEvent;

/**
 * One runnable for several follow-up steps; kind picks what runs and the type of target.
 */
public final class AdFollowUpAction implements Runnable {
    public final Object target;
    public final int kind;

    public AdFollowUpAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 2:
                // Runs on the UI thread: the banner and its prompt leave the layout.
                new ActionRunnable(target, 1).run();
                return;
            // Any kind but 2 lands here, so a target that is not a PromotionDialog fails the cast.
            default:
                // The promoted app was opened from the cross-promotion dialog: HOUSE_ADS_CLICKED.
                ((PromotionDialog) target).config.dependencies.eventBus.dispatch(new AppStateEvent(2));
        }
    }
}
