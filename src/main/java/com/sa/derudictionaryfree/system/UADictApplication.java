package com.sa.derudictionaryfree.system;

import android.content.Context;

import base.support.ApplicationSupport;
import base.support.BaseApplication;

public class UADictApplication extends BaseApplication {

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
       // Runs after super, so the base context is already attached.
       ApplicationSupport.attach(this);
    }
}
