/*
 * Builds the report dialog from dialog_report_comment, wires its two buttons, then starts the
 * shimmer and loads the reasons. The dialog observes the repository's offensiveReasons with the
 * owner's lifecycle and only then calls fetchOffensiveReasons, so the answer reaches
 * OffensiveReasonsHandler kind 1. The reason the user taps is kept in selectedReason, which
 * ReasonSelectionCallback writes. The report button reads it later. Dismissing the dialog drops
 * the binding and the observers.
 */
package com.selrabex.fotoaikeyboard.navigation;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.example.basemodule.di.apiModels.GetOffensiveReasonsResponse;
import com.example.basemodule.utils.shimmer.ShimmerFrameLayout;
import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.api2.CommentRepository;
import com.selrabex.fotoaikeyboard.base.BaseAdapter;
import com.selrabex.fotoaikeyboard.binding.StickerGridBinding;
import com.selrabex.fotoaikeyboard.home.DispatchWrapper;
import com.selrabex.fotoaikeyboard.viewutil.ViewUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Report dialog of a theme comment: lists the offensive-content reasons the server gives, and
 * hands the one picked to onReasonSelected when the report button is pressed.
 */
public final class ConfirmDialog extends Dialog {
    public final Context context;
    public final LifecycleOwner owner;
    public final CommentRepository repository;
    public Function1 onReasonSelected;
    /** Views of dialog_report_comment: image the reasons list, stub its shimmer, content cancel, extra report. */
    public StickerGridBinding binding;
    public BaseAdapter reasonsAdapter;
    public GetOffensiveReasonsResponse.Data selectedReason;

    public ConfirmDialog(Context context, LifecycleOwner owner, CommentRepository repository, Function1 onReasonSelected) {
        super(context);
        this.context = context;
        this.owner = owner;
        this.repository = repository;
        this.onReasonSelected = onReasonSelected;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_report_comment);
        // Color 0 is fully transparent, so the default dialog frame disappears and only the
        // layout's own background shows.
        if (getWindow() != null) getWindow().setBackgroundDrawable(new ColorDrawable(0));
        binding = new StickerGridBinding((ConstraintLayout) findViewById(R.id.root_layout), (ConstraintLayout) findViewById(R.id.layout_reasons),
                (RecyclerView) findViewById(R.id.recycler_reasons), (ShimmerFrameLayout) findViewById(R.id.shimmer_reasons),
                (AppCompatTextView) findViewById(R.id.text_title), (AppCompatTextView) findViewById(R.id.button_cancel),
                (AppCompatTextView) findViewById(R.id.button_report));
        // The cancel button goes to OffensiveReasonsHandler kind 0. The report button's lambda
        // returns Unit.INSTANCE because setClickListener takes a Kotlin function.
        ViewUtils.setClickListener((android.view.View) binding.content, new OffensiveReasonsHandler(this, 0));
        ViewUtils.setClickListener((android.view.View) binding.extra, v -> {
            new OffensiveReasonClickHandler(this).invoke(v);
            return Unit.INSTANCE;
        });
        ((ShimmerFrameLayout) binding.stub).startShimmer();
        // Observing before fetching means the fetch result cannot be emitted before a handler is
        // attached. Tying the observer to owner stops delivery while the owner is not active.
        repository.offensiveReasons.observe(owner, new DispatchWrapper(13, new OffensiveReasonsHandler(this, 1)));
        repository.fetchOffensiveReasons(context);
        // After dismissal binding is null. removeObservers(owner) drops every observer that owner
        // holds on offensiveReasons, not only this dialog's, so later emissions no longer reach
        // these views.
        setOnDismissListener(dialog -> {
            binding = null;
            repository.offensiveReasons.removeObservers(owner);
        });
    }
}
