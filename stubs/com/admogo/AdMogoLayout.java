// Stand-in for the AdMogo ad SDK's banner: with no ad network here it serves no ad, says so once
// attached, and passes clicks on.
package com.admogo;

import android.app.Activity;
import android.widget.FrameLayout;

public class AdMogoLayout extends FrameLayout {
    public final String pubId;
    private AdMogoListener listener;

    public AdMogoLayout(Activity activity, String pubId) {
        super(activity);
        this.pubId = pubId;
        setOnClickListener(v -> listener.onClickAd());
    }

    public void setAdMogoListener(AdMogoListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        listener.onFailedReceiveAd();
    }
}
