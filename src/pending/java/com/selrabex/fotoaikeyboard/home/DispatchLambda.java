/*
 * Packs many small callbacks into one no-argument function: the kind field picks the behaviour and
 * the captured object is the receiver. Kinds 0, 1 and 3 to 7 are side effects run through dispatch
 * and return Unit. They hide the home banner views, start profile sign-in, leave setting and hint
 * screens, or reload stickers. The other kinds build and return a value: fragment adapters, a list
 * over an array, serialization descriptors, the captured panel host, or a text label. The captured
 * object must have the type its kind casts to, or the cast throws ClassCastException.
 */
package com.selrabex.fotoaikeyboard.home;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.activity.HomeActivity;
import com.selrabex.fotoaikeyboard.adapters.KaomojiAdapter;
import com.selrabex.fotoaikeyboard.adapters.TabPagerAdapter;
import com.selrabex.fotoaikeyboard.adapters.TextArtsAdapter;
import com.selrabex.fotoaikeyboard.startup2.SignInManager;
import com.selrabex.fotoaikeyboard.binding3.MultiLayoutBinding;
import com.selrabex.fotoaikeyboard.launcher.CoroutineLauncher;
import com.selrabex.fotoaikeyboard.context.SerializationContext;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import com.selrabex.fotoaikeyboard.coroutines.CoroutineScopes;
import androidx.lifecycle.Lifecycle;
import com.selrabex.fotoaikeyboard.descriptors.ContextBoundDescriptor;
import com.selrabex.fotoaikeyboard.descriptors.OpenKind;
import com.selrabex.fotoaikeyboard.descriptors.SerialDescriptor;
import com.selrabex.fotoaikeyboard.descriptors.TypeParameter;
import kotlin.jvm.functions.Function0;
import com.selrabex.fotoaikeyboard.holders.ContextHolder;
import com.selrabex.fotoaikeyboard.instafont2.ArtmojiInsertLambda;
import com.selrabex.fotoaikeyboard.instafont2.KaomojiFragment;
import com.selrabex.fotoaikeyboard.instafont2.TextArtsFragment;
import com.selrabex.fotoaikeyboard.lambdas.IndexedLambda;
import com.selrabex.fotoaikeyboard.lookup.MutableMapUtils;
import com.selrabex.fotoaikeyboard.misc.AppUtilsKt;
import com.selrabex.fotoaikeyboard.misc.ContextUtils;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;
import com.selrabex.fotoaikeyboard.panel.PanelHost;
import com.selrabex.fotoaikeyboard.presentation.setting.SettingAboutUsActivity;
import com.selrabex.fotoaikeyboard.presentation.setting.SettingPreferencesActivity;
import com.selrabex.fotoaikeyboard.presentation.setting.SettingTypingActivity;
import com.selrabex.fotoaikeyboard.presentation.store.activitys.HintHowToUseActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.selrabex.fotoaikeyboard.scope.Scope;
import com.selrabex.fotoaikeyboard.settingactions.IntentInitializer;
import com.selrabex.fotoaikeyboard.sticker3.StickerFragment;
import com.selrabex.fotoaikeyboard.support.DescriptorFactory;
import com.selrabex.fotoaikeyboard.extensions.ViewUtils;

import java.util.List;

/* The kind value selects which action runs on the captured object. */
public final class DispatchLambda extends Lambda implements Function0 {
    /**
     * Read on every call. Only the switches in invoke and dispatch give it meaning, and invoke's
     * default case takes any value outside 0 to 13.
     */
    public final int kind;
    public final Object captured;

    public DispatchLambda(Object captured, int kind) {
        super(0);
        this.kind = kind;
        this.captured = captured;
    }

    /**
     * Runs the side-effect kinds. invoke sends only 0, 1 and 3 to 7 here, and 7 falls to the
     * default case, which finishes a HintHowToUseActivity.
     */
    public final void dispatch() {
        int type = kind;
        Object arg = captured;
        switch (type) {
            case 0:
                // Hides the banner title and list of a HomeFragment. Each view is touched only
                // when the binding and that view are present.
                HomeFragment thisRef = (HomeFragment) arg;
                MultiLayoutBinding multiLayoutBinding2 = thisRef.binding;
                if (multiLayoutBinding2 != null) {
                    AppCompatTextView appCompatTextView5 = multiLayoutBinding2.titleView;
                    if (appCompatTextView5 != null) {
                        ViewUtils.hide(appCompatTextView5);
                    }
                }
                MultiLayoutBinding multiLayoutBinding3 = thisRef.binding;
                if (multiLayoutBinding3 != null) {
                    RecyclerView recyclerView4 = multiLayoutBinding3.recyclerView;
                    if (recyclerView4 != null) {
                        ViewUtils.hide(recyclerView4);
                    }
                }
                return;
            case 1:
                ProfileFragment this$0 = (ProfileFragment) arg;
                // Nothing happens while the profile fragment is not visible. With a network
                // connection, sign-in starts tagged with the profile string; without one, a
                // NetworkErrorLambda is launched on the main scope instead.
                if (this$0.isVisible()) {
                    if (AppUtilsKt.isNetworkConnected(ContextUtils.appContext(this$0.getContext()))) {
                        SignInManager signInManager = this$0.signInHelper;
                        if (signInManager != null) {
                            signInManager.launchSignIn(ResourceUtils.getString(ContextUtils.appContext(this$0.getContext()), R.string.tag_profile));
                        }
                    } else {
                        CoroutineLauncher.launch(CoroutineScopes.mainScope, null, null, new NetworkErrorLambda(this$0, null), 3);
                    }
                }
                return;
            case 3:
                ((SettingAboutUsActivity) arg).finish();
                return;
            case 4:
                final SettingPreferencesActivity this$02 = (SettingPreferencesActivity) arg;
                // HomeActivity is started only when it is not already on top, and the settings
                // activity finishes in either case. A request code of -1 means no result comes
                // back, so the call behaves like startActivity.
                if (!AppUtilsKt.isActivityOnTop(this$02, HomeActivity.class)) {
                    IntentInitializer initializer = IntentInitializer.NO_OP_B;
                    Intent intent0 = new Intent(this$02, HomeActivity.class);
                    initializer.invoke(intent0);
                    this$02.startActivityForResult(intent0, -1, null);
                }
                this$02.finish();
                return;
            case 5:
                final SettingTypingActivity this$03 = (SettingTypingActivity) arg;
                // Same flow as kind 4, but for the typing settings screen and with its own intent
                // initializer.
                if (!AppUtilsKt.isActivityOnTop(this$03, HomeActivity.class)) {
                    IntentInitializer initializer0 = IntentInitializer.NO_OP_C;
                    Intent intent1 = new Intent(this$03, HomeActivity.class);
                    initializer0.invoke(intent1);
                    this$03.startActivityForResult(intent1, -1, null);
                }
                this$03.finish();
                return;
            case 6:
                StickerFragment thisRef0 = (StickerFragment) arg;
                int defaultValue = StickerFragment.DEFAULT_VALUE;
                // The shimmer is shown first, so the placeholder is already up when loadStickers
                // runs.
                thisRef0.showShimmer();
                thisRef0.loadStickers();
                return;
            default:
                HintHowToUseActivity thisRef1 = (HintHowToUseActivity) arg;
                thisRef1.getClass();
                thisRef1.finish();
                return;
        }
    }

    /**
     * Returns Unit for the side-effect kinds and the built object for the others. Callers must
     * know which kind they created in order to use the result.
     */
    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int type = kind;
        Object arg = captured;
        switch (type) {
            case 0:
                dispatch();
                return unit;
            case 1:
                dispatch();
                return unit;
            case 2:
                StoreFragment this$0 = (StoreFragment) arg;
                FragmentManager childFragmentManager = this$0.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
                // getViewLifecycleOwner throws IllegalStateException when the fragment has no
                // view. Kind 2 must therefore run between the creation and the destruction of the
                // fragment's view.
                Lifecycle lifecycle = this$0.getViewLifecycleOwner().getLifecycle();
                int i = StoreFragment.INITIAL_PAGE;
                List tabs = this$0.getTabs();
                return new TabPagerAdapter(childFragmentManager, lifecycle, tabs);
            case 3:
                dispatch();
                return unit;
            case 4:
                dispatch();
                return unit;
            case 5:
                dispatch();
                return unit;
            case 6:
                dispatch();
                return unit;
            case 7:
                dispatch();
                return unit;
            case 8:
                // Kind 8 passes the application context. Kind 9 passes the fragment's own context,
                // which is null when the fragment is not attached, together with an insert
                // callback bound to that fragment.
                Context context = ContextUtils.appContext(((KaomojiFragment) arg).getContext());
                return new KaomojiAdapter(context);
            case 9:
                TextArtsFragment this$03 = (TextArtsFragment) arg;
                Context textArtsContext = this$03.getContext();
                return new TextArtsAdapter(textArtsContext, new ArtmojiInsertLambda(this$03));
            case 10:
                // The returned list wraps the captured array, so a write through either one shows
                // up in the other.
                return ArraysKt.asList((Object[]) arg);
            case 11:
                OpenKind polymorphicKind = OpenKind.INSTANCE;
                TypeParameter[] typeParameters = new TypeParameter[0];
                ContextHolder holder = (ContextHolder) arg;
                // Builds an open-kind descriptor named kotlinx.serialization.Polymorphic with no
                // type parameters, whose elements come from an IndexedLambda over the holder. It
                // then binds the descriptor to the holder's serialization context; a null context
                // fails the not-null check.
                SerialDescriptor polymorphicDescriptor = DescriptorFactory.buildDescriptor("kotlinx.serialization.Polymorphic", polymorphicKind, typeParameters,
                        new IndexedLambda(holder, 12));
                SerializationContext serializationContext = holder.context;
                Intrinsics.checkNotNullParameter(serializationContext, "context");
                return new ContextBoundDescriptor(polymorphicDescriptor, serializationContext);
            case 12:
                final SerialDescriptor descriptor = (SerialDescriptor) arg;
                // Looks up the serializer using the descriptor's own serial name.
                return MutableMapUtils.lookupSerializer(descriptor, descriptor.serialName);
            case 13:
                return (PanelHost) arg;
            default:
                Scope it = (Scope) arg;
                // The label is "| >> parameters " followed by the scope's string form and a
                // trailing space.
                return "| >> parameters " + it + " ";
        }
    }
}
