/*
 * Contract for building an AdapterHeader that belongs to a given BaseQuickAdapter.
 */
package app.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;

public interface AdapterHeaderFactory {

    AdapterHeader createHeader(BaseQuickAdapter<?, ?> adapter);

}
