// Stand-in for the ADroi ad SDK's NativeAdsResponse (ad service, not rebuilt): one delivered native ad; the stand-in delivers none.
package com.adroi.polyunion.view;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public interface NativeAdsResponse {
    boolean isExpressAd();

    View getExpressAdView(Context context);

    void registerNativeClickableView(View view, Context context, ViewGroup container);

    List<String> getImageUrls();

    String getDesc();

    void render();

    void setTTDefaultDislikeDialog(Activity activity);

    void setNativeActionListener(NativeActionListener listener);

    void onCloseBtnClicked();

    void onResume();

    void onDestroy();

    interface NativeActionListener {
        void onAdClick(String source);

        void onAdClose(String source);

        void onAdShow();

        void onExpressRenderSuccess(View view, float width, float height);

        void onError(String error);

        void onExpressRenderFail(String error);

        void onExpressRenderTimeout();

        void onDislikeDialogShow();

        void onDownloadConfirmDialogDismissed();
    }
}
