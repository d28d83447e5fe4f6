/*
 * A coroutine body that builds the list of home drawer entries and publishes it to
 * HomeViewModel.primaryState. create copies the context and view model into a new task and stores
 * the scope in L$0. invoke calls create and then runs invokeSuspend straight away with Unit. The
 * body never suspends. Two entries are conditional: rate-us, on two preference checks, and
 * explore-more, on the remote cross-promotion config. Any exception while building the list leaves
 * the view model unchanged.
 */
package com.selrabex.fotoaikeyboard.drawer;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.foto.ai.keyboard.R;
import kotlin.ResultKt;
import com.selrabex.fotoaikeyboard.remoteconfig.RemoteConfigManager;
import com.selrabex.fotoaikeyboard.misc.AppUtilsKt;
import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.List;

public final class HomeResumeTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeViewModel viewModel;
    /**
     * Holds the scope object handed to create; invokeSuspend reads it back.
     */
    public Object L$0;

    public final Context $context;

    public HomeResumeTask(Context context, HomeViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        $context = context;
        this.viewModel = viewModel;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        HomeResumeTask task = new HomeResumeTask($context, viewModel, continuation);
        task.L$0 = obj;
        return task;
    }

    public final Object invoke(Object obj, Object continuation) {
        // The result of invokeSuspend is dropped and Unit is returned, which works only because
        // the body never suspends.
        HomeResumeTask task = (HomeResumeTask) create((CoroutineScope) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Nullable
    public final Object invokeSuspend(@NonNull Object obj) {
        CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value is a failure, before any list is built.
        ResultKt.throwOnFailure(obj);
        CoroutineScope scope = (CoroutineScope) L$0;
        Context context = $context;

        Object drawerStateModels;
        try {
            ArrayList list = new ArrayList();
            drawerStateModels = list;
            // Mask 60 = 4 + 8 + 16 + 32 resets the badge, tint, highlight and event, so this entry
            // keeps only its redirection string.
            list.add(new HomeDrawerModel(R.drawable.ic_drawer_home, R.string.home, 0, 0, false, 0, R.string.enum_home, 60));
            // Mask 92 keeps the event and resets the redirection to 0, as do the later entries
            // that pass mask 92.
            list.add(new HomeDrawerModel(R.drawable.ic_drawer_diy, R.string.create_custom_theme, 0, 0, false, R.string.home_drawer_create_custome_theme, 0, 92));
            list.add(new HomeDrawerModel(R.drawable.ic_drawer_keyboard_languages, R.string.keyboard_languages, 0, 0, false, R.string.home_drawer_keyboard_languages, 0, 92));
            // Mask 16 resets only the highlight, which is already false, so the "new" badge, red
            // tint, event and redirection are all kept.
            list.add(new HomeDrawerModel(R.drawable.ic_drawer_ai_chat, R.string.aiChat, R.string.tag_new, R.color.nf_red, false, R.string.home_drawer_ask_ai, R.string.enum_ask_ai, 16));
            list.add(new HomeDrawerModel(R.drawable.ic_ai_avatar_drawer, R.string.ai_avtar, R.string.tag_new, R.color.nf_red, false, R.string.home_drawer_ai_avatar, R.string.enum_avatar, 16));
            list.add(new HomeDrawerModel(R.drawable.ic_face_sticker_drawer, R.string.face_sticker, R.string.tag_new, R.color.nf_red, false, R.string.home_drawer_face_stickers, R.string.enum_face_stickers, 16));
            list.add(new HomeDrawerModel(R.drawable.ic_drawer_font, R.string.insta_fonts, 0, 0, false, R.string.home_drawer_insta_fonts, 0, 92));
            // Mask 80 = 16 + 64 keeps the badge, tint and event and drops the redirection.
            list.add(new HomeDrawerModel(R.drawable.ic_drawer_emoji, R.string.emoji_style, R.string.tag_new, R.color.nf_red, false, R.string.home_drawer_emoji_style, 0, 80));
            list.add(new HomeDrawerModel(R.drawable.ic_drawer_setting, R.string.settings, 0, 0, false, R.string.home_drawer_setting, 0, 92));
            list.add(new HomeDrawerModel(R.drawable.ic_drawer_game, R.string.play_games, R.string.free, R.color.drawer_green, false, R.string.home_drawer_playgames, 0, 80));

            // The rate-us entry is added only when it is neither hidden nor skipped in the
            // context's settings.
            if (!AppUtilsKt.isRateUsHidden(context) && !AppUtilsKt.isRateUsSkipped(context)) {
                list.add(new HomeDrawerModel(R.drawable.ic_drawer_rate_us, R.string.rate_us, 0, 0, false, R.string.home_drawer_rate_us, 0, 92));
            }
            if (RemoteConfigManager.getInstance().getCrossPromotion(context).getEnabledExploreMore()) {
                // Mask 64 leaves highlightItem true, which makes this the only highlighted entry
                // in the list.
                list.add(new HomeDrawerModel(R.drawable.ic_drawer_explore_more, R.string.explore_more, R.string.tag_new, R.color.nf_red, true, R.string.home_drawer_explore_more, 0, 64));
            }
            list.add(new HomeDrawerModel(R.drawable.ic_drawer_feedback, R.string.help_amp_feedback, 0, 0, false, R.string.home_drawer_help_feedback, 0, 92));
            list.add(new HomeDrawerModel(R.drawable.ic_drawer_faq, R.string.faqs, 0, 0, false, R.string.home_drawer_faqs, 0, 92));
        } catch (Throwable th) {
            // The throwable is wrapped as a failure result instead of propagating out of the
            // coroutine.
            drawerStateModels = ResultKt.createFailure(th);
        }

        // The value is published only when building succeeded; after a failure the LiveData keeps
        // whatever it held before, possibly null.
        if (!(drawerStateModels instanceof Result.Failure)) {
            @NonNull List result = (List) drawerStateModels;
            viewModel.primaryState.setValue(result);
        }
        return Unit.INSTANCE;
    }
}
