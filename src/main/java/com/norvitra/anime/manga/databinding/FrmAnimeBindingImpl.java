/*
 * Builds the anime screen binding. mapBindings collects the root and ten id-tagged views into an
 * 11-slot array. The private constructor casts each slot to its widget type and passes the views
 * to FrmAnimeBinding in that class's parameter order, keeps the LinearLayout root, and stores this
 * binding on the root through setRootTag. invalidateAll then marks the binding dirty and requests
 * a rebind. Because the layout declares no variables, executeBindings has nothing to set beyond
 * clearing mDirtyFlags.
 */
package com.norvitra.anime.manga.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norvitra.anime.manga.R;

public class FrmAnimeBindingImpl extends FrmAnimeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is reserved for the root layout.
        sViewsWithIds = new SparseIntArray();
        // Slots follow the layout order, with each rl_more id numbered just before its list. For
        // example, rl_more_airing is 3 and rcv_airing is 4. Every listed id must exist in
        // frm_anime, since a slot that mapBindings cannot fill stays null.
        sViewsWithIds.put(R.id.bt_setting, 1);
        sViewsWithIds.put(R.id.main_view, 2);
        sViewsWithIds.put(R.id.rl_more_airing, 3);
        sViewsWithIds.put(R.id.rcv_airing, 4);
        sViewsWithIds.put(R.id.rl_more_upcoming, 5);
        sViewsWithIds.put(R.id.rcv_upcoming, 6);
        sViewsWithIds.put(R.id.rl_more_popular, 7);
        sViewsWithIds.put(R.id.rcv_popular, 8);
        sViewsWithIds.put(R.id.rl_more_charater, 9);
        sViewsWithIds.put(R.id.rcv_character, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FrmAnimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the root slot plus the ten ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FrmAnimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read out of order to fit the parent's alphabetical parameters. For example,
        // rcvAiring takes slot 4, rcvCharacter slot 10 and rlMoreAiring slot 3.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The layout has no variables, so binding only clears the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
