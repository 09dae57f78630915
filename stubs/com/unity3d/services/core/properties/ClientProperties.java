/*
 * Stand-in for the ad SDK's ClientProperties, which no registry serves: it holds the application
 * context that the ad network stand-in (com.unity3d.ads.AdNetwork) is initialised with.
 */
package com.unity3d.services.core.properties;

import android.content.Context;

public class ClientProperties {
    private static Context applicationContext;

    public static Context getApplicationContext() {
        return applicationContext;
    }

    public static void setApplicationContext(Context context) {
        applicationContext = context;
    }
}
