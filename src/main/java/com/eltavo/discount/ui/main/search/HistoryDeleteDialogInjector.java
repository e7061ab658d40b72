/*
 * Contract the fragment component implements to inject a HistoryDeleteDialogFragment.
 */
package com.eltavo.discount.ui.main.search;

public interface HistoryDeleteDialogInjector {
  void injectHistoryDeleteDialog(HistoryDeleteDialogFragment historyDeleteDialogFragment);
}
