/*
 * A read-only contract that supplies a menu screen's contents, with one getter for each part of
 * the layout.
 */
package app.ui3;

import com.badlogic.gdx.scenes.scene2d.Group;

/**
 * What MenuLayouts.populateScreen lays out: a header, an optional subtitle, the entry rows and an
 * optional footer.
 */
public interface ScreenModel {
    Group getHeader();

    String getSubtitle();

    Iterable<ScreenEntry> getEntries();

    Group getFooter();
}
