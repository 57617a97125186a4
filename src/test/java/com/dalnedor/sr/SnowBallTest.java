/*
 * Starts the game activity under Robolectric and checks its window flag, engine views, ad banner
 * placement and publisher id, and that lifecycle pauses and resumes reach the GL view. A shadow of
 * GLSurfaceView records those calls into one static list, which the test clears before acting on
 * it. The banner is found by position in the main layout, not by id. Ad callbacks are checked by
 * reading back the messages logged under the "AD" tag.
 */
package com.dalnedor.sr;

import static org.junit.Assert.*;

import android.opengl.GLSurfaceView;
import android.view.Gravity;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.widget.FrameLayout;
import com.admogo.AdMogoLayout;
import com.norderia.jni.JNIUtilities;
import java.util.ArrayList;
import java.util.List;
import org.cocos2dx.lib.Cocos2dxEditText;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.*;
import org.robolectric.shadows.ShadowGLSurfaceView;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = SnowBallTest.RecordingGLSurfaceView.class)
public class SnowBallTest {
    @Implements(GLSurfaceView.class)
    public static class RecordingGLSurfaceView extends ShadowGLSurfaceView {
        /**
         * Static, so it is shared by every GL view and every test and keeps entries until someone
         * clears it.
         */
        static final List<String> calls = new ArrayList<>();

        @Implementation
        protected void onPause() {
            calls.add("pause");
        }

        @Implementation
        protected void onResume() {
            calls.add("resume");
        }
    }

    /**
     * Takes the last child of the main layout. This only works while the banner is the final view
     * added there; a view added after it would be returned instead and the cast would fail.
     */
    private static AdMogoLayout banner(SnowBall activity) {
        FrameLayout root = activity.findViewById(R.id.mainlayout);
        return (AdMogoLayout) root.getChildAt(root.getChildCount() - 1);
    }

    @Test
    public void startShowsTheGameWithTheAdBanner() {
        ActivityController<SnowBall> controller = Robolectric.buildActivity(SnowBall.class).setup();
        SnowBall activity = controller.get();
        // A nonzero result from masking the flags means the keep-screen-on bit is set on the
        // window.
        assertNotEquals(0, activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        assertTrue(activity.findViewById(R.id.test_demo_gl_surfaceview) instanceof Cocos2dxGLSurfaceView);
        assertTrue(activity.findViewById(R.id.textField) instanceof Cocos2dxEditText);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) banner(activity).getLayoutParams();
        assertEquals(LayoutParams.WRAP_CONTENT, params.width);
        assertEquals(LayoutParams.WRAP_CONTENT, params.height);
        assertEquals(Gravity.CENTER | Gravity.BOTTOM, params.gravity);
        assertEquals("7d00c1303a1ecdd900720b41f0adc05c9d899a1773138d2041adf", banner(activity).pubId);
        assertSame(activity, JNIUtilities.getActivity());
        // Setup may already have recorded calls, so the list is emptied to compare only the pause
        // and resume that follow.
        RecordingGLSurfaceView.calls.clear();
        controller.pause().resume();
        assertEquals(List.of("pause", "resume"), RecordingGLSurfaceView.calls);
    }

    @Test
    public void adEventsAreLogged() {
        SnowBall activity = Robolectric.buildActivity(SnowBall.class).setup().get();
        banner(activity).performClick();
        activity.onReceiveAd();
        activity.onCloseMogoDialog();
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("AD")) {
            messages.add(item.msg);
        }
        // "onFailedReceiveAd" comes first because the banner reports a failed ad as soon as it is
        // attached to the window during setup, before the click and the two direct calls.
        assertEquals(List.of("onFailedReceiveAd", "onClickAd", "onReceiveAd", "onCloseMogoDialog"), messages);
    }
}
