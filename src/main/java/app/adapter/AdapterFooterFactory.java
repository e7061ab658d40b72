/*
 * Contract for building an AdapterFooter that belongs to a given BaseQuickAdapter.
 */
package app.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;

public interface AdapterFooterFactory {

    AdapterFooter createFooter(BaseQuickAdapter<?, ?> adapter);

}
