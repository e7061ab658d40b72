/*
 * Binds the fragment_seckill_list layout: a ConstraintLayout root holding an ImageView, a
 * RecyclerView and a TextView. inflate builds the view tree unattached, adds it to the parent on
 * request and then calls bind. bind looks up each child by id and throws a NullPointerException
 * naming the first one it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvirex.discount.R;

/**
 * View binding for the fragment_seckill_list layout. bind fills ivNogoods, rcList and tvNogoods,
 * and none is null afterwards.
 */
public final class FragmentSeckillListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivNogoods;

    @NonNull
    public final RecyclerView rcList;

    @NonNull
    public final TextView tvNogoods;

    /**
     * Takes views that are already resolved; use bind to get the null checks.
     */
    public FragmentSeckillListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivNogoods,
                                      @NonNull RecyclerView rcList, @NonNull TextView tvNogoods) {
        this.rootView = rootView;
        this.ivNogoods = ivNogoods;
        this.rcList = rcList;
        this.tvNogoods = tvNogoods;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSeckillListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSeckillListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // Inflated with attach false so the returned view is the layout root that bind expects.
        View root = inflater.inflate(R.layout.fragment_seckill_list, parent, false);
        // attachToParent with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSeckillListBinding bind(@NonNull View rootView) {
        // Keeps the id under lookup so the error path can name it.
        int id;
        // Order is iv_nogoods, rc_list, then tv_nogoods; if both the list and the text are
        // missing, rc_list is the one reported.
        missingId: {
            id = R.id.iv_nogoods;
            ImageView ivNogoods = ViewBindings.findChildViewById(rootView, id);
            if (ivNogoods == null) {
                break missingId;
            }

            id = R.id.rc_list;
            RecyclerView rcList = ViewBindings.findChildViewById(rootView, id);
            if (rcList == null) {
                break missingId;
            }

            id = R.id.tv_nogoods;
            TextView tvNogoods = ViewBindings.findChildViewById(rootView, id);
            if (tvNogoods == null) {
                break missingId;
            }

            // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
            return new FragmentSeckillListBinding((ConstraintLayout) rootView, ivNogoods, rcList, tvNogoods);
        }
        // Resolves the last tried id to its package:id/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
