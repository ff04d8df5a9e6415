/*
 * Supplies the concrete binding for the detail layout. One pass of mapBindings over the inflated
 * tree fills an array whose slots are fixed by sViewsWithIds, and the private constructor casts
 * each slot into the matching parent field. With no variables or binding expressions,
 * executeBindings writes nothing to the views, and the dirty flags only track whether a rebind has
 * been requested since the last one ran. mDirtyFlags is read and written under the instance lock
 * in invalidateAll, hasPendingBindings and executeBindings.
 */
package com.norvitra.anime.manga.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norvitra.anime.manga.R;

public class ActivityDetailBindingImpl extends ActivityDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each of the 37 view ids a slot from 1 to 37. Slot 0 is not listed because it
        // always holds the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_main, 1);
        sViewsWithIds.put(R.id.rl_blur, 2);
        sViewsWithIds.put(R.id.img_blur, 3);
        sViewsWithIds.put(R.id.space, 4);
        sViewsWithIds.put(R.id.cv, 5);
        sViewsWithIds.put(R.id.iv, 6);
        sViewsWithIds.put(R.id.tv, 7);
        sViewsWithIds.put(R.id.tv_rate, 8);
        sViewsWithIds.put(R.id.tv_type, 9);
        sViewsWithIds.put(R.id.tv_ep, 10);
        sViewsWithIds.put(R.id.tv_duration, 11);
        sViewsWithIds.put(R.id.tv_name, 12);
        sViewsWithIds.put(R.id.bt_video, 13);
        sViewsWithIds.put(R.id.tv_rank, 14);
        sViewsWithIds.put(R.id.tv_popular, 15);
        sViewsWithIds.put(R.id.tv_like, 16);
        sViewsWithIds.put(R.id.tv_member, 17);
        sViewsWithIds.put(R.id.rcv_genres, 18);
        sViewsWithIds.put(R.id.tv_des, 19);
        sViewsWithIds.put(R.id.bt_more, 20);
        sViewsWithIds.put(R.id.tv_put, 21);
        sViewsWithIds.put(R.id.tv_aired, 22);
        sViewsWithIds.put(R.id.tv_status, 23);
        sViewsWithIds.put(R.id.tv_title_pre, 24);
        sViewsWithIds.put(R.id.tv_premiere, 25);
        sViewsWithIds.put(R.id.tv_cre, 26);
        sViewsWithIds.put(R.id.tv_studio, 27);
        sViewsWithIds.put(R.id.tv_title_source, 28);
        sViewsWithIds.put(R.id.tv_source, 29);
        sViewsWithIds.put(R.id.tv_demo, 30);
        sViewsWithIds.put(R.id.rl_more_charater, 31);
        sViewsWithIds.put(R.id.rcv_character, 32);
        sViewsWithIds.put(R.id.rcv_recommend, 33);
        sViewsWithIds.put(R.id.rl_opt, 34);
        sViewsWithIds.put(R.id.bt_back, 35);
        sViewsWithIds.put(R.id.bt_share, 36);
        sViewsWithIds.put(R.id.bt_like, 37);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 38 is slot 0 plus the 37 mapped ids, so it must stay one above the largest mapped index,
        // 37. Adding an id without raising it would leave that slot outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private ActivityDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells ViewDataBinding that no observable fields are tracked. Each argument casts
        // the slot its id was assigned, so btVideo is bindings[13] cast to LinearLayout and tvRate
        // is bindings[8]. A slot holding a different view type would throw ClassCastException
        // here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.Space) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[9]
            );
        // The root occupies slot 0 and is kept only for clearing its tag.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so a later bind on that view returns this
        // instance.
        setRootTag(root);
        // Flags the binding dirty and asks for the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used. It overwrites the all-ones starting value, and any nonzero
                // value reports pending work.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checked under the same lock as the writes, so a concurrent executeBindings is seen
        // either before or after its clear.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id returns true, yet nothing is kept, because the class declares no
        // variable fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The rebind has no expressions to evaluate, so clearing the flags is its whole
            // effect.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
