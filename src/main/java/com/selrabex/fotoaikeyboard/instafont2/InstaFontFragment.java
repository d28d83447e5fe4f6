/*
 * Shows a two-column grid of text fonts and lets the user apply one. The grid combines six fixed
 * defaults, the list from the view model's loadFonts and the list from its fontsData.
 * onViewCreated builds the defaults, attaches the adapter and subscribes two FontListCallback
 * observers, whose updates go through mergeFontLists into fontItems, the list the adapter shows.
 * applySelectedFont downloads a font whose local file or glyph data is missing, and otherwise
 * calls selectFont, which saves the type and id and opens the preview screen. onResume restores
 * the highlight from the saved id and loads an interstitial ad using AdCounters state set in
 * onViewCreated.
 */
package com.selrabex.fotoaikeyboard.instafont2;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.basemodule.firebase.rc_model.RcAdsParamControl;
import com.example.basemodule.room.db_entities.ItemInstaFont;
import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.actions2.InstaFontGlyphsSaver;
import com.selrabex.fotoaikeyboard.actions2.FontTypeExtra;
import com.selrabex.fotoaikeyboard.adapters3.InstaFontAdapter;
import com.selrabex.fotoaikeyboard.adcount.AdCounters;
import com.selrabex.fotoaikeyboard.ads.AdDisplayHelper;
import com.selrabex.fotoaikeyboard.aiavatar.FragmentProvider;
import com.selrabex.fotoaikeyboard.aiavatar.FragmentViewModelLazy;
import com.selrabex.fotoaikeyboard.base.BaseFragment;
import com.selrabex.fotoaikeyboard.base.BaseViewModel;
import com.selrabex.fotoaikeyboard.binding.StickerItemBinding;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import com.selrabex.fotoaikeyboard.coroutines.CoroutineScopes;
import com.selrabex.fotoaikeyboard.download.FontDownloader;
import com.selrabex.fotoaikeyboard.extensions.BooleanHelper;
import com.selrabex.fotoaikeyboard.remoteconfig.RemoteConfigManager;
import com.selrabex.fotoaikeyboard.home.DispatchWrapper;
import com.selrabex.fotoaikeyboard.instafont.FontLoadContinuation;
import com.selrabex.fotoaikeyboard.instafont.FontRepository;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.launcher.CoroutineLauncher;
import kotlin.LazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import com.selrabex.fotoaikeyboard.misc.AppUtilsKt;
import com.selrabex.fotoaikeyboard.misc.ContextUtils;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;
import com.selrabex.fotoaikeyboard.paywall.CallbackAdapter;
import com.selrabex.fotoaikeyboard.share.PreferenceStore2;
import com.selrabex.fotoaikeyboard.presentation.store.activitys.PreviewInstaFontActivity;
import com.selrabex.fotoaikeyboard.storage.CursorUtil;
import com.selrabex.fotoaikeyboard.text.StringUtils;
import com.selrabex.fotoaikeyboard.toast.ToastUtils;
import com.selrabex.fotoaikeyboard.tree.ViewFinder;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class InstaFontFragment extends BaseFragment {

   public static final int DEFAULT_INDEX = 0;
   /**
    * Non-null only between onCreateView and onDestroyView; its image field holds the RecyclerView.
    */
   public StickerItemBinding binding;
   public final Lazy viewModel$delegate;
   /**
    * The list the adapter shows, because FontListCallback assigns this reference to adapter.fonts;
    * the field is final, so it is refilled in place, never replaced.
    */
   public final ArrayList fontItems;
   /**
    * Rebuilt on each onViewCreated and always placed first by mergeFontLists.
    */
   public final ArrayList defaultFonts;
   /**
    * Replaced wholesale by the mode-0 callback.
    */
   public final ArrayList installedFonts;
   /**
    * The mode-1 callback appends to this, skipping ids already present.
    */
   public final ArrayList availableFonts;
   public final Lazy adapter$delegate;
   public RcAdsParamControl adsParamControl;
   public ItemInstaFont selectedFont;
   /**
    * Cleared at the start of applySelectedFont.
    */
   public boolean fontChangePending;

   public InstaFontFragment() {
      FragmentProvider provider = new FragmentProvider(this, 17);
      // LazyThreadSafetyMode.NONE skips locking, so the first read must not race across threads;
      // every read shown here happens in lifecycle callbacks.
      this.viewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new FragmentViewModelLazy(this, provider, 17));
      this.fontItems = new ArrayList();
      this.defaultFonts = new ArrayList();
      this.installedFonts = new ArrayList();
      this.availableFonts = new ArrayList();
      // One adapter per fragment, shared by every view the fragment creates.
      this.adapter$delegate = LazyKt.lazy(new GifFragmentFactory(this, 1));
      // Used until onViewCreated replaces it with the value from remote config.
      this.adsParamControl = new RcAdsParamControl();
   }

   // Rebuilds the shown list: defaults, installed fonts, then available fonts that are not installed.
   public static final void mergeFontLists(InstaFontFragment fragment) {
      fragment.fontItems.clear();
      fragment.fontItems.addAll(fragment.defaultFonts);
      ArrayList installed = fragment.installedFonts;
      fragment.fontItems.addAll(installed);
      Iterable available = (Iterable)fragment.availableFonts;
      Collection missing = (Collection)(new ArrayList());

      // An available font is dropped only when an installed font has the same _id; defaults are
      // added without any comparison. Example: defaults [D], installed [A, B], available [B, C]
      // gives [D, A, B, C].
      for(Object item : available) {
         boolean alreadyInstalled;
         search: {
            ItemInstaFont font = (ItemInstaFont)item;
            // With nothing installed, every available font is kept.
            if (installed instanceof Collection && installed.isEmpty()) {
               alreadyInstalled = false;
            } else {
               for(ItemInstaFont installedFont : (Iterable<ItemInstaFont>)installed) {
                  if (Intrinsics.areEqual(installedFont.get_id(), font.get_id())) {
                     alreadyInstalled = true;
                     break search;
                  }
               }

               alreadyInstalled = false;
            }
         }

         if (!alreadyInstalled) {
            missing.add(item);
         }
      }

      fragment.fontItems.addAll((List)missing);
   }

   public final void downloadFont(ItemInstaFont font) {
      Context context = this.getContext();
      Boolean connected;
      if (context != null) {
         connected = AppUtilsKt.isNetworkConnected(context);
      } else {
         connected = null;
      }

      // If getContext returns null, both branches check it again, so neither a download nor a
      // toast happens.
      if (BooleanHelper.isTrue(connected)) {
         context = this.getContext();
         if (context != null) {
            InstaFontGlyphsSaver downloadCallback = new InstaFontGlyphsSaver(this, font);
            String fontFile = font.getFontFile();
            // A null fontFile throws here; both checks read the same getter.
            Intrinsics.checkNotNull(fontFile);
            String fileName = font.getFontFile();
            Intrinsics.checkNotNull(fileName);
            // Writes to the same path that applySelectedFont tests with File.exists, so a file
            // saved here passes that test next time; InstaFontGlyphsSaver, wrapped in
            // CallbackAdapter, is the callback given for this font.
            FontDownloader.download(fontFile, CursorUtil.getFontPath(context, CursorUtil.toFontFileName(fileName)), new CallbackAdapter(8, downloadCallback));
         }
      } else {
         context = this.getContext();
         if (context != null) {
            ToastUtils.showToast(context, R.string.error_network_connection);
         }
      }

   }

   public final InstaFontAdapter getAdapter() {
      return (InstaFontAdapter)this.adapter$delegate.getValue();
   }

   /**
    * Chooses between download and apply: a font with a file name but no local file is downloaded.
    * Otherwise a zero-length glyph array also leads to a download, and a non-empty one leads to
    * selectFont. With no selected font, only the strap preference is written.
    */
   public final void applySelectedFont() {
      this.fontChangePending = false;
      ItemInstaFont font = this.selectedFont;
      apply: {
         if (font != null) {
            String fontFile = font.getFontFile();
            Boolean emptyData = null;
            // A null or empty file name skips the file test and goes straight to the glyph-data
            // test.
            if (fontFile != null && !StringUtils.isEmpty(fontFile)) {
               Context context = this.requireContext();
               Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
               ItemInstaFont current = this.selectedFont;
               // The same path downloadFont writes to, so its existence means an earlier download
               // has saved the file.
               String path = CursorUtil.getFontPath(context, CursorUtil.toFontFileName(current != null ? current.getFontFile() : null));
               if (!(new File(path)).exists()) {
                  current = this.selectedFont;
                  Intrinsics.checkNotNull(current);
                  this.downloadFont(current);
                  // The strap flag below is still written while the download runs.
                  break apply;
               }
            }

            ItemInstaFont current = this.selectedFont;
            if (current != null) {
               String[] fontData = current.getFontData();
               if (fontData != null) {
                  // emptyData stays null when there is no selected font or no glyph array; only a
                  // zero-length array counts as empty.
                  emptyData = fontData.length == 0;
               }
            }

            if (BooleanHelper.isTrue(emptyData)) {
               current = this.selectedFont;
               Intrinsics.checkNotNull(current);
               this.downloadFont(current);
            } else {
               current = this.selectedFont;
               Intrinsics.checkNotNull(current);
               String itemType = current.getItemType();
               current = this.selectedFont;
               Intrinsics.checkNotNull(current);
               // Passes the type and _id; selectFont decides whether the choice is saved.
               this.selectFont(itemType, current.get_id());
            }
         }
      }

      Context context = ContextUtils.getNonNullContext(this.getContext());
      String strapKey = context.getString(R.string.show_instafont_strap);
      Intrinsics.checkNotNullExpressionValue(strapKey, "getString(...)");
      // Reached on every path through this method, including when nothing is selected.
      PreferenceStore2.write(Boolean.TRUE, strapKey);
   }

   @Override
   public final BaseViewModel getViewModel() {
      return (FontRepository)this.viewModel$delegate.getValue();
   }

   public final void selectFont(String itemType, String id) {
      // When the fragment is not attached, nothing is saved and no preview opens.
      if (this.isAdded()) {
         Context context = ContextUtils.getNonNullContext(this.getContext());
         // As in the keyboard's font strip, an unpaid user's premium font is not applied: the
         // preview opens with its premium box (the paywall) and the applied font stays.
         boolean apply = AppUtilsKt.isSubscribed(context) || !"premium".equalsIgnoreCase(itemType);
         String typeKey = context.getString(R.string.pref_key_fancy_font_type);
         Intrinsics.checkNotNullExpressionValue(typeKey, "getString(...)");
         // The type is written before the id; onResume later reads the id key back to restore the
         // highlight.
         if (apply) PreferenceStore2.write(itemType, typeKey);
         String idKey = context.getString(R.string.pref_key_fancy_font_id);
         Intrinsics.checkNotNullExpressionValue(idKey, "getString(...)");
         if (apply) PreferenceStore2.write(id, idKey);
         // When the font is not applied, the adapter's highlight stays on the previous font.
         InstaFontAdapter adapter = apply ? this.getAdapter() : null;
         if (adapter != null) {
            Intrinsics.checkNotNullParameter(id, "id");
            adapter.selectedFontId = id;
            adapter.notifyDataSetChanged();
         }

         // FontTypeExtra, built from the context and itemType, sets up the intent before launch;
         // the preview opens whether or not the font was applied.
         FontTypeExtra intentSetup = new FontTypeExtra(context, itemType);
         Intent intent = new Intent(context, PreviewInstaFontActivity.class);
         intentSetup.invoke(intent);
         context.startActivity(intent, null);
      }
   }

   public final void setupListeners() {
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      View root = inflater.inflate(R.layout.fragment_insta_fonts, container, false);
      int recyclerId = R.id.recycler_view;
      // Throws with the resource name if the layout lacks recycler_view, rather than failing later
      // on a null binding.
      View recycler = ViewFinder.findChildViewById(R.id.recycler_view, root);
      if (recycler == null) {
         String message = "Missing required view with ID: ";
         throw new NullPointerException(message.concat(root.getResources().getResourceName(recyclerId)));
      } else {
         // The RecyclerView goes into the binding's image field, which onViewCreated and
         // onDestroyView read back.
         this.binding = new StickerItemBinding((ConstraintLayout)root, (RecyclerView)recycler, 3);
         switch (3) {
            default:
               return root;
         }
      }
   }

   @Override
   public final void onDestroyView() {
      StickerItemBinding currentBinding = this.binding;
      RecyclerView recycler = null;
      if (currentBinding != null) {
         recycler = (RecyclerView)currentBinding.image;
      }

      if (recycler != null) {
         // The lazy adapter outlives this view and is attached again in the next onViewCreated;
         // detaching it here unhooks it from the RecyclerView being destroyed.
         recycler.setAdapter(null);
      }

      // Dropped so the fragment holds no reference to the destroyed views.
      this.binding = null;
      super.onDestroyView();
   }

   @Override
   public final void onResume() {
      super.onResume();
      // While the fragment is hidden, both the highlight restore and the ad load are skipped.
      if (this.isVisible()) {
         Context context = ContextUtils.getNonNullContext(this.getContext());
         InstaFontAdapter adapter = this.getAdapter();
         if (adapter != null) {
            String idKey = ResourceUtils.getString(context, R.string.pref_key_fancy_font_id);
            // Falls back to default_instafont_id, the id of the first default entry, when no font
            // id has been saved.
            String id = (String)PreferenceStore2.getOrLoad(ResourceUtils.getString(context, R.string.default_instafont_id), idKey);
            Intrinsics.checkNotNullParameter(id, "id");
            adapter.selectedFontId = id;
            adapter.notifyDataSetChanged();
         }

         FragmentActivity activity = this.getActivity();
         if (activity != null) {
            // The fifth argument is true only while AdCounters.index is positive; that static
            // value is set at the end of onViewCreated.
            AdDisplayHelper.loadInterstitialAd2(activity, ResourceUtils.getString(activity, R.string.activity_insta_font), ResourceUtils.getString(activity, R.string.ads_map_insta_font), false, AdCounters.index > 0, null, 88);
         }
      }

   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      super.onViewCreated(view, savedInstanceState);
      // Fetched before the ad counters at the end of this method, which read the insta-font
      // counter from it.
      this.adsParamControl = RemoteConfigManager.getInstance().getAdsParamControl(ContextUtils.getNonNullContext(this.getContext()));
      ArrayList defaults = this.defaultFonts;
      // Cleared first so that recreating the view does not add the defaults twice.
      defaults.clear();
      String defaultId = this.getString(R.string.default_instafont_id);
      Intrinsics.checkNotNullExpressionValue(defaultId, "getString(...)");
      // The first default takes default_instafont_id, the id onResume falls back to, and passes a
      // one-element array holding null where the other five pass string arrays.
      defaults.add(new ItemInstaFont(defaultId, null, "", "Default", true, "simple", "Default", null, "", "", new String[]{null}, 3, ""));
      // Each further default has a fixed literal id; selectFont saves that id when one of them is
      // applied, and mergeFontLists and FontListCallback compare fonts by id.
      defaults.add(
         new ItemInstaFont(
            "dsvfaddfsda",
            null,
            "",
            "\u24d2\u24d8\u24e1\u24d2\u24db\u24d4\u24e2 \u24d5\u24de\u24dd\u24e3",
            true,
            "simple",
            "circles font",
            null,
            "",
            "",
            new String[]{
               "\u24d0", "\u24d1", "\u24d2", "\u24d3", "\u24d4", "\u24d5", "\u24d6", "\u24d7", "\u24d8", "\u24d9", "\u24da", "\u24db", "\u24dc",
               "\u24dd", "\u24de", "\u24df", "\u24e0", "\u24e1", "\u24e2", "\u24e3", "\u24e4", "\u24e5", "\u24e6", "\u24e7", "\u24e8", "\u24e9",
               "\u24d0", "\u24d1", "\u24d2", "\u24d3", "\u24d4", "\u24d5", "\u24d6", "\u24d7", "\u24d8", "\u24d9", "\u24da", "\u24db", "\u24dc",
               "\u24dd", "\u24de", "\u24df", "\u24e0", "\u24e1", "\u24e2", "\u24e3", "\u24e4", "\u24e5", "\u24e6", "\u24e7", "\u24e8", "\u24e9",
               "\u24ea", "\u2460", "\u2461", "\u2462", "\u2463", "\u2464", "\u2465", "\u2466", "\u2467", "\u2468"
            },
            0,
            ""
         )
      );
      defaults.add(
         new ItemInstaFont(
            "sdfdsvdfvdfvas",
            null,
            "",
            "\uff55-\uff4c\uff49\uff47\uff48\uff54 \uff46\uff4f\uff4e\uff54",
            true,
            "simple",
            "u-light font",
            null,
            "",
            "",
            new String[]{
               "\uff41", "\uff42", "\uff43", "\uff44", "\uff45", "\uff46", "\uff47", "\uff48", "\uff49", "\uff4a", "\uff4b", "\uff4c", "\uff4d",
               "\uff4e", "\uff4f", "\uff50", "\uff51", "\uff52", "\uff53", "\uff54", "\uff55", "\uff56", "\uff57", "\uff58", "\uff59", "\uff5a",
               "\uff41", "\uff42", "\uff43", "\uff44", "\uff45", "\uff46", "\uff47", "\uff48", "\uff49", "\uff4a", "\uff4b", "\uff4c", "\uff4d",
               "\uff4e", "\uff4f", "\uff50", "\uff51", "\uff52", "\uff53", "\uff54", "\uff55", "\uff56", "\uff57", "\uff58", "\uff59", "\uff5a",
               "\uff10", "\uff11", "\uff12", "\uff13", "\uff14", "\uff15", "\uff16", "\uff17", "\uff18", "\uff19"
            },
            0,
            ""
         )
      );
      defaults.add(
         new ItemInstaFont(
            "qdegstrhgbd",
            null,
            "",
            "\u2113\u03c3\u03bd\u0454\u2113\u0443 \u0192\u03c3\u03b7\u0442",
            true,
            "simple",
            "lovely font",
            null,
            "",
            "",
            new String[]{
               "\u03b1", "\u0432", "\u00a2", "\u2202", "\u0454", "\u04fb", "g", "\u043d", "\u03b9", "\u05e0",
               "\u043a", "\u2113", "\u043c", "\u0438", "\u03c3", "\u03c1", "q", "\u044f", "\u0455", "\u0442",
               "\u03c5", "\u03bd", "\u03c9", "\u03c7", "\u0443", "z", "\u03b1", "\u0412", "\u00a2", "\u2202",
               "\u0404", "\u04fa", "G", "\u041d", "\u0399", "\u029d", "\u041a", "\u2113", "\u041c", "\u0418",
               "\u03c3", "\u03c1", "q", "\u042f", "\u0405", "\u0422", "\u03c5", "\u03bd", "\u03c9", "\u03a7",
               "\u0423", "Z"
            },
            0,
            ""
         )
      );
      defaults.add(
         new ItemInstaFont(
            "asdfsdfreasdc",
            null,
            "",
            "\u0492R\u0394IGHT H\u03a9US\u03a3 \u0492\u03a9\u03a0T",
            true,
            "simple",
            "fraight house font",
            null,
            "",
            "",
            new String[]{
               "\u0394", "\u03b2", "\u03c2", "\u2202", "\u03a3", "\u0492", "\u0262", "\u043d", "\u03ca", "\u0458",
               "\u03ba", "\u0142", "\u046b", "\u03b7", "\u03a9", "\u048f", "\u03c6", "\u0393", "\u03b4", "\u03c4",
               "\u03cb", "\u2207", "\u0428", "\u03c7", "\u03a8", "Z", "\u0394", "\u03b2", "\u03c2", "\u2202",
               "\u03a3", "\u0492", "\u0262", "\u0397", "\u03aa", "\u0408", "\u039a", "\u0141", "\u046b", "\u0438",
               "\u03a9", "\u048f", "\u03c6", "\u03b3", "\u0218", "\u03a4", "\u03c5", "\u2207", "\u0428", "\u04fe",
               "\u03a8", "\u046f"
            },
            0,
            ""
         )
      );
      defaults.add(
         new ItemInstaFont(
            "dvdfgrrrasd",
            null,
            "",
            "\u1e98\u212e\u0457\u0491\u2202 \u0192\u25ce\u03b7\u2020",
            true,
            "simple",
            "weird font",
            null,
            "",
            "",
            new String[]{
               "\u0466", "\u266d", "\u00a2", "\u2202", "\u212e", "\u0192", "\u210a", "\u210c", "\u0457", "\u029d",
               "\u043a", "\u2113", "\u043c", "\u03b7", "\u25ce", "\u2118", "\u24e0", "\u0491", "\ufe69", "\u2020",
               "\u028a", "\u1e7d", "\u1e98", "\u04fd", "\u00a5", "\u1e95", "\u0466", "\u266d", "\u00a2", "\u2202",
               "\u212e", "\u0192", "\u210a", "\u210c", "\u0457", "\u029d", "\u043a", "\u2113", "\u043c", "\u03b7",
               "\u25ce", "\u2118", "\u24e0", "\u0491", "\ufe69", "\u2020", "\u028a", "\u1e7d", "\u1e98", "\u04fd",
               "\u00a5", "\u1e95"
            },
            0,
            ""
         )
      );
      ArrayList items = this.fontItems;
      items.addAll((Collection)defaults);
      StickerItemBinding currentBinding = this.binding;
      if (currentBinding != null) {
         Context context = ContextUtils.getNonNullContext(this.getContext());
         // Two columns per row.
         GridLayoutManager layoutManager = new GridLayoutManager(context, 2);
         RecyclerView recycler = (RecyclerView)currentBinding.image;
         recycler.setLayoutManager(layoutManager);
         // Attaches the same lazy adapter that onDestroyView detached from the previous view.
         recycler.setAdapter(this.getAdapter());
      }

      // fontItems is left empty here; the first observer callback refills it through
      // mergeFontLists, defaults first.
      items.clear();
      LiveData fontsLoader = ((FontRepository)this.viewModel$delegate.getValue()).loadFonts();
      // loadFonts may return null, in which case only the fontsData observer feeds the grid.
      if (fontsLoader != null) {
         // Tied to the view lifecycle, so LiveData drops these observers when the view is
         // destroyed and a new view subscribes again.
         LifecycleOwner owner = this.getViewLifecycleOwner();
         FontListCallback installedCallback = new FontListCallback(this, 0);
         fontsLoader.observe(owner, new DispatchWrapper(10, installedCallback));
      }

      LiveData fontsData = ((FontRepository)this.viewModel$delegate.getValue()).fontsData;
      LifecycleOwner owner = this.getViewLifecycleOwner();
      // Mode 1 routes fontsData results into availableFonts.
      FontListCallback availableCallback = new FontListCallback(this, 1);
      fontsData.observe(owner, new DispatchWrapper(10, availableCallback));
      FontRepository viewModel = (FontRepository)this.viewModel$delegate.getValue();
      FragmentActivity activity = this.requireActivity();
      Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
      viewModel.getClass();
      // Starts fetching available fonts on ioScope (the IO dispatcher). Results come back through fontsData to
      // availableCallback.
      CoroutineLauncher.launch(CoroutineScopes.ioScope, null, null, new FontLoadContinuation(activity, viewModel, null), 3);
      // AdCounters fields are static and shared. counter takes the remote-config insta-font
      // counter, shown restarts at DEFAULT_INDEX (0), and index comes from BooleanHelper.nextIndex
      // on those values.
      AdCounters.index = BooleanHelper.nextIndex(DEFAULT_INDEX, this.adsParamControl.getInstaFontAdCounter());
      AdCounters.counter = this.adsParamControl.getInstaFontAdCounter();
      AdCounters.shown = DEFAULT_INDEX;
   }
}
