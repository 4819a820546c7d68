// Stand-in for the com.hopemobi.baseframe UI kit: keeps the application it is initialised with.
package com.hopemobi.baseframe;

import android.app.Application;

public final class UIKit {

    public static final Companion Companion = new Companion();

    private static Application application;

    private UIKit() {
    }

    public static final class Companion {
        private Companion() {
        }

        public void init(Application app) {
            application = app;
        }

        public Application getApplication() {
            return application;
        }
    }
}
