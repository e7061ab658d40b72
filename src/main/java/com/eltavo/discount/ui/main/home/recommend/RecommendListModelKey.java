/*
 * Gives RecommendListModel's class name as a key and rejects null the way a provider method does.
 */
package com.eltavo.discount.ui.main.home.recommend;

import dagger.internal.Preconditions;

public final class RecommendListModelKey {
    public static String key() {
        return Preconditions.checkNotNullFromProvides(RecommendListModelName.name());
    }
}
