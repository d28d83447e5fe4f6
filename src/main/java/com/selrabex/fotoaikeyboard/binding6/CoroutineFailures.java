/*
 * Binds the views of an inflated ViewStub layout. Once registered on a stub, the listener receives
 * the inflated root in onInflate and uses the variant number fixed at construction to choose a
 * branch. That branch looks up the layout's child views by id, wraps them in a binding object and
 * writes it to one field of the host controller. Variants 0, 1 and 4 build a TabBinding, 2 and 3
 * build a ThemeListHolder, and 5 or any other value builds a SearchBinding. Lookups run in a fixed
 * nested order, and the first null result throws a NullPointerException naming that view's
 * resource entry, leaving the host field as it was.
 */
package com.selrabex.fotoaikeyboard.binding6;

import android.view.View;
import android.view.ViewStub;
import android.widget.HorizontalScrollView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.foto.ai.keyboard.R;
import com.google.android.material.tabs.TabLayout;
import com.selrabex.fotoaikeyboard.tree.ViewFinder;
import com.selrabex.fotoaikeyboard.binding.ThemeListHolder;
import com.selrabex.fotoaikeyboard.binding7.TabBinding;
import com.selrabex.fotoaikeyboard.binding7.SearchBinding;

/**
 * Binds the views of an inflated panel stub and stores the binding on the host;
 * the layout variant picks which panel is bound.
 */
public final class CoroutineFailures implements ViewStub.OnInflateListener {

    /**
     * Selects the branch in onInflate. Values 0 to 5 pick specific layouts, and every other int,
     * negative ones included, falls to the default sticker-search branch. Because the field is
     * final, one listener instance binds the same kind of layout on every call, so each stub that
     * needs a different binding needs its own instance.
     */
    public final int layoutVariant;
    /**
     * Controller that receives the finished binding. A successful onInflate writes one of its
     * fields, chosen by layoutVariant: kamojiTabBinding, stickerTabBinding, keyboardPanelHolder,
     * stickerPanel, emojiTabBinding, searchBinding or searchTabBinding. A failed call writes none
     * of them.
     */
    public final EmojiPanelController host;

    /**
     * Stores both arguments without checking them. A null controller is only noticed when
     * onInflate dereferences it, and an out-of-range variant is not rejected but routed to the
     * default branch.
     */
    public CoroutineFailures(EmojiPanelController emojiPanelController, int i) {
        this.layoutVariant = i;
        this.host = emojiPanelController;
    }

    /**
     * Called by the ViewStub after the stub has been replaced by the inflated layout; view is that
     * inflated root, and stub is not read. The host field is assigned only after every lookup in
     * the chosen branch has succeeded, so the host never receives a partly filled binding. Each
     * case ends in return or throw, so control never falls through into the next case.
     */
    @Override
    public final void onInflate(ViewStub stub, View view) {
        int i = this.layoutVariant;
        // Error-report id for the default branch. That branch sets it in its else arm or before
        // each lookup after the first, so the value at its throw always names the view that was
        // missing.
        int surviving_id = R.id.ivClearSearchText;
        // Error-report id for cases 2, 3 and 5. Each of those cases overwrites it with the id of
        // the view it is about to look up, so when a lookup returns null the throw reports that
        // id. Its starting value equals the first id that case 5 looks up.
        int i2 = R.id.clGifViewContainer;
        // Serves two roles. In cases 0 to 4 it is the id used to look up constraintProgress, and
        // in cases 0, 1 and 4 it is also the error-report id. Those three cases look up
        // constraintProgress before changing it, so a missing constraintProgress is reported under
        // its own id. Cases 2 and 3 never assign it.
        int i3 = R.id.constraintProgress;
        EmojiPanelController panelController = this.host;
        switch (i) {
            case 0:
                // getClass() dereferences the controller, so a null host throws
                // NullPointerException here, before any view lookup or binding happens. Every case
                // starts with this same call.
                panelController.getClass();
                // ViewFinder.findView takes the id first and the root second, and this code treats
                // a null result as a missing view. The cast is checked only at runtime: a view
                // with this id but an unrelated class throws ClassCastException, not the
                // missing-view exception.
                ConstraintLayout clAdKamaojiTopBar = (ConstraintLayout) ViewFinder.findView(R.id.clAdKamaojiTopBar, view);
                if (clAdKamaojiTopBar != null) {
                    // i3 still holds R.id.constraintProgress from its initialisation, so the same
                    // value is both the id searched for and the id reported if this lookup fails.
                    ConstraintLayout constraintProgress = (ConstraintLayout) ViewFinder.findView(i3, view);
                    if (constraintProgress != null) {
                        // Setting the report id before each lookup lets the single throw below
                        // name the right view. For example, if tabLayoutAdKamoji is absent, i3 was
                        // last set at the tabLayoutAdKamoji step and the nested ifs unwind to the
                        // throw. The message then ends with that view's resource name, in the
                        // package:id/entry form that getResourceName returns.
                        i3 = R.id.ivAdKamojiBank;
                        AppCompatImageView ivAdKamojiBank = (AppCompatImageView) ViewFinder.findView(R.id.ivAdKamojiBank, view);
                        if (ivAdKamojiBank != null) {
                            i3 = R.id.tabLayoutAdKamoji;
                            TabLayout tabLayoutAdKamoji = (TabLayout) ViewFinder.findView(R.id.tabLayoutAdKamoji, view);
                            if (tabLayoutAdKamoji != null) {
                                i3 = R.id.viewPagerAdKamoji;
                                ViewPager2 viewPagerAdKamoji = (ViewPager2) ViewFinder.findView(R.id.viewPagerAdKamoji, view);
                                if (viewPagerAdKamoji != null) {
                                    // Reached only after all five children are found. The root
                                    // itself is cast to ConstraintLayout, so a layout whose root
                                    // is another class throws ClassCastException here, with
                                    // nothing stored. The trailing 0 is a constant this branch
                                    // passes, while cases 1 and 4 pass 2 and 1 in the same
                                    // position.
                                    panelController.kamojiTabBinding = new TabBinding((ConstraintLayout) view, clAdKamaojiTopBar, constraintProgress, ivAdKamojiBank, tabLayoutAdKamoji, viewPagerAdKamoji, 0);
                                    return;
                                }
                            }
                        }
                    }
                } else {
                    // Only a missing top bar reaches this else arm, and at that point i3 still
                    // holds the constraintProgress id. It is switched to the top bar's id so the
                    // message names the view that was actually missing.
                    i3 = R.id.clAdKamaojiTopBar;
                }
                // Shared exit for every failed lookup in case 0. The nested ifs fall through to
                // here, and the message is built from whatever id i3 last held. The exception ends
                // onInflate with kamojiTabBinding unchanged.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i3)));
            // Same five-view shape as case 0 but with its own ids, and i3 again acts as the
            // constraintProgress lookup id and the report id.
            case 1:
                panelController.getClass();
                ConstraintLayout clKamojiTopBAr = (ConstraintLayout) ViewFinder.findView(R.id.clKamojiTopBAr, view);
                if (clKamojiTopBAr != null) {
                    ConstraintLayout constraintProgress2 = (ConstraintLayout) ViewFinder.findView(i3, view);
                    if (constraintProgress2 != null) {
                        i3 = R.id.ivKamojiBack;
                        AppCompatImageView ivKamojiBack = (AppCompatImageView) ViewFinder.findView(R.id.ivKamojiBack, view);
                        if (ivKamojiBack != null) {
                            i3 = R.id.tabLayoutKamoji;
                            TabLayout tabLayoutKamoji = (TabLayout) ViewFinder.findView(R.id.tabLayoutKamoji, view);
                            if (tabLayoutKamoji != null) {
                                i3 = R.id.viewPagerKamoji;
                                ViewPager2 viewPagerKamoji = (ViewPager2) ViewFinder.findView(R.id.viewPagerKamoji, view);
                                if (viewPagerKamoji != null) {
                                    // Writes the result into stickerTabBinding on the host. The
                                    // pairing between these view ids and this host field is set
                                    // only in this branch, so moving a layout to another variant
                                    // number changes which field receives its binding.
                                    panelController.stickerTabBinding = new TabBinding((ConstraintLayout) view, clKamojiTopBAr, constraintProgress2, ivKamojiBack, tabLayoutKamoji, viewPagerKamoji, 2);
                                    return;
                                }
                            }
                        }
                    }
                } else {
                    // As in case 0, only a missing top bar reaches here, and the report id is
                    // switched from constraintProgress to clKamojiTopBAr.
                    i3 = R.id.clKamojiTopBAr;
                }
                // Shared exit for case 1. For example, a missing viewPagerKamoji leaves i3 at
                // R.id.viewPagerKamoji, and stickerTabBinding keeps its previous value.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i3)));
            // Largest branch: twenty-two child views must all be present before
            // keyboardPanelHolder is set. i2 is the report id here, and i3 keeps its initial value
            // and is read only as the constraintProgress lookup id.
            case 2:
                panelController.getClass();
                ConstraintLayout clGifTopBar = (ConstraintLayout) ViewFinder.findView(R.id.clGifTopBar, view);
                if (clGifTopBar != null) {
                    i2 = R.id.clSearch;
                    ConstraintLayout clSearch = (ConstraintLayout) ViewFinder.findView(R.id.clSearch, view);
                    if (clSearch != null) {
                        i2 = R.id.conTabGif;
                        ConstraintLayout conTabGif = (ConstraintLayout) ViewFinder.findView(R.id.conTabGif, view);
                        if (conTabGif != null) {
                            i2 = R.id.consGifSearch;
                            ConstraintLayout consGifSearch = (ConstraintLayout) ViewFinder.findView(R.id.consGifSearch, view);
                            if (consGifSearch != null) {
                                i2 = R.id.consSearched;
                                ConstraintLayout consSearched = (ConstraintLayout) ViewFinder.findView(R.id.consSearched, view);
                                if (consSearched != null) {
                                    // i2 is set to the same constant that i3 holds, so a failure
                                    // at the next lookup is reported as constraintProgress even
                                    // though the lookup itself reads i3.
                                    i2 = R.id.constraintProgress;
                                    ConstraintLayout constraintProgress3 = (ConstraintLayout) ViewFinder.findView(i3, view);
                                    if (constraintProgress3 != null) {
                                        i2 = R.id.gif_tab;
                                        TabLayout gifTab = (TabLayout) ViewFinder.findView(R.id.gif_tab, view);
                                        if (gifTab != null) {
                                            i2 = R.id.horizontal_scroll;
                                            HorizontalScrollView horizontalScroll = (HorizontalScrollView) ViewFinder.findView(R.id.horizontal_scroll, view);
                                            if (horizontalScroll != null) {
                                                i2 = R.id.ivClearSearch;
                                                AppCompatImageView ivClearSearch = (AppCompatImageView) ViewFinder.findView(R.id.ivClearSearch, view);
                                                if (ivClearSearch != null) {
                                                    i2 = R.id.ivGifBack;
                                                    AppCompatImageView ivGifBack = (AppCompatImageView) ViewFinder.findView(R.id.ivGifBack, view);
                                                    if (ivGifBack != null) {
                                                        i2 = R.id.ivSearch;
                                                        AppCompatImageView ivSearch = (AppCompatImageView) ViewFinder.findView(R.id.ivSearch, view);
                                                        if (ivSearch != null) {
                                                            i2 = R.id.ivSearch1;
                                                            AppCompatImageView ivSearch1 = (AppCompatImageView) ViewFinder.findView(R.id.ivSearch1, view);
                                                            if (ivSearch1 != null) {
                                                                i2 = R.id.no_internet;
                                                                ConstraintLayout noInternet = (ConstraintLayout) ViewFinder.findView(R.id.no_internet, view);
                                                                if (noInternet != null) {
                                                                    i2 = R.id.not_support_gif;
                                                                    AppCompatTextView notSupportGif = (AppCompatTextView) ViewFinder.findView(R.id.not_support_gif, view);
                                                                    if (notSupportGif != null) {
                                                                        i2 = R.id.rvSearchGifBody;
                                                                        RecyclerView rvSearchGifBody = (RecyclerView) ViewFinder.findView(R.id.rvSearchGifBody, view);
                                                                        if (rvSearchGifBody != null) {
                                                                            i2 = R.id.try_again;
                                                                            AppCompatTextView tryAgain = (AppCompatTextView) ViewFinder.findView(R.id.try_again, view);
                                                                            if (tryAgain != null) {
                                                                                i2 = R.id.tvEmoji1;
                                                                                AppCompatTextView tvEmoji1 = (AppCompatTextView) ViewFinder.findView(R.id.tvEmoji1, view);
                                                                                if (tvEmoji1 != null) {
                                                                                    i2 = R.id.tvGif;
                                                                                    AppCompatTextView tvGif = (AppCompatTextView) ViewFinder.findView(R.id.tvGif, view);
                                                                                    if (tvGif != null) {
                                                                                        i2 = R.id.tv_no_internet;
                                                                                        AppCompatTextView tvNoInternet = (AppCompatTextView) ViewFinder.findView(R.id.tv_no_internet, view);
                                                                                        if (tvNoInternet != null) {
                                                                                            i2 = R.id.tvSearch;
                                                                                            AppCompatTextView tvSearch = (AppCompatTextView) ViewFinder.findView(R.id.tvSearch, view);
                                                                                            if (tvSearch != null) {
                                                                                                i2 = R.id.tvSearchText;
                                                                                                AppCompatTextView tvSearchText = (AppCompatTextView) ViewFinder.findView(R.id.tvSearchText, view);
                                                                                                if (tvSearchText != null) {
                                                                                                    i2 = R.id.vpGifBody;
                                                                                                    ViewPager2 vpGifBody = (ViewPager2) ViewFinder.findView(R.id.vpGifBody, view);
                                                                                                    if (vpGifBody != null) {
                                                                                                        // The root comes first, followed by the twenty-two
                                                                                                        // children in the order they were looked up. The
                                                                                                        // arguments are positional, so adding, removing or
                                                                                                        // reordering a lookup means keeping this list
                                                                                                        // aligned with the ThemeListHolder constructor's
                                                                                                        // parameters.
                                                                                                        panelController.keyboardPanelHolder = new ThemeListHolder((ConstraintLayout) view, clGifTopBar, clSearch, conTabGif, consGifSearch, consSearched, constraintProgress3, gifTab, horizontalScroll, ivClearSearch, ivGifBack, ivSearch, ivSearch1, noInternet, notSupportGif, rvSearchGifBody, tryAgain, tvEmoji1, tvGif, tvNoInternet, tvSearch, tvSearchText, vpGifBody);
                                                                                                        return;
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Reached when clGifTopBar was found but a later lookup failed, and i2 names
                    // that view. For example, with clSearch and conTabGif present and
                    // consGifSearch absent, i2 was last set to R.id.consGifSearch, so the message
                    // names consGifSearch.
                    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i2)));
                }
                // Reached only when clGifTopBar itself is missing. i2 still holds its starting
                // clGifViewContainer value, so it is overwritten here before the throw.
                i2 = R.id.clGifTopBar;
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i2)));
            // Sticker counterpart of case 2: twenty-two children bound into a ThemeListHolder
            // stored as stickerPanel, with clSearch looked up first instead of a top bar. Many
            // ids, such as clSearch, consSearched, horizontal_scroll, ivClearSearch, no_internet,
            // try_again and tvSearchText, are also looked up in case 2, so each of the two layouts
            // must define those entries itself.
            case 3:
                panelController.getClass();
                ConstraintLayout clSearch2 = (ConstraintLayout) ViewFinder.findView(R.id.clSearch, view);
                if (clSearch2 != null) {
                    i2 = R.id.clStickerTopBar;
                    ConstraintLayout clStickerTopBar = (ConstraintLayout) ViewFinder.findView(R.id.clStickerTopBar, view);
                    if (clStickerTopBar != null) {
                        i2 = R.id.conTabSticker;
                        ConstraintLayout conTabSticker = (ConstraintLayout) ViewFinder.findView(R.id.conTabSticker, view);
                        if (conTabSticker != null) {
                            i2 = R.id.consSearched;
                            ConstraintLayout consSearched2 = (ConstraintLayout) ViewFinder.findView(R.id.consSearched, view);
                            if (consSearched2 != null) {
                                i2 = R.id.consStickerSearch;
                                ConstraintLayout consStickerSearch = (ConstraintLayout) ViewFinder.findView(R.id.consStickerSearch, view);
                                if (consStickerSearch != null) {
                                    i2 = R.id.constraintProgress;
                                    // The lookup reads i3, which has not been changed anywhere in
                                    // this call, while i2 is set to the same id for reporting.
                                    ConstraintLayout constraintProgress5 = (ConstraintLayout) ViewFinder.findView(i3, view);
                                    if (constraintProgress5 != null) {
                                        i2 = R.id.horizontal_scroll;
                                        HorizontalScrollView horizontalScroll2 = (HorizontalScrollView) ViewFinder.findView(R.id.horizontal_scroll, view);
                                        if (horizontalScroll2 != null) {
                                            i2 = R.id.ivClearSearch;
                                            AppCompatImageView ivClearSearch2 = (AppCompatImageView) ViewFinder.findView(R.id.ivClearSearch, view);
                                            if (ivClearSearch2 != null) {
                                                i2 = R.id.ivSearch;
                                                AppCompatImageView ivSearch2 = (AppCompatImageView) ViewFinder.findView(R.id.ivSearch, view);
                                                if (ivSearch2 != null) {
                                                    i2 = R.id.ivSearch1;
                                                    AppCompatImageView ivSearch12 = (AppCompatImageView) ViewFinder.findView(R.id.ivSearch1, view);
                                                    if (ivSearch12 != null) {
                                                        i2 = R.id.ivStickerBack;
                                                        AppCompatImageView ivStickerBack = (AppCompatImageView) ViewFinder.findView(R.id.ivStickerBack, view);
                                                        if (ivStickerBack != null) {
                                                            i2 = R.id.no_internet;
                                                            ConstraintLayout noInternet2 = (ConstraintLayout) ViewFinder.findView(R.id.no_internet, view);
                                                            if (noInternet2 != null) {
                                                                i2 = R.id.not_support_sticker;
                                                                AppCompatTextView notSupportSticker = (AppCompatTextView) ViewFinder.findView(R.id.not_support_sticker, view);
                                                                if (notSupportSticker != null) {
                                                                    i2 = R.id.rvSearchStickerBody;
                                                                    RecyclerView rvSearchStickerBody = (RecyclerView) ViewFinder.findView(R.id.rvSearchStickerBody, view);
                                                                    if (rvSearchStickerBody != null) {
                                                                        i2 = R.id.stickerTabRecyclerView;
                                                                        RecyclerView stickerTabRecyclerView = (RecyclerView) ViewFinder.findView(R.id.stickerTabRecyclerView, view);
                                                                        if (stickerTabRecyclerView != null) {
                                                                            i2 = R.id.try_again;
                                                                            AppCompatTextView tryAgain2 = (AppCompatTextView) ViewFinder.findView(R.id.try_again, view);
                                                                            if (tryAgain2 != null) {
                                                                                i2 = R.id.tvEmoji1;
                                                                                AppCompatTextView tvEmoji12 = (AppCompatTextView) ViewFinder.findView(R.id.tvEmoji1, view);
                                                                                if (tvEmoji12 != null) {
                                                                                    i2 = R.id.tv_no_internet;
                                                                                    AppCompatTextView tvNoInternet2 = (AppCompatTextView) ViewFinder.findView(R.id.tv_no_internet, view);
                                                                                    if (tvNoInternet2 != null) {
                                                                                        i2 = R.id.tvSearch;
                                                                                        AppCompatTextView tvSearch2 = (AppCompatTextView) ViewFinder.findView(R.id.tvSearch, view);
                                                                                        if (tvSearch2 != null) {
                                                                                            i2 = R.id.tvSearchText;
                                                                                            AppCompatTextView tvSearchText2 = (AppCompatTextView) ViewFinder.findView(R.id.tvSearchText, view);
                                                                                            if (tvSearchText2 != null) {
                                                                                                i2 = R.id.tvSticker;
                                                                                                AppCompatTextView tvSticker = (AppCompatTextView) ViewFinder.findView(R.id.tvSticker, view);
                                                                                                if (tvSticker != null) {
                                                                                                    i2 = R.id.vpStickerBody;
                                                                                                    ViewPager2 vpStickerBody = (ViewPager2) ViewFinder.findView(R.id.vpStickerBody, view);
                                                                                                    if (vpStickerBody != null) {
                                                                                                        // Arguments follow this branch's lookup order, which
                                                                                                        // differs from case 2: clSearch comes first and the
                                                                                                        // top bar second. The same ThemeListHolder position
                                                                                                        // therefore carries a different view depending on
                                                                                                        // which variant built it.
                                                                                                        panelController.stickerPanel = new ThemeListHolder((ConstraintLayout) view, clSearch2, clStickerTopBar, conTabSticker, consSearched2, consStickerSearch, constraintProgress5, horizontalScroll2, ivClearSearch2, ivSearch2, ivSearch12, ivStickerBack, noInternet2, notSupportSticker, rvSearchStickerBody, stickerTabRecyclerView, tryAgain2, tvEmoji12, tvNoInternet2, tvSearch2, tvSearchText2, tvSticker, vpStickerBody);
                                                                                                        return;
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                } else {
                    // Only a missing clSearch reaches here. i2 still holds its clGifViewContainer
                    // start value, so it is replaced with R.id.clSearch.
                    i2 = R.id.clSearch;
                }
                // Shared exit for case 3. For example, if tvSticker is missing, i2 was last set at
                // the tvSticker step, the message names it, and stickerPanel is left untouched.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i2)));
            // Five-view tab layout like cases 0 and 1, stored as emojiTabBinding. i3 again doubles
            // as the constraintProgress lookup id and the report id.
            case 4:
                panelController.getClass();
                ConstraintLayout clArtmojiTopBar = (ConstraintLayout) ViewFinder.findView(R.id.clArtmojiTopBar, view);
                if (clArtmojiTopBar != null) {
                    ConstraintLayout constraintProgress4 = (ConstraintLayout) ViewFinder.findView(i3, view);
                    if (constraintProgress4 != null) {
                        i3 = R.id.ivArtmojiBack;
                        AppCompatImageView ivArtmojiBack = (AppCompatImageView) ViewFinder.findView(R.id.ivArtmojiBack, view);
                        if (ivArtmojiBack != null) {
                            i3 = R.id.tabLayoutArtmoji;
                            TabLayout tabLayoutArtmoji = (TabLayout) ViewFinder.findView(R.id.tabLayoutArtmoji, view);
                            if (tabLayoutArtmoji != null) {
                                i3 = R.id.viewPagerArtmoji;
                                ViewPager2 viewPagerArtmoji = (ViewPager2) ViewFinder.findView(R.id.viewPagerArtmoji, view);
                                if (viewPagerArtmoji != null) {
                                    // Stored only after the top bar, constraintProgress, back
                                    // icon, tabs and pager have all been found. The trailing
                                    // constant here is 1, and the root cast makes a
                                    // non-ConstraintLayout root fail at this point.
                                    panelController.emojiTabBinding = new TabBinding((ConstraintLayout) view, clArtmojiTopBar, constraintProgress4, ivArtmojiBack, tabLayoutArtmoji, viewPagerArtmoji, 1);
                                    return;
                                }
                            }
                        }
                    }
                } else {
                    // A missing clArtmojiTopBar is the only way here, so the report id moves off
                    // constraintProgress to the top bar's id.
                    i3 = R.id.clArtmojiTopBar;
                }
                // Shared exit for case 4. For example, a missing tabLayoutArtmoji leaves i3 at
                // R.id.tabLayoutArtmoji.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i3)));
            // Search-results layout bound into a SearchBinding stored on searchBinding. Its twelve
            // child lookups use i2 as the report id, and i2 already equals the first id checked,
            // R.id.clGifViewContainer.
            case 5:
                panelController.getClass();
                ConstraintLayout clGifViewContainer = (ConstraintLayout) ViewFinder.findView(R.id.clGifViewContainer, view);
                if (clGifViewContainer != null) {
                    i2 = R.id.clSearchGifHeader;
                    ConstraintLayout clSearchGifHeader = (ConstraintLayout) ViewFinder.findView(R.id.clSearchGifHeader, view);
                    if (clSearchGifHeader != null) {
                        i2 = R.id.constraintLayout;
                        ConstraintLayout gifConstraintLayout = (ConstraintLayout) ViewFinder.findView(R.id.constraintLayout, view);
                        if (gifConstraintLayout != null) {
                            i2 = R.id.edtSearchGif;
                            AppCompatEditText edtSearchGif = (AppCompatEditText) ViewFinder.findView(R.id.edtSearchGif, view);
                            if (edtSearchGif != null) {
                                i2 = R.id.gifViewDevider;
                                // Found as a plain View with no cast, so any view class with this
                                // id satisfies the lookup.
                                View gifViewDevider = ViewFinder.findView(R.id.gifViewDevider, view);
                                if (gifViewDevider != null) {
                                    i2 = R.id.ivClearSearchText;
                                    AppCompatImageView ivClearSearchText = (AppCompatImageView) ViewFinder.findView(R.id.ivClearSearchText, view);
                                    if (ivClearSearchText != null) {
                                        i2 = R.id.ivSearchGif;
                                        AppCompatImageView ivSearchGif = (AppCompatImageView) ViewFinder.findView(R.id.ivSearchGif, view);
                                        if (ivSearchGif != null) {
                                            i2 = R.id.ivSearchGifBack;
                                            AppCompatImageView ivSearchGifBack = (AppCompatImageView) ViewFinder.findView(R.id.ivSearchGifBack, view);
                                            if (ivSearchGifBack != null) {
                                                // The root is cast midway through the lookups. A
                                                // root of another class therefore throws
                                                // ClassCastException only if every earlier lookup
                                                // succeeded, and any earlier missing view is
                                                // reported first.
                                                ConstraintLayout conStatus = (ConstraintLayout) view;
                                                i2 = R.id.pbSearchGif;
                                                // A missing pbSearchGif ends the call with its own
                                                // id in the message, like every other lookup in this
                                                // branch.
                                                ProgressBar progressBar = (ProgressBar) ViewFinder.findView(R.id.pbSearchGif, view);
                                                if (progressBar != null) {
                                                    i2 = R.id.rvSearchGifView;
                                                    RecyclerView rvList = (RecyclerView) ViewFinder.findView(R.id.rvSearchGifView, view);
                                                    if (rvList != null) {
                                                        i2 = R.id.tvGifNoDataFound;
                                                        AppCompatTextView tvGifNoDataFound = (AppCompatTextView) ViewFinder.findView(R.id.tvGifNoDataFound, view);
                                                        if (tvGifNoDataFound != null) {
                                                            i2 = R.id.tvGifTitle;
                                                            AppCompatTextView tvTitle = (AppCompatTextView) ViewFinder.findView(R.id.tvGifTitle, view);
                                                            if (tvTitle != null) {
                                                                // Built only after all twelve child lookups and the
                                                                // root cast have succeeded. The root goes in first
                                                                // as conStatus, and searchBinding is written only
                                                                // here.
                                                                panelController.searchBinding = new SearchBinding(conStatus, clGifViewContainer, clSearchGifHeader, edtSearchGif, gifViewDevider, ivClearSearchText, ivSearchGif, ivSearchGifBack, rvList, tvTitle);
                                                                return;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                } else {
                    // Only a missing clGifViewContainer lands here, and i2 is set to that id,
                    // which matches its start value.
                    i2 = R.id.clGifViewContainer;
                }
                // Shared exit for case 5. For example, a missing tvGifTitle leaves i2 at
                // R.id.tvGifTitle and searchBinding unchanged.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i2)));
            // Handles variant 6 and every value outside 0 to 5, binding the sticker-search layout
            // into searchTabBinding. It tracks the report id in surviving_id instead of i2, and i4
            // holds the first lookup's id for the else arm.
            default:
                panelController.getClass();
                int i4 = R.id.clSearchStickerHeader;
                ConstraintLayout clSearchStickerHeader = (ConstraintLayout) ViewFinder.findView(R.id.clSearchStickerHeader, view);
                if (clSearchStickerHeader != null) {
                    // surviving_id is set before every lookup after the first, so at the throw it
                    // holds the id of the first view not found. For example, a missing
                    // edtSearchSticker leaves it at R.id.edtSearchSticker.
                    surviving_id = R.id.clStickerViewContainer;
                    ConstraintLayout clStickerViewContainer = (ConstraintLayout) ViewFinder.findView(R.id.clStickerViewContainer, view);
                    if (clStickerViewContainer != null) {
                        surviving_id = R.id.constraintLayout;
                        ConstraintLayout constraintLayout = (ConstraintLayout) ViewFinder.findView(R.id.constraintLayout, view);
                        if (constraintLayout != null) {
                            surviving_id = R.id.edtSearchSticker;
                            AppCompatEditText edtSearchSticker = (AppCompatEditText) ViewFinder.findView(R.id.edtSearchSticker, view);
                            if (edtSearchSticker != null) {
                                surviving_id = R.id.ivClearSearchText;
                                AppCompatImageView ivClearSearchText2 = (AppCompatImageView) ViewFinder.findView(R.id.ivClearSearchText, view);
                                if (ivClearSearchText2 != null) {
                                    surviving_id = R.id.ivSearchSticker;
                                    AppCompatImageView ivSearchSticker = (AppCompatImageView) ViewFinder.findView(R.id.ivSearchSticker, view);
                                    if (ivSearchSticker != null) {
                                        surviving_id = R.id.ivSearchStickerBack;
                                        AppCompatImageView ivSearchStickerBack = (AppCompatImageView) ViewFinder.findView(R.id.ivSearchStickerBack, view);
                                        if (ivSearchStickerBack != null) {
                                            // As in case 5, the root cast happens after seven
                                            // child lookups, so a wrong root class surfaces only
                                            // when those seven views exist.
                                            ConstraintLayout conSearchStatus = (ConstraintLayout) view;
                                            surviving_id = R.id.pbSearchSticker;
                                            ProgressBar progressBar2 = (ProgressBar) ViewFinder.findView(R.id.pbSearchSticker, view);
                                            if (progressBar2 != null) {
                                                surviving_id = R.id.rvSearchStickerView;
                                                RecyclerView rvParentList = (RecyclerView) ViewFinder.findView(R.id.rvSearchStickerView, view);
                                                if (rvParentList != null) {
                                                    surviving_id = R.id.stickerViewDevider;
                                                    // Plain View with no cast, so only the view's
                                                    // presence is required.
                                                    View stickerViewDevider = ViewFinder.findView(R.id.stickerViewDevider, view);
                                                    if (stickerViewDevider != null) {
                                                        surviving_id = R.id.tvStickerNoDataFound;
                                                        AppCompatTextView sticker_no_data_view = (AppCompatTextView) ViewFinder.findView(R.id.tvStickerNoDataFound, view);
                                                        if (sticker_no_data_view != null) {
                                                            surviving_id = R.id.tvStickerTitle;
                                                            AppCompatTextView sticker_category_title = (AppCompatTextView) ViewFinder.findView(R.id.tvStickerTitle, view);
                                                            if (sticker_category_title != null) {
                                                                // The root comes first, then children drawn from the
                                                                // twelve checked in this branch. searchTabBinding is
                                                                // written only once every lookup has succeeded.
                                                                panelController.searchTabBinding = new SearchBinding(conSearchStatus, clSearchStickerHeader, clStickerViewContainer, edtSearchSticker, ivClearSearchText2, ivSearchSticker, ivSearchStickerBack, rvParentList, stickerViewDevider, sticker_category_title);
                                                                return;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                } else {
                    // The first lookup failed, so the report id becomes clSearchStickerHeader
                    // through i4.
                    surviving_id = i4;
                }
                // Shared exit for the default branch. The message names surviving_id's last value,
                // and searchTabBinding keeps whatever it held before.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(surviving_id)));
        }
    }
}
