// Stand-in for the cocos2d-x engine's activity, which is not rebuilt here: it keeps the package name.
package org.cocos2dx.lib;

import android.app.Activity;

public class Cocos2dxActivity extends Activity {
    private String packageName;

    protected void setPackageName(String packageName) {
        this.packageName = packageName;
    }
}
