package com.rensalix.host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void startsAndShowsTheGame() {
        AppHost host = new AppHost();
        System.out.println("=== after start ===\n" + host.screen());
        host.frames(200);
        System.out.println("=== after 200 frames ===\n" + host.screen());
    }
}
