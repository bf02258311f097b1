/*
 * Contract for showing a confirmation, a notice message, or a dialog stage with its menu.
 */
package app.ui2;

import com.badlogic.gdx.scenes.scene2d.Stage;

import app.ui.ActionMenu;

public interface DialogHost {
  void showConfirm(Stage stage, String text, Runnable action, String actionLabel);

  void showNotice(String message);

  void showDialog(Stage dialog, ActionMenu menu);
}
