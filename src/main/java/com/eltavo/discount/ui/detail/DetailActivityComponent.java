/*
 * Injection entry point that the detail activity's component exposes.
 */
package com.eltavo.discount.ui.detail;

public interface DetailActivityComponent {
    void injectActivity(DetailActivity activity);
}
