/*
 * Reserves a 16dp strip under each item and, after the children are drawn, paints one dot per
 * adapter item centred in that strip, with the first fully visible item's dot highlighted.
 */
package com.norvitra.anime.manga.helper;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvitra.anime.manga.R;

/**
 * Row of dots under a horizontal list; the current item's dot takes the type's colour
 * (blue for "anime", pink for "manga").
 */
public class RcvIndicator extends RecyclerView.ItemDecoration {
    private final String type;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RcvIndicator(String type) {
        this.type = type;
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        if (adapter == null || adapter.getItemCount() == 0) {
            return;
        }
        int count = adapter.getItemCount();
        float density = parent.getResources().getDisplayMetrics().density;
        float radius = 3 * density;
        float gap = 8 * density;
        // With 10 items at density 2: radius 6, gap 16, total 10 × 12 + 9 × 16 = 264, and startX
        // is the centre of the first dot, (width − 264) / 2 + 6.
        float totalWidth = count * radius * 2 + (count - 1) * gap;
        float startX = (parent.getWidth() - totalWidth) / 2f + radius;
        // Middle of the reserved strip: at height 600 and density 2, 600 − 32 / 2 = 584.
        float y = parent.getHeight() - bottomSpace(parent) / 2f;

        int active = 0;
        if (parent.getLayoutManager() instanceof LinearLayoutManager) {
            LinearLayoutManager manager = (LinearLayoutManager) parent.getLayoutManager();
            active = manager.findFirstCompletelyVisibleItemPosition();
            // When no item is fully visible the first partly visible one is used; if that is also
            // NO_POSITION, no dot matches and all are gray. Other layout managers keep dot 0
            // active.
            if (active == RecyclerView.NO_POSITION) {
                active = manager.findFirstVisibleItemPosition();
            }
        }
        // Any type other than "manga" gets blue.
        int activeColor = parent.getContext().getColor("manga".equals(type) ? R.color.pink1 : R.color.blue);
        int inactiveColor = parent.getContext().getColor(R.color.gray1);
        for (int i = 0; i < count; i++) {
            paint.setColor(i == active ? activeColor : inactiveColor);
            c.drawCircle(startX + i * (radius * 2 + gap), y, radius, paint);
        }
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        outRect.bottom = (int) bottomSpace(parent);
    }

    private float bottomSpace(RecyclerView parent) {
        return 16 * parent.getResources().getDisplayMetrics().density;
    }
}
