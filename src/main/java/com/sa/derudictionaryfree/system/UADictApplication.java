/*
 * Installs MultiDex when the base context is attached, so classes in secondary dex files can load
 * on platforms without built-in multidex support.
 */
package com.sa.derudictionaryfree.system;

import android.content.Context;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

public class UADictApplication extends MultiDexApplication {

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
       MultiDex.install(this);
    }
}
