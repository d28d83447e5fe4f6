/*
 * Shows theme comments as list rows, taking each item from the adapter's diff-backed list and
 * filling a bound row with the author name, a relative age, the comment text, a read-only rating,
 * the avatar and the action icons. At construction the adapter reads the device id, and each bind
 * compares it with the comment author's id to choose between the edit/delete icons and the "more"
 * icon. onCreateViewHolder inflates the row, looks up every child view and wraps them in a
 * binding. Each bind attaches fresh click listeners that hold this adapter and the comment.
 */
package com.selrabex.fotoaikeyboard.themedialogs;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.example.basemodule.di.apiModels.GetThemeCommentResponse;
import com.example.basemodule.utils.helpers.CustomRatingBar;
import com.foto.ai.keyboard.R;
import com.google.android.material.divider.MaterialDivider;
import com.selrabex.fotoaikeyboard.device.DeviceInfo;
import com.selrabex.fotoaikeyboard.binding.PageLayoutBinding;
import com.selrabex.fotoaikeyboard.base.BaseActivity;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;
import com.selrabex.fotoaikeyboard.navigation.ThemeCommentDiffCallback;
import com.selrabex.fotoaikeyboard.base.BaseAdapter;
import com.selrabex.fotoaikeyboard.text.StringUtils;
import com.selrabex.fotoaikeyboard.appupdate.ViewUtils;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.presentation.theme_details.utils.AvatarView;
import com.selrabex.fotoaikeyboard.presentation.theme_details.views.ThemeDetailsActivity;
import com.selrabex.fotoaikeyboard.storage.CameraPermissions;
import com.selrabex.fotoaikeyboard.tree.ViewTreeUtils;

import unnamed.ViewInflater;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public final class CommentAdapter extends BaseAdapter {
    /**
     * Host activity. The click listeners read it and open dialogs only when it is a
     * ThemeDetailsActivity.
     */
    public final BaseActivity activity;
    /**
     * Identity of the current user, compared with String.valueOf of the author id. A null author
     * id becomes the text "null" before the comparison.
     */
    public String currentUserId;

    public CommentAdapter(ThemeDetailsActivity attachedActivity) {
        super(ThemeCommentDiffCallback.INSTANCE);
        Intrinsics.checkNotNullParameter(attachedActivity, "attachedActivity");
        this.activity = attachedActivity;
        this.currentUserId = "";
        // Replaces the empty default with the device id, so ownership checks compare against it
        // from the first bind.
        this.currentUserId = DeviceInfo.getDeviceId(attachedActivity);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        try {
            CommentViewHolder holder = (CommentViewHolder) viewHolder;
            Intrinsics.checkNotNullParameter(holder, "holder");
            GetThemeCommentResponse.Data comment = (GetThemeCommentResponse.Data) differ.getCurrentList().get(position);
            // A null entry skips binding, so a recycled row keeps whatever it showed before.
            if (comment != null) {
                PageLayoutBinding binding = holder.binding;
                TextView userNameView = (AppCompatTextView) binding.extraHolder;
                GetThemeCommentResponse.Data.User user = comment.getUser();
                String userName = user != null ? user.getName() : null;
                CommentAdapter commentAdapter = holder.adapter;
                userNameView.setText(StringUtils.orDefault(userName,
                        ResourceUtils.getString(commentAdapter.activity, R.string.enum_unknown)));
                TextView timeView = (AppCompatTextView) binding.dataHolder;
                String updatedAt = comment.getUpdatedAt();
                String timeText = "";
                if (updatedAt != null) {
                    // The pattern takes millisecond ISO timestamps with a literal 'Z'. Setting the
                    // zone to UTC makes that Z count as UTC rather than local time. A string that
                    // does not match throws ParseException, which reaches the catch below.
                    DateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());
                    format.setTimeZone(TimeZone.getTimeZone("UTC"));
                    Date date = format.parse(updatedAt);
                    if (date != null) {
                        // The absolute difference makes a timestamp in the future read the same as
                        // one equally far in the past.
                        long seconds = Math.abs(Math.abs(System.currentTimeMillis() - date.getTime())) / 1000L;
                        long minutes = seconds / 60L;
                        long hours = minutes / 60L;
                        long days = hours / 24L;
                        long weeks = days / 7L;
                        // Months and years are rounded, while the other units are truncated. For
                        // example, 45 days gives 45/30.0 = 1.5, which rounds to 2 months, and 345
                        // days gives 11.5, which rounds to 12 months and then to 1 year.
                        long months = Math.round(days / 30.0);
                        long years = Math.round(months / 12.0);
                        // Branches are tested from the smallest unit up, and the first match wins.
                        // Example: 5400 s gives 90 minutes and 1 hour, so "1 hr ago". 25 days
                        // gives 3 weeks, so "3 week ago". 28 days gives 4 weeks and round(0.93) =
                        // 1 month, so "1 month ago".
                        if (seconds < 60L) {
                            timeText = "now";
                        } else if (minutes < 60L) {
                            // Only minutes and hours get a plural "s". The day, week and month
                            // branches print the number before a singular word, so 3 days gives "3
                            // day ago".
                            timeText = minutes + " min" + (minutes > 1L ? "s" : "") + " ago";
                        } else if (1L <= hours && hours < 24L) {
                            timeText = hours + " hr" + (hours > 1L ? "s" : "") + " ago";
                        } else if (days == 1L) {
                            timeText = "Yesterday";
                        } else if (2L <= days && days < 7L) {
                            timeText = days + " day ago";
                        } else if (weeks == 1L) {
                            timeText = "1 week ago";
                        } else if (2L <= weeks && weeks < 4L) {
                            timeText = weeks + " week ago";
                        } else if (months == 1L) {
                            timeText = "1 month ago";
                        } else if (2L <= months && months < 12L) {
                            timeText = months + " month ago";
                        } else if (years == 1L) {
                            timeText = "1 year ago";
                        } else {
                            // Reached once years round to 2 or more, for example about 560 days,
                            // which is 19 months and 2 years. The absolute date is then formatted
                            // in the device's default time zone.
                            timeText = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(date);
                        }
                    }
                }
                // Stays empty when updatedAt is null or parsing returned no date.
                timeView.setText(timeText);
                ((AppCompatTextView) binding.headerView).setText(comment.getComment());
                CustomRatingBar ratingBar = (CustomRatingBar) binding.footerView;
                Double rating = comment.getRating();
                // A missing rating shows as zero stars, and indicator mode stops the user from
                // changing it.
                ratingBar.setRating((float) (rating != null ? rating.doubleValue() : 0.0));
                ratingBar.setIsIndicator(true);
                ((AvatarView) binding.containerView).setUserData(comment.getUser());
                GetThemeCommentResponse.Data.User commentUser = comment.getUser();
                // Ownership is decided by comparing the author id as text with the stored device
                // id.
                boolean isOwnComment = CameraPermissions.equals(String.valueOf(commentUser != null
                        ? commentUser.getId() : null), commentAdapter.currentUserId, false);
                Object imageMoreView = binding.stateHolder;
                AppCompatImageView imageDelete = binding.avatarView;
                View imageEditView = binding.badgeView;
                AppCompatImageView imageEdit = (AppCompatImageView) imageEditView;
                AppCompatImageView imageMore = (AppCompatImageView) imageMoreView;
                // Only the author of a comment may edit or delete it; everyone else gets the "more" menu
                if (isOwnComment) {
                    ViewUtils.show(imageEdit);
                    ViewUtils.show(imageDelete);
                    ViewUtils.hide(imageMore);
                } else {
                    ViewUtils.hide(imageEdit);
                    ViewUtils.hide(imageDelete);
                    ViewUtils.show(imageMore);
                }
                // Listeners are set again on every bind, so a recycled row acts on the comment it
                // currently shows.
                ViewUtils.setOnClick(imageDelete, new DeleteCommentDialogAction(commentAdapter));
                // The same comment goes in twice: once for the ownership re-check and once as the
                // item to edit.
                ViewUtils.setOnClick(imageEdit, new CommentEditClickListener(comment, commentAdapter, comment));
                ViewUtils.setOnClick(imageMore, new CommentMoreClickListener(commentAdapter, comment));
            }
        } catch (Throwable throwable) {
            // Rethrows the parse exception or any runtime failure unchanged, without wrapping.
            throw sneakyThrow(throwable);
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View inflate = ViewInflater.inflate(viewGroup, R.layout.item_theme_detail_comment_section, viewGroup, false);
        // missingId always holds the id being looked up, so the exception below names the first
        // required view that was not found.
        int missingId = R.id.image_delete;
        AppCompatImageView imageView = (AppCompatImageView) ViewTreeUtils.findChildViewById(R.id.image_delete, inflate);
        if (imageView != null) {
            missingId = R.id.image_edit;
            AppCompatImageView imageView2 = (AppCompatImageView) ViewTreeUtils.findChildViewById(R.id.image_edit, inflate);
            if (imageView2 != null) {
                missingId = R.id.image_more;
                AppCompatImageView imageView3 = (AppCompatImageView) ViewTreeUtils.findChildViewById(R.id.image_more, inflate);
                if (imageView3 != null) {
                    missingId = R.id.image_user_profile;
                    AvatarView avatarView = (AvatarView) ViewTreeUtils.findChildViewById(R.id.image_user_profile, inflate);
                    if (avatarView != null) {
                        missingId = R.id.material_divider;
                        MaterialDivider materialDivider = (MaterialDivider) ViewTreeUtils.findChildViewById(R.id.material_divider, inflate);
                        if (materialDivider != null) {
                            missingId = R.id.ratting_bar;
                            CustomRatingBar customRatingBar = (CustomRatingBar) ViewTreeUtils.findChildViewById(R.id.ratting_bar, inflate);
                            if (customRatingBar != null) {
                                missingId = R.id.text_comment;
                                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewTreeUtils.findChildViewById(R.id.text_comment, inflate);
                                if (appCompatTextView != null) {
                                    missingId = R.id.text_time;
                                    AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewTreeUtils.findChildViewById(R.id.text_time, inflate);
                                    if (appCompatTextView2 != null) {
                                        missingId = R.id.text_user_name;
                                        AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewTreeUtils.findChildViewById(R.id.text_user_name, inflate);
                                        if (appCompatTextView3 != null) {
                                            // The binding's argument order fixes which field holds
                                            // which view, and onBindViewHolder reads those fields
                                            // back by position with casts.
                                            return new CommentViewHolder(this, new PageLayoutBinding((ConstraintLayout) inflate, imageView, imageView2, imageView3, avatarView, materialDivider, customRatingBar, appCompatTextView, appCompatTextView2, appCompatTextView3));
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(missingId);
        // The message carries the resource name, such as the package-qualified id, of the missing
        // view.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // Rethrows checked exceptions (such as date parsing failures) without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as it is. The
        // RuntimeException return type only lets callers write "throw sneakyThrow(...)".
        throw (T) thrown;
    }
}
