/*
 * Gives a component a way to receive an Intent that is passed on once a task finishes.
 */
package actions;

import android.content.Intent;

/**
 * Handles an intent handed on by a finished task (a notification or link intent).
 */
public interface IntentHandler {
    void handle(Intent intent);
}
