/*
 * Supplies the pages of a ViewPager from a list of Intro items. instantiateItem inflates an item
 * layout, fills the title, subtitle and image from the item at that position, adds the root to the
 * container and returns that same root as the page key. isViewFromObject compares by identity,
 * which works only because the key is the view itself. destroyItem removes that view again. The
 * first three positions get extra title styling.
 */
package com.norvitra.anime.manga.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.PagerAdapter;

import com.norvitra.anime.manga.R;
import com.norvitra.anime.manga.databinding.ItemSliderBinding;
import com.norvitra.anime.manga.model.Intro;

import java.util.List;
import java.util.Objects;

public class SliderAdapter extends PagerAdapter {
    Context context;
    List<Intro> list;

    public SliderAdapter(Context context, List<Intro> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @NonNull
    @Override
    public  Object instantiateItem(@NonNull ViewGroup container, int position) {
        // attachToRoot is false so the view is added exactly once, below. Inflating it attached
        // would make the later addView throw, because the view would already have a parent.
        ItemSliderBinding binding = ItemSliderBinding.inflate(LayoutInflater.from(container.getContext()), container, false);
        Intro intro = list.get(position);
        binding.tvTitle.setText(intro.getTitle());
        binding.tvSubTitle.setText(intro.getSubTitle());
        binding.iv.setImageResource(intro.getImg());

        // Position 0 replaces the plain title set above with the title parsed as HTML. Positions 1
        // and 2 only recolour it, and any later position keeps the layout's default style.
        switch (position){
            case 0:
                binding.tvTitle.setText(Html.fromHtml(intro.getTitle()));
                break;
            case 1:
                binding.tvTitle.setTextColor(context.getColor(R.color.blue));
                break;
            case 2:
                binding.tvTitle.setTextColor(context.getColor(R.color.pink1));
                break;
        }

        Objects.requireNonNull(container).addView(binding.getRoot());
        return binding.getRoot();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The cast requires the page root to be a ConstraintLayout; any other root type throws
        // ClassCastException here.
        container.removeView((ConstraintLayout) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

}
