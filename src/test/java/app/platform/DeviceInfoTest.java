/*
 * Checks how DeviceInfo classifies the device under Robolectric resource qualifiers. The default
 * configuration counts as a phone, television UI mode counts as a TV, and a 600dp smallest width
 * on a large 960x600dp screen counts as both tablet and large screen.
 */
package app.platform;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class DeviceInfoTest {

    @Test
    public void phoneIsNeitherTvNorTablet() {
        // The application context carries the qualifiers from @Config, so each test builds its own
        // DeviceInfo for its own configuration.
        DeviceInfo info = new DeviceInfo(RuntimeEnvironment.getApplication());
        assertFalse(info.isTv());
        assertFalse(info.isTablet());
    }

    @Test
    @Config(qualifiers = "television")
    public void televisionModeIsTv() {
        assertTrue(new DeviceInfo(RuntimeEnvironment.getApplication()).isTv());
    }

    @Test
    @Config(qualifiers = "sw600dp-w960dp-h600dp-large")
    public void wideScreenIsTabletAndLarge() {
        DeviceInfo info = new DeviceInfo(RuntimeEnvironment.getApplication());
        assertTrue(info.isTablet());
        assertTrue(info.isLargeScreen());
    }
}
