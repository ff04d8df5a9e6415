/*
 * Runs the main screen: a bottom bar switches among five tab fragments in the fl_main container,
 * and a banner ad loads below it. Each tab is added the first time it is chosen and is only hidden
 * or shown after that, with crFrm tracking the visible one. On a fresh start loadHome adds the
 * anime tab; after a recreation init points the tab fields at the fragments the manager restored.
 * Back presses go through a counter that asks for a second press before the app closes.
 */
package com.norvitra.anime.manga.activities;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.adcolony.sdk.AdColony;
import com.adcolony.sdk.AdColonyAdSize;
import com.adcolony.sdk.AdColonyAdView;
import com.adcolony.sdk.AdColonyAdViewListener;
import com.norvitra.anime.manga.R;
import com.norvitra.anime.manga.databinding.ActivityHomeBinding;
import com.norvitra.anime.manga.fragment.FrmAnime;
import com.norvitra.anime.manga.fragment.FrmFavourite;
import com.norvitra.anime.manga.fragment.FrmManga;
import com.norvitra.anime.manga.fragment.FrmNews;
import com.norvitra.anime.manga.fragment.FrmSearch;
import com.norvitra.anime.manga.helper.MySharedPreferences;

public class Home extends AppCompatActivity {
    ActivityHomeBinding binding;
    /**
     * These are created with each activity instance, and init may swap them for restored ones, so
     * code should use the fields rather than keep these objects.
     */
    Fragment frmAnime = new FrmAnime();
    Fragment frmManga = new FrmManga();
    Fragment frmSearch = new FrmSearch();
    Fragment frmNews = new FrmNews();
    Fragment frmFavourite = new FrmFavourite();
    /**
     * crFrm is the visible tab. It starts at frmAnime because loadHome adds frmAnime before any
     * switch, and after a recreation it is the restored tab that is shown.
     */
    Fragment crFrm = frmAnime;
    FragmentManager fm = getSupportFragmentManager();
    /**
     * Back-press counter: at 1 a press shows the toast and moves it to 2, at 2 a press closes the
     * app, and at 3 a press gets the default back behaviour.
     */
    public int doubleBackToExit = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_home);
        init();
        // Each branch shows its tab, adding it on first use, and then sets the tint. Returning
        // true lets the bar mark the item as selected, and an unknown id returns false.
        binding.bottomBar.setOnItemSelectedListener(item -> {
            switch (item.getItemId()) {
                case R.id.anime:
                    if (frmAnime.isAdded())
                        showFrm(frmAnime);
                    else
                        loadFragment(frmAnime);
                    // Only the manga item gets the pink checked tint; the other four items use
                    // blue.
                    animeSelected();
                    return true;
                case R.id.manga:
                    if (frmManga.isAdded())
                        showFrm(frmManga);
                    else
                        loadFragment(frmManga);
                    mangaSelected();
                    return true;
                case R.id.search:
                    if (frmSearch.isAdded())
                        showFrm(frmSearch);
                    else
                        loadFragment(frmSearch);
                    animeSelected();
                    return true;
                case R.id.news:
                    if (frmNews.isAdded())
                        showFrm(frmNews);
                    else
                        loadFragment(frmNews);
                    animeSelected();
                    return true;
                case R.id.favourite:
                    if (frmFavourite.isAdded())
                        showFrm(frmFavourite);
                    else
                        loadFragment(frmFavourite);
                    animeSelected();
                    return true;
            }
            return false;
        });
    }

    private void init() {
        // The anime tab is added only on a fresh start, because after a recreation it would land
        // on top of the restored copy.
        if (fm.getFragments().isEmpty()) {
            loadHome();
        } else {
            // After a recreation the manager has brought back the tabs it held, hidden or shown as
            // they were; those stand in for the new ones, so nothing is added on top of them.
            frmAnime = restored(frmAnime);
            frmManga = restored(frmManga);
            frmSearch = restored(frmSearch);
            frmNews = restored(frmNews);
            frmFavourite = restored(frmFavourite);
        }
        setupAds();
    }

    /**
     * Returns the restored fragment of the same class as tab, or tab itself when the manager holds
     * none; a match that is not hidden becomes crFrm. Example: with anime and news added and news
     * showing, both fields now point at the restored ones and crFrm is news. Manga stays a fresh
     * instance, which loadFragment adds when it is picked.
     */
    private Fragment restored(Fragment tab) {
        for (Fragment fragment : fm.getFragments()) {
            if (fragment.getClass() == tab.getClass()) {
                if (!fragment.isHidden()) {
                    crFrm = fragment;
                }
                return fragment;
            }
        }
        return tab;
    }

    private void mangaSelected() {
        // Unchecked items are gray and the checked one is pink; the same list tints both the icons
        // and the labels.
        ColorStateList colorStateList = new ColorStateList(
                new int[][]{
                        new int[]{-android.R.attr.state_checked},
                        new int[]{android.R.attr.state_checked},
                },
                new int[]{
                        getColor(R.color.gray3),
                        getColor(R.color.pink1)
                }
        );

        binding.bottomBar.setItemIconTintList(colorStateList);
        binding.bottomBar.setItemTextColor(colorStateList);
    }

    private void animeSelected() {
        ColorStateList colorStateList = new ColorStateList(
                new int[][]{
                        new int[]{-android.R.attr.state_checked},
                        new int[]{android.R.attr.state_checked},
                },
                new int[]{
                        getColor(R.color.gray3),
                        getColor(R.color.blue)
                }
        );

        binding.bottomBar.setItemIconTintList(colorStateList);
        binding.bottomBar.setItemTextColor(colorStateList);
    }

    private void setupAds() {
        AdColony.configure(this, MySharedPreferences.ADS_APP_ID);
        // Only onRequestFilled is handled, and it adds the banner to rlAds; when no ad arrives,
        // the container stays as it is.
        AdColonyAdViewListener listener = new AdColonyAdViewListener() {
            @Override
            public void onRequestFilled(AdColonyAdView ad) {
                binding.rlAds.addView(ad);
            }
        };
        AdColony.requestAdView(MySharedPreferences.ADS_BANNER_ZONE_ID, listener, AdColonyAdSize.BANNER);
    }

    public void loadHome() {
        // Adds frmAnime without hiding anything, so it must run once, before any tab switch.
        fm.beginTransaction().add(R.id.fl_main, frmAnime).commit();
    }

    public void loadFragment(Fragment fragment) {
        // Hides the visible tab and adds the new one in one transaction, so it suits only a
        // fragment that has not been added yet.
        fm.beginTransaction().hide(crFrm).add(R.id.fl_main, fragment).commit();
        crFrm = fragment;
    }

    private void showFrm(Fragment fragment) {
        // Hiding instead of removing keeps each tab's fragment and its views alive between
        // switches.
        fm.beginTransaction().hide(crFrm).show(fragment).commit();
        crFrm = fragment;
    }

    public void removeFrm(Fragment fragment) {
        getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.slide_in, R.anim.slide_out)
                .addToBackStack(null)
                .remove(fragment)
                .commit();
    }

    public void addFrm(Fragment fragment) {
        // Adds the fragment over the tab container without hiding crFrm; the back-stack entry lets
        // a pop remove it again.
        getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.slide_in, R.anim.slide_out)
                .addToBackStack(null)
                .add(R.id.fl_main, fragment)
                .commit();
    }

    @Override
    public void onBackPressed() {
        if (doubleBackToExit == 3) {
            super.onBackPressed();
        } else if (doubleBackToExit == 2) {
            // finishAffinity closes this activity and those below it in the task, and then
            // System.exit ends the process.
            finishAffinity();
            System.exit(0);
        } else {
            doubleBackToExit++;
            Toast.makeText(this, getString(R.string.exit_app), Toast.LENGTH_SHORT).show();
        }
    }
}
