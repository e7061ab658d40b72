/*
 * Declares the injection call HotRankActivityBase makes on its generated component.
 */
package com.eltavo.discount.ui.main.hotrank;

public interface HotRankActivityComponent {

    void inject(HotRankActivity hotRankActivity);
}
