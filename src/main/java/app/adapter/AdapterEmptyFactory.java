/*
 * Contract for building a QuickAdapterBase empty-state object for a given BaseQuickAdapter.
 */
package app.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;

public interface AdapterEmptyFactory {

    QuickAdapterBase createEmpty(BaseQuickAdapter<?, ?> adapter);

}
