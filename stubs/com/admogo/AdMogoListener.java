// Stand-in for the AdMogo ad SDK's listener, which is not to be had here.
package com.admogo;

public interface AdMogoListener {
    void onClickAd();

    void onCloseMogoDialog();

    void onFailedReceiveAd();

    void onReceiveAd();
}
