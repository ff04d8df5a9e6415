/*
 * Wraps an inflated frm_manga view in a FrmMangaBinding. mapBindings puts the root and the nine
 * id-tagged views into a ten-slot array. The private constructor casts slots 1 to 9 into the
 * parent fields, keeps the LinearLayout root in mboundView0, registers the binding on the root and
 * requests a first rebind through invalidateAll. mDirtyFlags is the only mutable state;
 * executeBindings just resets it to 0 because the layout binds no variables.
 */
package com.norvitra.anime.manga.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norvitra.anime.manga.R;

public class FrmMangaBindingImpl extends FrmMangaBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is left for the root. The ids are numbered in layout order, each rl_more id
        // directly before its list: favorite uses 2 and 3, manhwa 4 and 5, novel 6 and 7, top 8
        // and 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_view, 1);
        sViewsWithIds.put(R.id.rl_more_favorite, 2);
        sViewsWithIds.put(R.id.rcv_favorite, 3);
        sViewsWithIds.put(R.id.rl_more_manhwa, 4);
        sViewsWithIds.put(R.id.rcv_manhwa, 5);
        sViewsWithIds.put(R.id.rl_more_novel, 6);
        sViewsWithIds.put(R.id.rcv_novel, 7);
        sViewsWithIds.put(R.id.rl_more_top, 8);
        sViewsWithIds.put(R.id.rcv_top, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FrmMangaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the root slot plus nine ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FrmMangaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The odd slots 3, 5, 7 and 9 feed the four RecyclerView parameters, then the even slots
        // 2, 4, 6 and 8 feed the RelativeLayouts, to match the parent's grouping.
        super(bindingComponent, root, 0
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[8]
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
