/*
 * Builds the app host, then reflects over the component's fields of type Slot and asks each one
 * for its product. Every null product or thrown RuntimeException is collected under the field's
 * name, and the test passes only when there are no failures and more than 190 slots were reached.
 */
package com.rensalix.host;

import static org.junit.Assert.assertTrue;

import app.factory.GameComponent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/** After the start, every binding of the component gives its product (none throws). */
@RunWith(RobolectricTestRunner.class)
public class ComponentBindingsTest {

    @Test
    public void everyBindingResolves() throws Exception {
        AppHost host = new AppHost();
        Object component = host.activity.delegate.component;
        List<String> failures = new ArrayList<>();
        int resolved = 0;
        for (Field f : GameComponent.class.getDeclaredFields()) {
            // Only fields typed exactly as Slot are counted; every other field of the component is
            // skipped.
            if (f.getType() != GameComponent.Slot.class) continue;
            f.setAccessible(true);
            try {
                if (((GameComponent.Slot<?>) f.get(component)).get() == null) failures.add(f.getName() + ": null");
                // The count also grows when the product is null, so it measures slots reached,
                // while those nulls still fail through the list.
                resolved++;
            } catch (RuntimeException e) {
                failures.add(f.getName() + ": " + e);
            }
        }
        assertTrue(String.join("\n", failures), failures.isEmpty() && resolved > 190);
    }
}
