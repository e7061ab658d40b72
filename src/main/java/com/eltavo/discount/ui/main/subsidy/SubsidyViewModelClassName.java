/*
 * Returns SubsidyViewModel's full class name as a literal, which renaming the class would not
 * update.
 */
package com.eltavo.discount.ui.main.subsidy;

public final class SubsidyViewModelClassName {

    //返回 SubsidyViewModel 类名
    public static String getSubsidyViewModelName() {
        return "com.eltavo.discount.ui.main.subsidy.SubsidyViewModel";
    }

}
