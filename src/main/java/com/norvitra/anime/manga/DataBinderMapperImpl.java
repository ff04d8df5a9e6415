/*
 * Maps a layout resource id to the binding class that wraps an already inflated view of that
 * layout. getDataBinder is the data binding mapper hook: the switch picks the matching binding
 * constructor, and that constructor walks the view tree, casts the views it finds by id and fills
 * the typed fields declared in the abstract binding class. Each matched call builds a new binding
 * object and hands it back. Ids not listed in the switch reach the null return at the end.
 */
package com.norvitra.anime.manga;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norvitra.anime.manga.databinding.ActivityCharacterDetailBindingImpl;
import com.norvitra.anime.manga.databinding.ActivityDetailBindingImpl;
import com.norvitra.anime.manga.databinding.ActivityHomeBindingImpl;
import com.norvitra.anime.manga.databinding.ActivitySplashBindingImpl;
import com.norvitra.anime.manga.databinding.FrmAnimeBindingImpl;
import com.norvitra.anime.manga.databinding.FrmListBindingImpl;
import com.norvitra.anime.manga.databinding.FrmMangaBindingImpl;
import com.norvitra.anime.manga.databinding.FrmSearchBindingImpl;
import com.norvitra.anime.manga.databinding.FrmSettingBindingImpl;
import com.norvitra.anime.manga.databinding.FrmTabBindingImpl;
import com.norvitra.anime.manga.databinding.ItemAllCharacterBindingImpl;
import com.norvitra.anime.manga.databinding.ItemAnimeAiringBindingImpl;
import com.norvitra.anime.manga.databinding.ItemCharacterBindingImpl;
import com.norvitra.anime.manga.databinding.ItemCharacterDetailBindingImpl;
import com.norvitra.anime.manga.databinding.ItemCharacterHomeBindingImpl;
import com.norvitra.anime.manga.databinding.ItemFavouritesBindingImpl;
import com.norvitra.anime.manga.databinding.ItemGenresBindingImpl;
import com.norvitra.anime.manga.databinding.ItemHistoryBindingImpl;
import com.norvitra.anime.manga.databinding.ItemNewsBindingImpl;
import com.norvitra.anime.manga.databinding.ItemPopularBindingImpl;
import com.norvitra.anime.manga.databinding.ItemSliderBindingImpl;
import com.norvitra.anime.manga.databinding.ItemTopMangaBindingImpl;
import com.norvitra.anime.manga.databinding.ItemVideoBindingImpl;
import com.norvitra.anime.manga.databinding.PopupViewVideoBindingImpl;
import com.norvitra.anime.manga.databinding.ShowAllBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * component is passed on to the binding as is and may be null. view must be the root of the
     * layout named by layoutId, because each binding casts the views it finds to fixed widget
     * types, and a different layout there throws ClassCastException.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Each case pairs exactly one layout with its binding class. A layout added to the app
        // needs its own case here, or this method returns null for it.
        switch (layoutId) {
            // Activity layouts are listed first, then list rows, popups and fragments mixed
            // together. The order has no effect, because a switch allows each constant only once.
            case R.layout.activity_splash:
                return new ActivitySplashBindingImpl(component, view);
            case R.layout.activity_home:
                return new ActivityHomeBindingImpl(component, view);
            case R.layout.activity_detail:
                return new ActivityDetailBindingImpl(component, view);
            case R.layout.activity_character_detail:
                return new ActivityCharacterDetailBindingImpl(component, view);
            case R.layout.show_all:
                return new ShowAllBindingImpl(component, view);
            case R.layout.frm_anime:
                return new FrmAnimeBindingImpl(component, view);
            case R.layout.frm_list:
                return new FrmListBindingImpl(component, view);
            case R.layout.popup_view_video:
                return new PopupViewVideoBindingImpl(component, view);
            case R.layout.item_anime_airing:
                return new ItemAnimeAiringBindingImpl(component, view);
            case R.layout.item_popular:
                return new ItemPopularBindingImpl(component, view);
            case R.layout.item_character:
                return new ItemCharacterBindingImpl(component, view);
            case R.layout.item_character_detail:
                return new ItemCharacterDetailBindingImpl(component, view);
            case R.layout.item_character_home:
                return new ItemCharacterHomeBindingImpl(component, view);
            case R.layout.item_all_character:
                return new ItemAllCharacterBindingImpl(component, view);
            case R.layout.item_top_manga:
                return new ItemTopMangaBindingImpl(component, view);
            case R.layout.item_favourites:
                return new ItemFavouritesBindingImpl(component, view);
            case R.layout.item_genres:
                return new ItemGenresBindingImpl(component, view);
            case R.layout.item_history:
                return new ItemHistoryBindingImpl(component, view);
            case R.layout.item_slider:
                return new ItemSliderBindingImpl(component, view);
            case R.layout.item_video:
                return new ItemVideoBindingImpl(component, view);
            case R.layout.item_news:
                return new ItemNewsBindingImpl(component, view);
            case R.layout.frm_manga:
                return new FrmMangaBindingImpl(component, view);
            case R.layout.frm_search:
                return new FrmSearchBindingImpl(component, view);
            case R.layout.frm_tab:
                return new FrmTabBindingImpl(component, view);
            // frm_setting is the last case, so any id not matched above falls out of the switch.
            case R.layout.frm_setting:
                return new FrmSettingBindingImpl(component, view);
        }
        // A layout without a binding class.
        return null;
    }
}
