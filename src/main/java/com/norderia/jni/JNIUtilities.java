/*
 * Static helpers let native code use an Android activity through one shared reference stored by
 * setActivity. With it they open a store page, check installed packages and read the device id.
 * setActivity must be called first, or those methods throw NullPointerException;
 * getFileSysLanguage needs no activity.
 */
package com.norderia.jni;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.telephony.TelephonyManager;

import java.util.Locale;

public class JNIUtilities {
	private JNIUtilities() {
	}

	private static Activity activity;

	public static void setActivity(Activity activity) {
		JNIUtilities.activity = activity;
	}

	public static Activity getActivity() {
		return JNIUtilities.activity;
	}

	// open the market details page of a package
	public static void viewMarket(String packageName) {
		// The package name is appended to the URL without encoding, and startActivity throws if no
		// app can handle the intent.
		Intent intent = new Intent(Intent.ACTION_VIEW,
				Uri.parse("http://store.example/mobile/details?id=" + packageName));
		activity.startActivity(intent);
	}

	// Check whether or not a Package is Available
	public static boolean isPackageInstalled(String packagename) {
		try {
			// A NameNotFoundException means the package is absent, which gives false.
			activity.getPackageManager().getPackageInfo(packagename, 0);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}

	public static String getPhoneIMEI() {
		TelephonyManager tm = (TelephonyManager) activity.getSystemService(android.content.Context.TELEPHONY_SERVICE);
		// This needs the phone-state permission and can return null.
		String IMEI = tm.getDeviceId();
		System.out.println("---------------FROM JAVA-------------------"
				+ IMEI);
		return IMEI;
	}
	
	public static String getFileSysLanguage() {
		Locale loc = Locale.getDefault();
		System.out.println(loc.getLanguage());
		// This gives an ISO 639 code such as "en", or an empty string if the locale has no
		// language.
		return loc.getLanguage();
	}
}
