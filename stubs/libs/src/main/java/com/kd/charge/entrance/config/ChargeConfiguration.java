// Stand-in for the KDian charge SDK's ChargeConfiguration (vendor service): keeps what its builder
// is given.
package com.kd.charge.entrance.config;

import android.content.Context;

public class ChargeConfiguration {
    private final Context context;
    private final boolean debug;

    private ChargeConfiguration(Builder builder) {
        this.context = builder.context;
        this.debug = builder.debug;
    }

    public static class Builder {
        private Context context;
        private boolean debug;

        public Builder context(Context context) {
            this.context = context;
            return this;
        }

        public Builder isDebug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public ChargeConfiguration build() {
            return new ChargeConfiguration(this);
        }
    }
}
