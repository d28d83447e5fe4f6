/*
 * Runs the feedback form from start to submit. initViews binds the views and reads any category to
 * preselect and any screenshots passed in the intent. It then wires two horizontal lists, the
 * category chips and the screenshot previews, plus the click, text and back handlers. Finally it
 * starts the category fetch on the data source, whose three LiveData streams feed the results back
 * to FeedbackEventHandler instances. The attachment lists and the category adapter's selectedIndex
 * are shared with those helpers. refreshCategoryViews and openImagePicker are static so that the
 * helpers can call them with the activity.
 */
package com.selrabex.common.utilities.feedback.presentation.feedback.view.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;

import androidx.activity.OnBackPressedDispatcherKt;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.basemodule.di.apiModels.FeedbackCategoryData;
import com.facebook.appevents.AppGlobals;
import com.foto.ai.keyboard.R;
import com.selrabex.common.utilities.ads.AdModuleController;
import com.selrabex.common.utilities.feedback.custom.CustomEditText;
import com.selrabex.common.utilities.feedback.custom.CustomTextView;
import com.selrabex.fotoaikeyboard.adapter2.AvatarShareAdapter;
import com.selrabex.fotoaikeyboard.adapters.CategoryAdapter;
import com.selrabex.fotoaikeyboard.ads.AdCallbackListener;
import com.selrabex.fotoaikeyboard.base.BaseActivity;
import com.selrabex.fotoaikeyboard.base.BaseViewModel;
import com.selrabex.fotoaikeyboard.binding.ThemeDetailsHolder;
import com.selrabex.fotoaikeyboard.callbacks4.ViewModelFactory;
import com.selrabex.fotoaikeyboard.feedback.FeedbackActionLambda;
import com.selrabex.fotoaikeyboard.feedback.FeedbackEventHandler;
import com.selrabex.fotoaikeyboard.feedback.ImagePickCallback;
import com.selrabex.fotoaikeyboard.feedback.InputTextWatcher;
import com.selrabex.fotoaikeyboard.feedback3.CategoriesFetcherKt;
import com.selrabex.fotoaikeyboard.feedback3.FeedbackDataSource;
import com.selrabex.fotoaikeyboard.launcher.CoroutineLauncher;
import kotlin.LazyThreadSafetyMode;
import com.selrabex.fotoaikeyboard.views.ViewUtils;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * The feedback screen: the user picks a category (and a sub-category where the category has
 * some), writes an opinion, attaches up to five screenshots and submits. Categories come from the
 * server, or from the intent's default data when the server can't be reached.
 */
public final class FeedBackActivity extends BaseActivity {
    /** Markers read by the screen's helpers; they carry no state. */
    public static final int REQUEST_CODE = 0;
    public static final int STABILITY = 0;
    public static final int initMarker = 0;
    /** At most this many screenshots can be attached. */
    private static final int MAX_ATTACHMENTS = 5;

    /**
     * Null until initViews builds it in onCreate, so every helper that touches a view has to run
     * after that.
     */
    public ThemeDetailsHolder mBinding;
    /**
     * Filled when the categories arrive. refreshCategoryViews treats an empty list as "no
     * sub-categories".
     */
    public ArrayList<FeedbackCategoryData> categoryList = new ArrayList<>();
    /**
     * Its selectedIndex is the chosen category. The click lambda in initViews updates it and
     * refreshCategoryViews reads it.
     */
    public CategoryAdapter categoryAdapter;
    public RecyclerView.Adapter feedbackPreviewAdapter;
    /** Paths of the attached screenshots; an empty entry is the "add more" tile. */
    public final ArrayList<String> attachmentPaths = new ArrayList<>();
    /** The attachments as uploaded (large ones compressed). */
    public final ArrayList<String> uploadFilePaths = new ArrayList<>();
    /** The same lists under the names the feedback helpers use (the picked ones are compressed from selectedFilePaths). */
    public final ArrayList<String> imagePaths = attachmentPaths, filePaths = uploadFilePaths, selectedFilePaths = attachmentPaths;
    /** The chosen sub-category; empty when none is chosen. */
    public String selectedSubCategory = "";
    /** Whether to select the category named selectedCategoryName once categories arrive. */
    public boolean preselectCategory;
    /**
     * Comes straight from the intent extra, so it is null when the caller sent none.
     */
    public String selectedCategoryName;
    /**
     * Dismissed in cleanup if it is still showing.
     */
    public Dialog exitDialog;
    /**
     * Created on the first getValue call without locking (LazyThreadSafetyMode.NONE), so it should
     * only be reached from the main thread.
     */
    public final Lazy dataSource = ViewUtils.lazy(LazyThreadSafetyMode.NONE, new ViewModelFactory(this, 8));
    /**
     * Both launchers are registered in onCreate because the activity-result API only accepts
     * registration before the screen is started.
     */
    private ActivityResultLauncher<String> imagePicker;
    private ActivityResultLauncher<String[]> permissionLauncher;

    /** Same as getDataSource (ActionTask's name). */
    public FeedbackDataSource getFeedbackDataSource() {
        return getDataSource();
    }

    /**
     * Every accessor casts the same lazily built instance, so the view model, the observers and
     * the fetch all share one object.
     */
    public FeedbackDataSource getDataSource() {
        return (FeedbackDataSource) dataSource.getValue();
    }

    @Override
    public BaseViewModel getViewModel() {
        return getDataSource();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        // The picker uses the GetContent contract and gets a single URI back. The permission
        // result comes as a map from permission to grant state. Both go to ImagePickCallback
        // instances built with different numbers.
        imagePicker = registerForActivityResult(new ActivityResultContracts.GetContent(), new ImagePickCallback(this, 0));
        permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new ImagePickCallback(this, 1));
        initViews();
    }

    @Override
    public void initViews() {
        // Each findViewById result is cast to the type the holder expects. If the layout's view is
        // of another type, a ClassCastException is thrown here.
        View root = findViewById(R.id.feedbackRoot);
        mBinding = new ThemeDetailsHolder((RelativeLayout) root, (AppCompatImageView) root.findViewById(R.id.ivFeedbackBack),
                (AppCompatTextView) root.findViewById(R.id.tvFeedbackSubmit), (CustomTextView) root.findViewById(R.id.feedbackCategory),
                (RecyclerView) root.findViewById(R.id.rvFeedbackCategories), (CustomTextView) root.findViewById(R.id.feedbackSubCatTitle),
                (RecyclerView) root.findViewById(R.id.rvFeedbackImages), (LinearLayoutCompat) root.findViewById(R.id.imagePickerSet),
                (RelativeLayout) root.findViewById(R.id.feedbackProgress), (CustomTextView) root.findViewById(R.id.tvFeedbackTitle),
                (LinearLayoutCompat) root.findViewById(R.id.llFeedbackSubmit), (LinearLayoutCompat) root.findViewById(R.id.uploadImage),
                (CustomEditText) root.findViewById(R.id.etFeedbackOpinion));
        Intent intent = getIntent();
        preselectCategory = intent.getBooleanExtra("content_request", false);
        selectedCategoryName = intent.getStringExtra("selected_category_name");
        // Only used when upload_image is true. Non-string values are skipped, and reading stops
        // adding paths at five, so a bundle of seven pictures keeps the first five it iterates.
        Bundle images = intent.getBundleExtra("images_path");
        if (intent.getBooleanExtra("upload_image", false) && images != null) {
            for (String key : images.keySet()) {
                Object path = images.get(key);
                if (path instanceof String && attachmentPaths.size() < MAX_ATTACHMENTS) {
                    attachmentPaths.add((String) path);
                }
            }
        }

        // position arrives as a boxed Number. changed is computed before selectedIndex is
        // overwritten, so the handler learns whether the tap picked a different chip (tapping the
        // chip already at index 2 gives false).
        categoryAdapter = new CategoryAdapter(categoryList, (position, name) -> {
            int index = ((Number) position).intValue();
            boolean changed = categoryAdapter.selectedIndex != index;
            categoryAdapter.selectedIndex = index;
            return new FeedbackEventHandler(this, 0).invoke(changed);
        });
        RecyclerView categories = (RecyclerView) mBinding.secondaryLayout;
        categories.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        categories.setAdapter(categoryAdapter);

        feedbackPreviewAdapter = new AvatarShareAdapter(attachmentPaths, new FeedbackActionLambda(this, 0), new FeedbackEventHandler(this, 1));
        RecyclerView previews = (RecyclerView) mBinding.pageLayout;
        previews.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        previews.setAdapter(feedbackPreviewAdapter);
        // With screenshots from the intent, the empty "add more" tile goes after them only while
        // there is room. For example, 3 paths become 4 entries, but 5 paths stay at 5. The picker
        // row is hidden and the preview row is shown instead.
        if (!attachmentPaths.isEmpty()) {
            if (attachmentPaths.size() < MAX_ATTACHMENTS) {
                attachmentPaths.add("");
            }
            mBinding.optionThree.setVisibility(View.GONE);
            mBinding.footerView.setVisibility(View.VISIBLE);
        }

        // Each view gets its own handler instance built with a distinct event number.
        onClick(mBinding.badgeView, 6);
        onClick(mBinding.optionThree, 7);
        onClick(mBinding.contentLayout, 8);
        onClick(mBinding.optionTwo, 9);
        ((CustomEditText) mBinding.optionFour).addTextChangedListener(new InputTextWatcher(this));
        // The callback is bound to this activity's lifecycle and enabled at once, so it replaces
        // the default back behaviour while the screen is alive.
        OnBackPressedDispatcherKt.addCallback(getOnBackPressedDispatcher(), this, true, new FeedbackEventHandler(this, 5));
        // The form starts incomplete, so the submit label starts grey. refreshCategoryViews turns
        // it black once the opinion and any needed sub-category are filled.
        disableSubmitButton();

        FeedbackDataSource source = getDataSource();
        // The observers are tied to this lifecycle, so no results arrive after the screen is
        // destroyed.
        source.firstQueue.observe(this, response -> new FeedbackEventHandler(this, 2).invoke(response));
        source.firstResults.observe(this, message -> new FeedbackEventHandler(this, 3).invoke(message));
        source.firstErrors.observe(this, error -> new FeedbackEventHandler(this, 4).invoke(error));
        // Made visible before the fetch is launched, so it shows for the whole wait.
        mBinding.listLayout.setVisibility(View.VISIBLE);
        CoroutineLauncher.launch(source, null, null, (scope, cont) -> CategoriesFetcherKt.fetchFeedbackCategories(this, source, cont), 3);
    }

    /** Sends clicks on view to the screen's event handler as the given event. */
    private void onClick(View view, int event) {
        FeedbackEventHandler handler = new FeedbackEventHandler(this, event);
        // The method reference adapts the handler's invoke to View.OnClickListener, passing the
        // clicked view.
        view.setOnClickListener(handler::invoke);
    }

    @Override
    public void cleanup() {
        if (exitDialog != null && exitDialog.isShowing()) {
            exitDialog.dismiss();
        }
    }

    /** Greys out the submit label until the form is complete. */
    public void disableSubmitButton() {
        mBinding.titleText.setTextColor(Color.GRAY);
    }

    public void hideKeyboard() {
        // With no focused view there is no window token to hide from, so nothing happens.
        View focus = getCurrentFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (focus != null && imm != null) {
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    public float dpToPx(int dp) {
        // Example: 8 dp at a density of 2.75 gives 22.0 px. The result is a float and is not
        // rounded.
        return dp * getResources().getDisplayMetrics().density;
    }

    /** Shows the back interstitial, then runs then (also when no ad is shown). */
    public void showAdThen(BaseActivity activity, Function0 then) {
        // The same callback object is passed for all three outcomes, so then runs whether the ad
        // shows, fails or is skipped.
        AdModuleController.Companion.with().showInterstitialAd(activity, activity.getString(R.string.activity_feedback),
                activity.getString(R.string.ads_map_back_capping), false, true, true, false,
                new AdCallbackListener(then, then, then, 0));
    }

    /** After finishing: when this screen was the last of its task, the home screen opens. */
    /** Same as afterFinish (FeedbackExitAction's name). */
    public void onFinished() {
        afterFinish();
    }

    public void afterFinish() {
        // The shared home intent is copied before the flag is added, so the global one stays
        // unchanged. NEW_TASK lets home open even though this task is ending.
        Intent home = AppGlobals.homeIntent;
        if (isTaskRoot() && home != null) {
            startActivity(new Intent(home).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    /** The storage permission was granted: the gallery opens. */
    public void onPermissionsGranted() {
        imagePicker.launch("image/*");
    }

    /** Opens the gallery to attach a screenshot, asking for read access first. */
    public static void openImagePicker(FeedBackActivity activity) {
        // Empty strings are "add more" tiles and are not counted. With four pictures plus a tile,
        // the count is 4, so the picker still opens; a fifth picture stops it.
        int attached = 0;
        for (String path : activity.attachmentPaths) {
            if (!path.isEmpty()) {
                attached++;
            }
        }
        if (attached >= MAX_ATTACHMENTS) {
            return;
        }
        // From API 33, READ_EXTERNAL_STORAGE no longer grants access to images, so
        // READ_MEDIA_IMAGES is requested there instead.
        String permission = Build.VERSION.SDK_INT >= 33 ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE;
        activity.permissionLauncher.launch(new String[]{permission});
    }

    /**
     * Shows the sub-category row only for a selected category that has sub-categories, redraws the
     * categories and sets the submit label's state.
     */
    public static void refreshCategoryViews(FeedBackActivity activity) {
        ThemeDetailsHolder binding = activity.mBinding;
        boolean hasSubCategories = false;
        if (!activity.categoryList.isEmpty()) {
            // Before the adapter exists, the first category is used. Math.min keeps a stale index
            // inside the list: selectedIndex 4 with three categories reads index 2.
            int index = activity.categoryAdapter != null ? activity.categoryAdapter.selectedIndex : 0;
            List subCategories = activity.categoryList.get(Math.min(index, activity.categoryList.size() - 1)).getSubCategories();
            hasSubCategories = subCategories != null && !subCategories.isEmpty();
        }
        int visibility = hasSubCategories ? View.VISIBLE : View.GONE;
        ((View) binding.extraData).setVisibility(visibility);
        binding.contentLayout.setVisibility(visibility);
        if (activity.categoryAdapter != null) {
            activity.categoryAdapter.notifyDataSetChanged();
        }
        // String.valueOf turns a null Editable into "null", so the opinion is never null here.
        // Blank text trims to "" and keeps the label grey.
        String opinion = String.valueOf(((CustomEditText) binding.optionFour).getText()).trim();
        // The label turns black when the opinion has text and either the category has no
        // sub-categories or one of them has been chosen.
        if (!opinion.isEmpty() && (!hasSubCategories || !activity.selectedSubCategory.isEmpty())) {
            binding.titleText.setTextColor(activity.getColor(R.color.lib_feedback_black));
        } else {
            activity.disableSubmitButton();
        }
    }
}
