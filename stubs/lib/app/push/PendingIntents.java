// Stand-in for a Firebase Messaging internal (not served here): the ids of requests still waiting for
// their answer.
package app.push;

import java.util.HashSet;
import java.util.Set;

public class PendingIntents {
    public final Set<String> pending = new HashSet<>();
}
