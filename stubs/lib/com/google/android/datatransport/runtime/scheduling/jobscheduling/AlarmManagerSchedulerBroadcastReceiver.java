// Stand-in for datatransport's AlarmManagerSchedulerBroadcastReceiver (not served here): the alarm that
// starts a scheduled upload. This build has no upload backend, so the alarm has nothing to start.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class AlarmManagerSchedulerBroadcastReceiver extends BroadcastReceiver {
    public static int a;

    /**
     * Ignores every broadcast, unlike datatransport's receiver, which starts an upload from the
     * intent's extras.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
