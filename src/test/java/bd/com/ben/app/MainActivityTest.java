/*
 * Robolectric tests that launch MainActivity and check four things: it is the package's launcher
 * entry with the no-action-bar launch theme, its bridge WebView is the content view, the WebView
 * has loaded the bundled index page, and its text zoom follows the system font scale. The zoom
 * tests expect the scale times 100, kept between 100 and 150, and re-read when the activity
 * resumes.
 */
package bd.com.ben.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageManager;
import android.webkit.WebView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * The scale is set before building so creation already sees it; setup() drives the activity
     * through to resumed.
     */
    private ActivityController<MainActivity> start(float fontScale) {
        RuntimeEnvironment.setFontScale(fontScale);
        return Robolectric.buildActivity(MainActivity.class).setup();
    }

    private int textZoom(ActivityController<MainActivity> controller) {
        return controller.get().getBridge().getWebView().getSettings().getTextZoom();
    }

    @Test
    public void launchShowsBridgeWebView() throws Exception {
        MainActivity activity = start(1f).get();
        PackageManager manager = activity.getPackageManager();
        assertEquals(activity.getComponentName(), manager.getLaunchIntentForPackage("bd.com.ben.app").getComponent());
        assertEquals(R.style.AppTheme_NoActionBarLaunch, manager.getActivityInfo(activity.getComponentName(), 0).theme);
        WebView webView = activity.getBridge().getWebView();
        // The WebView's parent must be the activity's content frame, so it is placed directly as
        // the content view.
        assertSame(activity.findViewById(android.R.id.content), webView.getParent());
        assertEquals("file:///android_asset/public/index.html", shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void textZoomFollowsFontScale() {
        // 1.3 times 100 gives the expected 130.
        assertEquals(130, textZoom(start(1.3f)));
    }

    @Test
    public void textZoomIsClampedAndFollowsResume() {
        ActivityController<MainActivity> controller = start(0.85f);
        // 0.85 would give 85, but the test expects the lower bound of 100.
        assertEquals(100, textZoom(controller));
        controller.pause();
        // Changing the scale only while paused shows that resume, not just creation, applies it; 2
        // would give 200, capped at 150.
        RuntimeEnvironment.setFontScale(2f);
        controller.resume();
        assertEquals(150, textZoom(controller));
    }
}
