/*
 * Binds the fragment_recommend_list layout, whose FrameLayout root contains a RecyclerView and a
 * SmartRefreshLayout. inflate produces the view detached, optionally adds it to a parent and
 * passes it to bind. bind looks up both children and throws an exception naming the first missing
 * id before it ever casts the root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvirex.discount.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentRecommendListBinding implements ViewBinding {
    
    /**
     * The view handed to bind, returned by getRoot.
     */
    @NonNull
    public final FrameLayout rootLayout;
    
    @NonNull
    public final RecyclerView goodsList;
    
    @NonNull
    public final SmartRefreshLayout smartRefresh;
    
    public FragmentRecommendListBinding(@NonNull FrameLayout rootLayout,
            @NonNull RecyclerView goodsList, @NonNull SmartRefreshLayout smartRefresh) {
        this.rootLayout = rootLayout;
        this.goodsList = goodsList;
        this.smartRefresh = smartRefresh;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FragmentRecommendListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRecommendListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return the inflated root while the parent still
        // provides layout parameters.
        View root = inflater.inflate(R.layout.fragment_recommend_list, parent, false);
        // A null parent with attachToParent true throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRecommendListBinding bind(@NonNull View rootView) {
        int id;
        // goods_list is checked before smart_refresh, so if both are absent the error names
        // goods_list.
        missingId: {
            id = R.id.goods_list;
            RecyclerView goodsList = ViewBindings.findChildViewById(rootView, id);
            if (goodsList == null) {
                break missingId;
            }

            id = R.id.smart_refresh;
            SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
            if (smartRefresh == null) {
                break missingId;
            }

            return new FragmentRecommendListBinding((FrameLayout) rootView, goodsList,
                    smartRefresh);
        }
        // Turns the failed id into a readable package:type/entry string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
