/*
 * Kotlin one-argument callback that sends a theme comment and rating. On invoke it builds request
 * parameters from the activity's context, adding the theme id, comment text and rating under keys
 * read from string resources. It hands them to the activity's CommentRepository through an
 * AddThemeCommentCoroutine. Returns Unit whether or not a request was sent.
 */
package com.selrabex.fotoaikeyboard.themedetails;

import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;
import com.selrabex.fotoaikeyboard.misc.AppUtilsKt;
import com.selrabex.fotoaikeyboard.util.ColorUtil;
import com.selrabex.fotoaikeyboard.api2.AddThemeCommentCoroutine;
import com.selrabex.fotoaikeyboard.api2.CommentRepository;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.selrabex.fotoaikeyboard.presentation.theme_details.views.ThemeDetailsActivity;

import java.util.HashMap;

public final class ThemeRatingSubmitter extends Lambda implements Function1 {
    // this adds comment and rating for the theme
    public final String comment;
    public final ThemeDetailsActivity activity;
    public final float rating;

    public ThemeRatingSubmitter(ThemeDetailsActivity themeDetailsActivity, String str, float rating) {
        super(1);
        this.activity = themeDetailsActivity;
        this.comment = str;
        this.rating = rating;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a Boolean, or the cast throws.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        ThemeDetailsActivity activity = this.activity;
        int marker = ThemeDetailsActivity.classInitMarker;
        CommentRepository repository = activity.getCommentRepository();
        // When the activity has no CommentRepository, nothing is sent, but Unit is still returned.
        if (repository != null) {
            String themeId = activity.getThemeId();
            Number rating = this.rating;
            String comment = this.comment;
            ThemeDetailsActivity context = activity.mContext;
            Intrinsics.checkNotNullParameter(context, "mContext");
            // The request starts from the app's base params as a HashMap; the three entries below
            // add to it.
            HashMap<String, Object> params = ColorUtil.toHashMap(AppUtilsKt.getBaseParams(context));
            String string = ResourceUtils.getString(context, R.string.api_key_theme);
            // A missing theme id is sent as an empty string rather than left out.
            if (themeId == null) {
                themeId = "";
            }
            params.put(string, themeId);
            String string2 = ResourceUtils.getString(context, R.string.api_key_comment);
            // A null comment is likewise sent as an empty string.
            if (comment == null) {
                comment = "";
            }
            params.put(string2, comment);
            String string3 = ResourceUtils.getString(context, R.string.api_key_rating);
            if (rating == null) {
                rating = Double.valueOf(0.0d);
            }
            // The rating goes in as a boxed Float; for example, 4.5f is stored as 4.5.
            params.put(string3, rating);
            // The repository runs the coroutine against the activity context.
            repository.execute(context, new AddThemeCommentCoroutine(context, repository, params));
        }
        return Unit.INSTANCE;
    }
}
