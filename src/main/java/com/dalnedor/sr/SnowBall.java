/*
 * Sets up a Cocos2d-x game screen from a layout and links its GL view to a text field. It then
 * overlays an AdMogo banner at the bottom centre, with an id built from numbers returned by native
 * methods. The static block loads the native libraries when the class is initialised, so they are
 * in place before onCreate calls any native method. Pause and resume are passed on to the GL view,
 * and banner clicks reach native code through adClicked. The activity is also registered with
 * JNIUtilities so that native-side helpers can reach it.
 */
package com.dalnedor.sr;

import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.admogo.AdMogoLayout;
import com.admogo.AdMogoListener;
import com.norderia.jni.JNIUtilities;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class SnowBall extends Cocos2dxActivity implements AdMogoListener{ 
    /**
     * Each id group is written as lowercase hex padded with zeros to at least four digits, so 255
     * gives "00ff"; values above 0xffff print more digits, and a negative long prints as sixteen
     * two's-complement digits.
     */
    private static final String hexFormat = "%04x";
	private AdMogoLayout adMogoLayoutCode;
	/**
	 * This is assigned only in onCreate, and onPause and onResume rely on it being set.
	 */
	private Cocos2dxGLSurfaceView mGLView;
    @Override
    protected void onCreate (Bundle savedInstanceState) 
    { 
        super.onCreate(savedInstanceState); 
          
        super.setPackageName(getApplication().getPackageName());
        // Keeps the display awake while this window is visible, so the screen does not dim during
        // play.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.test_demo); 
        
        mGLView = findViewById(R.id.test_demo_gl_surfaceview);
         
        mGLView.setTextField(findViewById(R.id.textField));
        // the ad id is assembled from values supplied by the native library
        String android_pubId = String.format(hexFormat, T() * E() * E() * L() * E()) + 
        String.format(hexFormat, T() * E() * D() * T() * A() * t()) + 
        String.format(hexFormat, C() * T() * S()) +
        String.format(hexFormat, N() * E() * T() * H()) + 
        String.format(hexFormat, A() * R() * E() * A() * A()) + 
        String.format(hexFormat, W() * E()) + 
        String.format(hexFormat, A() * M()) + 
        String.format(hexFormat, O() * U() * E() * I());
        // The banner id joins eight hex groups, each a product of native return values formatted
        // with hexFormat, so its length depends on those values.
        adMogoLayoutCode = new AdMogoLayout(this, android_pubId); // 生成对像
        adMogoLayoutCode.setAdMogoListener(this);
        // The banner wraps its content and is anchored to the bottom centre of the root frame; it
        // is added after the GL view, so it draws on top.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER | Gravity.BOTTOM);
        FrameLayout layRoot = findViewById(R.id.mainlayout);
        layRoot.addView(adMogoLayoutCode, params);
        // This runs last in onCreate, so the JNIUtilities helpers have an activity only once the
        // views and banner exist.
        JNIUtilities.setActivity(this);
    } 

    static {
        // The libraries are loaded in this fixed order; a missing library throws
        // UnsatisfiedLinkError and the class fails to initialise.
        System.loadLibrary("cocosdenshion");
        System.loadLibrary("chipmunk");
        System.loadLibrary("box2d");
        System.loadLibrary("tests");
    }
    /**
    * Activity暂停时同时暂停GL视图
    */
    @Override
    protected void onPause() 
    {
        super.onPause();
        // The GL view is paused right after the activity, so rendering stops while the screen is
        // hidden.
        mGLView.onPause();
    }
     
    /**
    * Activity恢复时同时恢复GL视图
    */
    @Override
    protected void onResume() 
    {
        super.onResume();
        mGLView.onResume();
    }

	@Override
	public void onClickAd() {
		// Native code is told about the click before the event is logged.
		adClicked();
		Log.e("AD", "onClickAd");
	}
	
	@Override
	public void onCloseMogoDialog() {
		Log.e("AD", "onCloseMogoDialog");
	}

	@Override
	public void onFailedReceiveAd() {
		Log.e("AD", "onFailedReceiveAd");
	}

	@Override
	public void onReceiveAd() {
		Log.e("AD", "onReceiveAd");
	}

    private static native long T();

    private static native long E();

    private static native long L();

    private static native long D();

    private static native long A();

    private static native long t();

    private static native long C();

    private static native long S();

    private static native long N();

    private static native long H();

    private static native long R();

    private static native long W();

    private static native long M();

    private static native long O();

    private static native long U();

    private static native long I();

    /**
     * This is an instance method, unlike the static number sources, and is called only from
     * onClickAd.
     */
    public native void adClicked();

    private static native long a();

    private static native long c();

    private static native long d();

    private static native long e();

    private static native long h();

    private static native long i();

    private static native long l();

    private static native long m();

    private static native long n();

    private static native long o();

    private static native long r();

    private static native long s();

    private static native long u();

    private static native long w();
}
