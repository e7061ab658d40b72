/*
 * Declares the injection call HotRankPagerFragmentBase makes on its generated component.
 */
package com.eltavo.discount.ui.main.hotrank;

public interface HotRankPagerFragmentComponent {

    void inject(HotRankPagerFragment hotRankPagerFragment);
}
