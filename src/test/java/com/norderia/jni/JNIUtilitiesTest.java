/*
 * Tests the static JNIUtilities helpers, which work through the running game activity: opening the
 * store page, checking whether a package is installed, reading the device id and reading the
 * language. A new activity is built before each test so the helpers act on it. Its shadow then
 * captures the intents they start, and its package manager and telephony service can be set up
 * beforehand.
 */
package com.norderia.jni;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.telephony.TelephonyManager;
import com.dalnedor.sr.SnowBall;
import java.util.Locale;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPackageManager;

@RunWith(RobolectricTestRunner.class)
public class JNIUtilitiesTest {
    private SnowBall activity;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(SnowBall.class).setup().get();
    }

    @Test
    public void viewMarketOpensTheStoreDetailsPage() {
        // Two ids with different prefixes show that the id is appended to the URL unchanged. Each
        // getNextStartedActivity call consumes one intent, so each pass checks only its own.
        for (String id : new String[] {"com.example.one", "org.example.two"}) {
            JNIUtilities.viewMarket(id);
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, intent.getAction());
            assertEquals("http://store.example/mobile/details?id=" + id, intent.getDataString());
        }
    }

    @Test
    public void isPackageInstalledAnswersForTheNamedPackage() throws Exception {
        // Registers a settings details activity that handles ACTION_VIEW before the queries. With
        // that in place, an unknown package must read as absent and the app's own package as
        // present.
        ComponentName details = new ComponentName("com.android.settings", "com.android.settings.InstalledAppDetails");
        ShadowPackageManager packageManager = shadowOf(activity.getPackageManager());
        packageManager.addActivityIfNotPresent(details);
        packageManager.addIntentFilterForActivity(details, new IntentFilter(Intent.ACTION_VIEW));
        assertFalse(JNIUtilities.isPackageInstalled("com.example.one"));
        assertTrue(JNIUtilities.isPackageInstalled(activity.getPackageName()));
    }

    @Test
    public void getPhoneIMEIReturnsTheDeviceId() {
        // The id set on the shadowed TelephonyManager is expected back unchanged.
        shadowOf(activity.getSystemService(TelephonyManager.class)).setDeviceId("356938035643809");
        assertEquals("356938035643809", JNIUtilities.getPhoneIMEI());
    }

    @Test
    public void getFileSysLanguageIsTheDefaultLocalesLanguage() {
        // The default locale is global to the JVM, so it is restored in finally to keep France or
        // Japan from leaking into later tests. The helper yields the language code alone, for
        // example "fr" for Locale.FRANCE.
        Locale saved = Locale.getDefault();
        try {
            Locale.setDefault(Locale.FRANCE);
            assertEquals("fr", JNIUtilities.getFileSysLanguage());
            Locale.setDefault(Locale.JAPAN);
            assertEquals("ja", JNIUtilities.getFileSysLanguage());
        } finally {
            Locale.setDefault(saved);
        }
    }
}
