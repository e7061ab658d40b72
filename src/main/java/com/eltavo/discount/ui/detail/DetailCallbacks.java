/*
 * Callbacks for switching a detail view between loading, content and error states, and for
 * retrying.
 */
package com.eltavo.discount.ui.detail;

public interface DetailCallbacks {
    void showLoading();

    void hideLoading();

    void showContent();

    void showError();

    void retry();
}
