/*
 * Stand-in for the Google Mobile Ads banner, an ad service that is not rebuilt: it shows no ad and
 * calls nothing outside. loadAd keeps the request as the view's tag.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
        setTag(request);
    }
}
