package alerts;

import app.timing.Scheduler;

/**
 * The screen's scheduler for delayed dialogs and screen swaps.
 */
public class Dialogs extends Scheduler {
}
