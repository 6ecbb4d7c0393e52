package bd.com.ben.app;

import android.webkit.WebView;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {

    // System font-scale থেকে WebView text zoom সর্বোচ্চ কতটুকু বাড়তে পারবে
    // তার উপর cap (1.5 = 150%).
    private static final float MAX_FONT_SCALE = 1.5f;

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so a font size changed in system settings while away is picked up.
        applyTextZoom();
    }

    /**
     * System font scale বাড়ালেও অ্যাপের ব্যবহারযোগ্যতা যাতে নষ্ট না হয়,
     * তার জন্য WebView-র text zoom সীমার মধ্যে রেখে একই অনুপাতে রাখা হয়।
     * fontScale 1.0 (default) হলে zoom 100% → কোনও পরিবর্তন নেই।
     */
    private void applyTextZoom() {
        try {
            // Clamped to 1.0–1.5, so a smaller system font never shrinks text; fontScale 1.3 gives
            // 130, 2.0 gives 150.
            float scale = Math.max(1.0f, Math.min(getResources().getConfiguration().fontScale, MAX_FONT_SCALE));
            int textZoomPercent = Math.round(scale * 100);

            // With no bridge or WebView, zoom is skipped until the next resume.
            WebView webView = getBridge() != null ? getBridge().getWebView() : null;
            if (webView != null) {
                webView.getSettings().setTextZoom(textZoomPercent);
            }
        } catch (Exception e) {
            // text zoom প্রয়োগ ব্যর্থ হলে উপেক্ষা করা হয়
        }
    }
}
