// Stand-in for Google Play Games' TurnBasedMatchConfig (not served here).
package com.google.android.gms.games.multiplayer.turnbased;

import android.os.Bundle;

import java.util.ArrayList;

public final class TurnBasedMatchConfig {
    public final int variant;
    public final Bundle autoMatchCriteria;
    public final ArrayList<String> invitedPlayerIds;

    TurnBasedMatchConfig(Builder builder) {
        this.variant = builder.variant;
        this.autoMatchCriteria = builder.autoMatchCriteria;
        this.invitedPlayerIds = new ArrayList<>(builder.invitedPlayerIds);
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        int variant = -1;
        Bundle autoMatchCriteria;
        final ArrayList<String> invitedPlayerIds = new ArrayList<>();

        Builder() {
        }

        public Builder setVariant(int variant) {
            this.variant = variant;
            return this;
        }

        public Builder setAutoMatchCriteria(Bundle autoMatchCriteria) {
            this.autoMatchCriteria = autoMatchCriteria;
            return this;
        }

        public Builder addInvitedPlayers(ArrayList<String> playerIds) {
            invitedPlayerIds.addAll(playerIds);
            return this;
        }

        public TurnBasedMatchConfig build() {
            return new TurnBasedMatchConfig(this);
        }
    }
}
