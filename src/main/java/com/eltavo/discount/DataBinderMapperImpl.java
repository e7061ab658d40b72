/*
 * Maps layout resource ids and view tags to the data-binding classes for this module's layouts.
 * Each layout has three linked entries: a case number in INTERNAL_LAYOUT_ID_LOOKUP, a tag string
 * in InnerLayoutIdLookup, and a case in getDataBinder that checks the tag and builds one binding
 * class. getDataBinder turns a resource id into its case number, requires the view's tag to match
 * the expected string, then constructs the binding, while getLayoutId goes from tag back to
 * resource id. collectDependencies hands back two further mappers, and convertBrIdToString names
 * binding variable ids through InnerBrLookup. Adding a layout means updating all three tables
 * together.
 */
package com.eltavo.discount;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.binding.ActivityCategoryBindingImpl;
import app.binding.ActivityFeedbackBindingImpl;
import app.binding.ActivityPermissionBindingImpl;
import app.binding.CategoryDetailsItemBindingImpl;
import app.binding.CategoryItemBindingImpl;
import app.binding.ChatItemFromRemoteBindingImpl;
import app.binding.ChatItemToUserBinding;
import app.binding.DescribeDialogBinding;
import app.binding.SubsidyTitleBinding;
import app.binding.FeedbackItemBindingImpl;
import app.binding.FootprintDateItemBindingImpl;
import app.binding.FootprintFragmentBindingImpl;
import app.binding.FragmentSearchHistoryBindingImpl;
import app.binding.GoodsItemBinding;
import app.binding.ItemAboutBindingImpl;
import app.binding.ItemGoodsBindingImpl;
import app.binding.MineActivityBinding;
import app.binding.MineBindingImpl;
import app.binding.MineFragmentBinding;
import app.binding.MineGoodsBinding;
import app.binding.MineHeaderBindingImpl;
import app.binding.PermissionItemBindingImpl;
import app.binding.ProblemDetailsBindingImpl;
import app.binding.ProductDetailBinding;
import app.binding.ProductFilterBinding;
import app.binding.ProductItemBinding;
import app.binding.TitleGoBinding;
import app.binding.TitleOpenBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Case numbers for the switch in getDataBinder, one per layout, running from 1 to 28 without
     * gaps. They start at 1 because SparseIntArray.get answers 0 for an unknown key, and
     * getDataBinder treats anything not above 0 as a layout this mapper does not handle, so a
     * constant of 0 would make its layout unreachable. These numbers are local to this class and
     * are not resource ids.
     */
    private static final int LAYOUT_ABOUTITEM = 1;

    private static final int LAYOUT_ABOUTITEMSWITCH = 2;

    private static final int LAYOUT_ACTIVITYABOUT = 3;

    private static final int LAYOUT_ACTIVITYCATEGORY = 4;

    private static final int LAYOUT_ACTIVITYCATEGORYDETAILS = 5;

    private static final int LAYOUT_ACTIVITYFEEDBACK = 6;

    private static final int LAYOUT_ACTIVITYFOOTPRINT = 7;

    private static final int LAYOUT_ACTIVITYLIKENESS = 8;

    private static final int LAYOUT_ACTIVITYPERMISSION = 9;

    private static final int LAYOUT_ACTIVITYPROBLEMDETAILS = 10;

    private static final int LAYOUT_ACTIVITYSETTINGS = 11;

    private static final int LAYOUT_CATEGORYDETAILSITEM = 12;

    private static final int LAYOUT_CATEGORYITEM = 13;

    private static final int LAYOUT_CHATITEMFROMREMOTE = 14;

    private static final int LAYOUT_CHATITEMFROMUSER = 15;

    private static final int LAYOUT_FEEDBACKEXTRAITEM = 16;

    private static final int LAYOUT_FEEDBACKITEM = 17;

    private static final int LAYOUT_FOOTPRINTDATEITEM = 18;

    private static final int LAYOUT_FOOTPRINTFRAGMENT = 19;

    private static final int LAYOUT_FOOTPRINTITEM = 20;

    private static final int LAYOUT_FOOTPRINTITEM2 = 21;

    private static final int LAYOUT_FRAGMENTSEARCHHISTORY = 22;

    private static final int LAYOUT_INTERESTITEM = 23;

    private static final int LAYOUT_LIKENESSITEM = 24;

    private static final int LAYOUT_MINEHEADER = 25;

    private static final int LAYOUT_PERMISSIONITEM = 26;

    private static final int LAYOUT_SETTINGSITEM = 27;

    private static final int LAYOUT_UPDATEDIALOG = 28;

    /**
     * Translates R.layout resource ids into the case numbers above. The initial capacity of 28
     * matches the 28 entries filled below, and SparseIntArray grows if more are put. The array is
     * public, static and mutable, so any write to it changes how getDataBinder routes ids.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(28);

    static {
        // Filled once when the class initializes. Each resource id here also needs its tag string
        // in InnerLayoutIdLookup and a matching case in getDataBinder; without an entry here
        // getDataBinder returns null for that layout. A repeated resource id would overwrite the
        // earlier case number.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvirex.discount.R.layout.about_item, LAYOUT_ABOUTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvirex.discount.R.layout.about_item_switch, LAYOUT_ABOUTITEMSWITCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvirex.discount.R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvirex.discount.R.layout.activity_category, LAYOUT_ACTIVITYCATEGORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvirex.discount.R.layout.activity_category_details, LAYOUT_ACTIVITYCATEGORYDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvirex.discount.R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvirex.discount.R.layout.activity_footprint, LAYOUT_ACTIVITYFOOTPRINT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvirex.discount.R.layout.activity_likeness, LAYOUT_ACTIVITYLIKENESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvirex.discount.R.layout.activity_permission, LAYOUT_ACTIVITYPERMISSION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvirex.discount.R.layout.activity_problem_details, LAYOUT_ACTIVITYPROBLEMDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvirex.discount.R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvirex.discount.R.layout.category_details_item, LAYOUT_CATEGORYDETAILSITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvirex.discount.R.layout.category_item, LAYOUT_CATEGORYITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvirex.discount.R.layout.chat_item_from_remote, LAYOUT_CHATITEMFROMREMOTE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvirex.discount.R.layout.chat_item_from_user, LAYOUT_CHATITEMFROMUSER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvirex.discount.R.layout.feedback_extra_item, LAYOUT_FEEDBACKEXTRAITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvirex.discount.R.layout.feedback_item, LAYOUT_FEEDBACKITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvirex.discount.R.layout.footprint_date_item, LAYOUT_FOOTPRINTDATEITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvirex.discount.R.layout.footprint_fragment, LAYOUT_FOOTPRINTFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvirex.discount.R.layout.footprint_item, LAYOUT_FOOTPRINTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvirex.discount.R.layout.footprint_item2, LAYOUT_FOOTPRINTITEM2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvirex.discount.R.layout.fragment_search_history, LAYOUT_FRAGMENTSEARCHHISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvirex.discount.R.layout.interest_item, LAYOUT_INTERESTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvirex.discount.R.layout.likeness_item, LAYOUT_LIKENESSITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvirex.discount.R.layout.mine_header, LAYOUT_MINEHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvirex.discount.R.layout.permission_item, LAYOUT_PERMISSIONITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvirex.discount.R.layout.settings_item, LAYOUT_SETTINGSITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixvirex.discount.R.layout.update_dialog, LAYOUT_UPDATEDIALOG);
    }

    /**
     * Supplies further mappers for layouts outside this module: the androidx base-adapters mapper
     * and one from com.chad.library, which the data binding framework can also consult. A fresh
     * list holding fresh mapper objects is built on every call. The capacity of 2 matches the two
     * adds.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        return result;
    }

    /**
     * Builds the binding for one inflated root view. A resource id missing from
     * INTERNAL_LAYOUT_ID_LOOKUP yields null without the view being read, so unrelated layouts pass
     * through. For a known id the view must carry a non-null tag equal to that layout's expected
     * string, or a RuntimeException or IllegalArgumentException is thrown. On a match, each call
     * constructs a new binding object from component and view.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get returns 0 for a missing key, and the check below treats 0 as not
        // handled here. For example, R.layout.about_item gives 1, while an id never put into the
        // table gives 0.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is read only after the id is known to belong here, so views of other layouts
            // may have no tag at all. A null tag on a known layout fails hard instead of yielding
            // null.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Example: layoutId R.layout.settings_item gives case 27 (LAYOUT_SETTINGSITEM). With
            // tag "layout/settings_item_0" the result is a new TitleGoBinding. With any other tag,
            // such as "layout/settings_item_1", it throws an IllegalArgumentException that names
            // settings_item and the received tag. These cases fix the binding class for each
            // layout, and that class need not match the layout name: activity_about, for instance,
            // yields MineActivityBinding.
            switch(localizedLayoutId) {
                case  LAYOUT_ABOUTITEM: {
                    // The comparison is String.equals against the tag object, so a tag that is not
                    // a String never matches and falls through to the throw.
                    if ("layout/about_item_0".equals(tag)) {
                        return new ItemAboutBindingImpl(component, view);
                    }
                    // Reached when the id is known but the tag holds some other value; the message
                    // includes the received tag for diagnosis.
                    throw new IllegalArgumentException("The tag for about_item is invalid. Received: " + tag);
                }
                case  LAYOUT_ABOUTITEMSWITCH: {
                    if ("layout/about_item_switch_0".equals(tag)) {
                        return new TitleOpenBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for about_item_switch is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYABOUT: {
                    if ("layout/activity_about_0".equals(tag)) {
                        return new MineActivityBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYCATEGORY: {
                    if ("layout/activity_category_0".equals(tag)) {
                        return new ActivityCategoryBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_category is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYCATEGORYDETAILS: {
                    if ("layout/activity_category_details_0".equals(tag)) {
                        return new ProductFilterBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_category_details is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYFEEDBACK: {
                    if ("layout/activity_feedback_0".equals(tag)) {
                        return new ActivityFeedbackBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYFOOTPRINT: {
                    if ("layout/activity_footprint_0".equals(tag)) {
                        return new MineFragmentBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_footprint is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYLIKENESS: {
                    if ("layout/activity_likeness_0".equals(tag)) {
                        return new MineGoodsBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_likeness is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYPERMISSION: {
                    if ("layout/activity_permission_0".equals(tag)) {
                        return new ActivityPermissionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_permission is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYPROBLEMDETAILS: {
                    if ("layout/activity_problem_details_0".equals(tag)) {
                        return new ProblemDetailsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_problem_details is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSETTINGS: {
                    if ("layout/activity_settings_0".equals(tag)) {
                        return new MineBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
                }
                case  LAYOUT_CATEGORYDETAILSITEM: {
                    if ("layout/category_details_item_0".equals(tag)) {
                        return new CategoryDetailsItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for category_details_item is invalid. Received: " + tag);
                }
                case  LAYOUT_CATEGORYITEM: {
                    if ("layout/category_item_0".equals(tag)) {
                        return new CategoryItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for category_item is invalid. Received: " + tag);
                }
                case  LAYOUT_CHATITEMFROMREMOTE: {
                    if ("layout/chat_item_from_remote_0".equals(tag)) {
                        return new ChatItemFromRemoteBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for chat_item_from_remote is invalid. Received: " + tag);
                }
                case  LAYOUT_CHATITEMFROMUSER: {
                    if ("layout/chat_item_from_user_0".equals(tag)) {
                        return new ChatItemToUserBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for chat_item_from_user is invalid. Received: " + tag);
                }
                case  LAYOUT_FEEDBACKEXTRAITEM: {
                    if ("layout/feedback_extra_item_0".equals(tag)) {
                        return new SubsidyTitleBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for feedback_extra_item is invalid. Received: " + tag);
                }
                case  LAYOUT_FEEDBACKITEM: {
                    if ("layout/feedback_item_0".equals(tag)) {
                        return new FeedbackItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for feedback_item is invalid. Received: " + tag);
                }
                case  LAYOUT_FOOTPRINTDATEITEM: {
                    if ("layout/footprint_date_item_0".equals(tag)) {
                        return new FootprintDateItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for footprint_date_item is invalid. Received: " + tag);
                }
                case  LAYOUT_FOOTPRINTFRAGMENT: {
                    if ("layout/footprint_fragment_0".equals(tag)) {
                        return new FootprintFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for footprint_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_FOOTPRINTITEM: {
                    if ("layout/footprint_item_0".equals(tag)) {
                        return new ProductItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for footprint_item is invalid. Received: " + tag);
                }
                case  LAYOUT_FOOTPRINTITEM2: {
                    if ("layout/footprint_item2_0".equals(tag)) {
                        return new GoodsItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for footprint_item2 is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSEARCHHISTORY: {
                    if ("layout/fragment_search_history_0".equals(tag)) {
                        return new FragmentSearchHistoryBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_search_history is invalid. Received: " + tag);
                }
                case  LAYOUT_INTERESTITEM: {
                    if ("layout/interest_item_0".equals(tag)) {
                        return new ProductDetailBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for interest_item is invalid. Received: " + tag);
                }
                case  LAYOUT_LIKENESSITEM: {
                    if ("layout/likeness_item_0".equals(tag)) {
                        return new ItemGoodsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for likeness_item is invalid. Received: " + tag);
                }
                case  LAYOUT_MINEHEADER: {
                    if ("layout/mine_header_0".equals(tag)) {
                        return new MineHeaderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for mine_header is invalid. Received: " + tag);
                }
                case  LAYOUT_PERMISSIONITEM: {
                    if ("layout/permission_item_0".equals(tag)) {
                        return new PermissionItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for permission_item is invalid. Received: " + tag);
                }
                case  LAYOUT_SETTINGSITEM: {
                    if ("layout/settings_item_0".equals(tag)) {
                        return new TitleGoBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for settings_item is invalid. Received: " + tag);
                }
                case  LAYOUT_UPDATEDIALOG: {
                    if ("layout/update_dialog_0".equals(tag)) {
                        return new DescribeDialogBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for update_dialog is invalid. Received: " + tag);
                }
            }
        }
        // Reached for ids absent from INTERNAL_LAYOUT_ID_LOOKUP. A case number that had no
        // matching case would also fall out of the switch to here.
        return null;
    }

    /**
     * Reverses the tag check: returns the resource id stored in InnerLayoutIdLookup for an exact
     * tag string, or 0 for a null or unknown tag. For example, "layout/about_item_0" gives
     * R.layout.about_item, while "layout/about_item" without the suffix gives 0.
     */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // A missing key gives null from the map. That null is turned into 0 here before unboxing,
        // because unboxing null directly would throw NullPointerException.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Variant for a binding built over several root views. A null or empty array gives null. For
     * an id in INTERNAL_LAYOUT_ID_LOOKUP only the first view's tag is checked, and a null tag
     * throws. Every other path returns null, since no case here builds a binding from several
     * views.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
            int layoutId) {
        // Guards the views[0] access below against an empty array.
        if (views == null || views.length == 0) {
            return null;
        }
        // Same routing as the single-view method: an unknown id skips the tag check entirely.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Returns the name registered in InnerBrLookup for a binding variable id. Any id outside 0 to
     * 14 gives null, since SparseArray.get returns null for a missing key. For example, 7 gives
     * "granted".
     */
    @Override
    public String convertBrIdToString(int localId) {
        return InnerBrLookup.sKeys.get(localId);
    }

    /**
     * Static table from numeric binding variable ids to their names, filled once at class
     * initialization with the 15 ids 0 to 14. After "_all" at 0, the names run in alphabetical
     * order of the name strings. convertBrIdToString can name an id only if it is registered here.
     */
    public static class InnerBrLookup {
        public static final SparseArray<String> sKeys = new SparseArray<String>(15);

        static {
            // Key 0 is registered as "_all", so convertBrIdToString(0) returns that name rather
            // than null.
            sKeys.put(0, "_all");
            sKeys.put(1, "activity");
            sKeys.put(2, "all_seleted");
            sKeys.put(3, "answer");
            sKeys.put(4, "edit");
            sKeys.put(5, "empty");
            sKeys.put(6, "find_similar");
            sKeys.put(7, "granted");
            sKeys.put(8, "hasCoupon");
            sKeys.put(9, "interestOpen");
            sKeys.put(10, "price_asc");
            sKeys.put(11, "question");
            sKeys.put(12, "selected");
            sKeys.put(13, "seleted_empty");
            sKeys.put(14, "version");
        }
    }

    /**
     * Tag-to-resource-id table used by getLayoutId; it holds the reverse of the tag checks in
     * getDataBinder. Each key is the exact string a root view's tag must equal, formed as
     * "layout/" plus the layout name plus "_0". Each value is the R.layout id that
     * INTERNAL_LAYOUT_ID_LOOKUP routes to the same case. There are 28 entries, and a key spelled
     * differently from the string in getDataBinder would make the two directions disagree.
     */
    public static class InnerLayoutIdLookup {
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(28);

        static {
            sKeys.put("layout/about_item_0", com.ixvirex.discount.R.layout.about_item);
            sKeys.put("layout/about_item_switch_0", com.ixvirex.discount.R.layout.about_item_switch);
            sKeys.put("layout/activity_about_0", com.ixvirex.discount.R.layout.activity_about);
            sKeys.put("layout/activity_category_0", com.ixvirex.discount.R.layout.activity_category);
            sKeys.put("layout/activity_category_details_0", com.ixvirex.discount.R.layout.activity_category_details);
            sKeys.put("layout/activity_feedback_0", com.ixvirex.discount.R.layout.activity_feedback);
            sKeys.put("layout/activity_footprint_0", com.ixvirex.discount.R.layout.activity_footprint);
            sKeys.put("layout/activity_likeness_0", com.ixvirex.discount.R.layout.activity_likeness);
            sKeys.put("layout/activity_permission_0", com.ixvirex.discount.R.layout.activity_permission);
            sKeys.put("layout/activity_problem_details_0", com.ixvirex.discount.R.layout.activity_problem_details);
            sKeys.put("layout/activity_settings_0", com.ixvirex.discount.R.layout.activity_settings);
            sKeys.put("layout/category_details_item_0", com.ixvirex.discount.R.layout.category_details_item);
            sKeys.put("layout/category_item_0", com.ixvirex.discount.R.layout.category_item);
            sKeys.put("layout/chat_item_from_remote_0", com.ixvirex.discount.R.layout.chat_item_from_remote);
            sKeys.put("layout/chat_item_from_user_0", com.ixvirex.discount.R.layout.chat_item_from_user);
            sKeys.put("layout/feedback_extra_item_0", com.ixvirex.discount.R.layout.feedback_extra_item);
            sKeys.put("layout/feedback_item_0", com.ixvirex.discount.R.layout.feedback_item);
            sKeys.put("layout/footprint_date_item_0", com.ixvirex.discount.R.layout.footprint_date_item);
            sKeys.put("layout/footprint_fragment_0", com.ixvirex.discount.R.layout.footprint_fragment);
            sKeys.put("layout/footprint_item_0", com.ixvirex.discount.R.layout.footprint_item);
            sKeys.put("layout/footprint_item2_0", com.ixvirex.discount.R.layout.footprint_item2);
            sKeys.put("layout/fragment_search_history_0", com.ixvirex.discount.R.layout.fragment_search_history);
            sKeys.put("layout/interest_item_0", com.ixvirex.discount.R.layout.interest_item);
            sKeys.put("layout/likeness_item_0", com.ixvirex.discount.R.layout.likeness_item);
            sKeys.put("layout/mine_header_0", com.ixvirex.discount.R.layout.mine_header);
            sKeys.put("layout/permission_item_0", com.ixvirex.discount.R.layout.permission_item);
            sKeys.put("layout/settings_item_0", com.ixvirex.discount.R.layout.settings_item);
            sKeys.put("layout/update_dialog_0", com.ixvirex.discount.R.layout.update_dialog);
        }
    }
}
