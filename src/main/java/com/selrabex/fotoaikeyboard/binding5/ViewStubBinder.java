/*
 * Turns a layout that a ViewStub has just inflated into a typed binding object and stores that
 * object on a FontPanelController. The ViewStub calls onInflate once its layout is in place. The
 * variant fixed at construction picks one of six bind methods, so each instance binds one kind of
 * layout. Each bind method looks up its required child views in a fixed order and stops at the
 * first one that is absent. On success it builds the binding and assigns it to the holder field
 * for its variant, so several binders with different variants can share one holder without
 * overwriting each other. On failure the id of the missing view is turned into its resource name
 * and thrown inside a NullPointerException, so a layout without a required view fails while it is
 * being inflated.
 */
package com.selrabex.fotoaikeyboard.binding5;

import android.view.View;
import android.view.ViewStub;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.foto.ai.keyboard.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.selrabex.fotoaikeyboard.tree.ViewUtil;
import com.selrabex.fotoaikeyboard.binding.StickerGridBinding;
import com.selrabex.fotoaikeyboard.binding.EmptyStateBinding;
import com.selrabex.fotoaikeyboard.binding.MultiLayoutBinding;
import com.selrabex.fotoaikeyboard.presentation.setting.keyboardLanguage.CustomRecyclerView;

/**
 * Implements ViewStub.OnInflateListener, so the platform calls onInflate right after the stub's
 * layout resource has been inflated and put in the stub's place. For the callback to fire, an
 * instance must be registered on the stub with setOnInflateListener before inflate() or
 * setVisibility makes the stub inflate. The only state is the two final fields, so an instance
 * binds the same layout kind each time it is called.
 */
public final class ViewStubBinder implements ViewStub.OnInflateListener {

    /**
     * Receives the finished binding. The bind methods only assign to its fields and never read
     * them, so each successful bind replaces whatever binding object the chosen field held before.
     * Because the field is final, the target controller cannot change after construction.
     */
    public final FontPanelController holder;
    // Selects which inflated stub layout is bound and stored on the holder.
    public final int variant;

    /**
     * Stores both arguments without checks. A null holder is not rejected here; it only fails when
     * a bind completes and assigns to one of its fields, which throws NullPointerException at that
     * point. A variant outside 0 to 4 is not rejected either: 5, 99 or -1 all fall to the default
     * branch of onInflate and bind the language layout.
     */
    public ViewStubBinder(FontPanelController holder, int variant) {
        this.variant = variant;
        this.holder = holder;
    }

    /**
     * The inStub argument is not consulted; only the inflated root is handed on, so binding
     * depends solely on the inflated view tree. Any exception a bind method throws propagates out
     * of this callback and therefore out of the inflate call that triggered it. That exception can
     * be a missing view, a view of the wrong class, or a root of the wrong class.
     */
    @Override
    public final void onInflate(ViewStub inStub, View inflated) {

        // Each variant stores its binding in a different holder field: 0 sets panelLayout, 1 sets
        // fontPanelListener, 2 sets headerBinding, 3 sets panelBinding, 4 sets fontPreviewHolder, and
        // any other value sets fontDownloader.
        switch (variant) {
            case 0:
                bindFancyFontView(inflated);
                break;
            case 1:
                bindMenuView(inflated);
                break;
            case 2:
                bindAskAiView(inflated);
                break;
            case 3:
                bindAiResponseView(inflated);
                break;
            case 4:
                bindTextEditorView(inflated);
                break;
            // Catches every value other than 0 to 4, including negative ones, so an unexpected
            // variant produces no error here. Instead the inflated view is expected to be a
            // ConstraintLayout with the language layout's children, and any mismatch surfaces as a
            // missing-view or cast exception from bindLanguageView.
            default:
                bindLanguageView(inflated);
                break;
        }
    }

    /**
     * Looks up five children of the inflated view in a fixed order. Only when all five exist does
     * it wrap them, together with the root, in a MultiLayoutBinding stored as holder.panelLayout.
     * The id variable is reassigned just before each lookup, so when a lookup comes back null,
     * control falls out of the nest with id still naming the view that was missing. For example,
     * if ivInstaFontBack and ivInstaFontBg are found but rlDefault is not, id equals
     * R.id.rlDefault and the message names rlDefault.
     */
    private void bindFancyFontView(View inflated) {
        // Left unassigned on purpose; the first lookup sets it before any branch, so it holds a
        // real id on every path that reaches the throw.
        int id ;
        id = com.foto.ai.keyboard.R.id.ivInstaFontBack;
        // The cast runs before the null test, and a null reference casts without error. So a
        // missing view reaches the null check, while a view that is present but of another class
        // fails here with ClassCastException instead of the missing-view message. The same holds
        // for every lookup in this class.
        AppCompatImageView ivInstaFontBack = (AppCompatImageView) ViewUtil.findView(id, inflated);

        // Each nested if continues only when its view was found. Because none of them has an else
        // branch, any null result skips straight past the outermost if to the throw, and the
        // remaining lookups never run.
        if (ivInstaFontBack != null) {
            id = com.foto.ai.keyboard.R.id.ivInstaFontBg;
            AppCompatImageView ivInstaFontBg = (AppCompatImageView) ViewUtil.findView(id, inflated);

            if (ivInstaFontBg != null) {
                id = com.foto.ai.keyboard.R.id.rlDefault;
                RelativeLayout rlDefault = (RelativeLayout) ViewUtil.findView(id, inflated);

                if (rlDefault != null) {
                    id = com.foto.ai.keyboard.R.id.rvFancyFont;
                    // The RecyclerView cast also accepts any RecyclerView subclass, so a custom
                    // list class with this id still binds.
                    RecyclerView rvFancyFont = (RecyclerView) ViewUtil.findView(id, inflated);

                    if (rvFancyFont != null) {
                        id = com.foto.ai.keyboard.R.id.tvDefault;
                        AppCompatTextView tvDefault = (AppCompatTextView) ViewUtil.findView(id, inflated);

                        if (tvDefault != null) {
                            // The root is cast to RelativeLayout only here, after all five
                            // children were found. A layout whose root is another class therefore
                            // throws ClassCastException at this point, and a missing child takes
                            // precedence over a wrong root. The return is what keeps a successful
                            // bind from reaching the throw below.
                            holder.panelLayout = new MultiLayoutBinding((RelativeLayout) inflated, ivInstaFontBack, ivInstaFontBg, rlDefault, rvFancyFont, tvDefault);
                            return;
                        }
                    }
                }
            }
        }

        // getResourceName returns the package-qualified name of the id, in the form
        // package:id/entry, so the message points at the exact view to add to the layout. If the
        // id had no resource entry at all, getResourceName would itself throw
        // Resources.NotFoundException instead.
        String resourceName = inflated.getResources().getResourceName(id);
        // The message text is what sets this NullPointerException apart from an ordinary null
        // dereference, since both have the same exception type for any caller that catches them.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Follows the same lookup-then-throw pattern as bindFancyFontView, but for a layout whose root
     * is a ConstraintLayout. Six children are required, from clMenuTopHeader through tvMenu.
     * Together with the root they become a StickerGridBinding assigned to
     * holder.fontPanelListener.
     */
    private void bindMenuView(View inflated) {
        int id;
        id = com.foto.ai.keyboard.R.id.clMenuTopHeader;
        ConstraintLayout clMenuTopHeader = (ConstraintLayout) ViewUtil.findView(id, inflated);

        if (clMenuTopHeader != null) {
            id = com.foto.ai.keyboard.R.id.cpImage;
            // cpImage must be a Material ShapeableImageView; an ordinary image view with this id
            // passes the null check's precondition but fails this cast with ClassCastException.
            ShapeableImageView cpImage = (ShapeableImageView) ViewUtil.findView(id, inflated);

            if (cpImage != null) {
                id = com.foto.ai.keyboard.R.id.ivMenuBack;
                AppCompatImageView ivMenuBack = (AppCompatImageView) ViewUtil.findView(id, inflated);

                if (ivMenuBack != null) {
                    id = com.foto.ai.keyboard.R.id.root_bg;
                    // rootBg is a child found by the id root_bg, not the inflated root; the root
                    // itself is cast and passed separately as the first constructor argument.
                    AppCompatImageView rootBg = (AppCompatImageView) ViewUtil.findView(id, inflated);

                    if (rootBg != null) {
                        id = com.foto.ai.keyboard.R.id.rvMenu;
                        RecyclerView recyclerView = (RecyclerView) ViewUtil.findView(id, inflated);

                        if (recyclerView != null) {
                            id = com.foto.ai.keyboard.R.id.tvMenu;
                            AppCompatTextView tvMenu = (AppCompatTextView) ViewUtil.findView(id, inflated);

                            if (tvMenu != null) {
                                // Arguments follow the lookup order, root first. ivMenuBack and
                                // rootBg share the AppCompatImageView type, so swapping them here
                                // would still compile but would bind each view into the other's
                                // slot.
                                holder.fontPanelListener = new StickerGridBinding((ConstraintLayout) inflated, clMenuTopHeader, cpImage, ivMenuBack, rootBg, recyclerView, tvMenu);
                                return;
                            }
                        }
                    }
                }
            }
        }

        // Each later lookup only runs after the earlier one succeeded, so id holds the first of
        // the six ids, in order, whose lookup returned null.
        String resourceName = inflated.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Requires seven children under a ConstraintLayout root: a hint background image, two
     * ConstraintLayout containers, two images, a RecyclerView and a hint text. Together with the
     * root, all seven go into an EmptyStateBinding stored as holder.headerBinding. As elsewhere, a
     * child of the wrong class fails its cast before its null check.
     */
    private void bindAskAiView(View inflated) {

        int id;
        id = com.foto.ai.keyboard.R.id.ask_ai_hint_bg;
        AppCompatImageView askAiHintBg = (AppCompatImageView) ViewUtil.findView(id, inflated);

        if (askAiHintBg != null) {
            id = com.foto.ai.keyboard.R.id.con_ask_ai_hint;
            // con_ask_ai_hint and con_ask_ai_list are both ConstraintLayouts. Their positions in
            // the EmptyStateBinding call, hint before list, are the only thing that decides which
            // one the binding treats as which.
            ConstraintLayout conAskAiHint = (ConstraintLayout) ViewUtil.findView(id, inflated);

            if (conAskAiHint != null) {
                id = com.foto.ai.keyboard.R.id.con_ask_ai_list;
                ConstraintLayout conAskAiList = (ConstraintLayout) ViewUtil.findView(id, inflated);

                if (conAskAiList != null) {
                    id = com.foto.ai.keyboard.R.id.ivAskAi;
                    AppCompatImageView ivAskAi = (AppCompatImageView) ViewUtil.findView(id, inflated);

                    if (ivAskAi != null) {
                        id = com.foto.ai.keyboard.R.id.ivAskAiBack;
                        AppCompatImageView ivAskAiBack = (AppCompatImageView) ViewUtil.findView(id, inflated);

                        if (ivAskAiBack != null) {
                            id = com.foto.ai.keyboard.R.id.rvAskAi;
                            RecyclerView rvAskAi = (RecyclerView) ViewUtil.findView(id, inflated);

                            if (rvAskAi != null) {
                                id = com.foto.ai.keyboard.R.id.tvAskHint;
                                AppCompatTextView tvAskHint = (AppCompatTextView) ViewUtil.findView(id, inflated);

                                if (tvAskHint != null) {
                                    // The root is cast only here, after all seven children were
                                    // found, so a non-ConstraintLayout root throws
                                    // ClassCastException only for a layout that is otherwise
                                    // complete.
                                    holder.headerBinding = new EmptyStateBinding((ConstraintLayout) inflated, askAiHintBg, conAskAiHint, conAskAiList, ivAskAi, ivAskAiBack, rvAskAi, tvAskHint);
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }

        // At most one missing id is reported per inflation. For example, if both ivAskAi and
        // tvAskHint are absent, only ivAskAi appears in the message, because its failed lookup
        // ends the chain before tvAskHint is searched.
        String resourceName = inflated.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Binds the largest toolbar-style panel: 29 children are looked up in sequence, and every one
     * must be present with the expected class before an ImageGridBinding is built. The result is
     * stored as holder.fontPreviewHolder. The root is cast to ConstraintLayout partway through the
     * chain rather than at the end.
     */
    private void bindTextEditorView(View inflated) {
        int id;
        id = com.foto.ai.keyboard.R.id.clipboard_backword;
        AppCompatImageView clipboard_backword = (AppCompatImageView) ViewUtil.findView(id, inflated);

        if (clipboard_backword != null) {
            id = com.foto.ai.keyboard.R.id.clipboard_backword_layout;
            // clipboard_backword and clipboard_backword_layout are distinct ids: the first must be
            // an AppCompatImageView and the second a ConstraintLayout, and each is checked on its
            // own.
            ConstraintLayout clipboard_backword_layout = (ConstraintLayout) ViewUtil.findView(id, inflated);

            if (clipboard_backword_layout != null) {
                id = com.foto.ai.keyboard.R.id.clipboard_bottom;
                ConstraintLayout clipboard_bottom = (ConstraintLayout) ViewUtil.findView(id, inflated);

                if (clipboard_bottom != null) {
                    id = com.foto.ai.keyboard.R.id.clipboard_keyboardword;
                    AppCompatImageView clipboard_keyboardword = (AppCompatImageView) ViewUtil.findView(id, inflated);

                    if (clipboard_keyboardword != null) {
                        // The root cast sits inside the chain, after the fourth lookup. With a
                        // root of another class, ClassCastException is thrown only when the first
                        // four children exist; if one of them is missing, the missing-view message
                        // wins.
                        ConstraintLayout rootLayout = (ConstraintLayout) inflated;

                        id = com.foto.ai.keyboard.R.id.ic_arrowdown;
                        // The four ic_arrow ids must be ConstraintLayouts, whereas ic_circle
                        // through ic_selectAll must be AppCompatImageViews. A layout that changes
                        // the view class of any of these fails the matching cast.
                        ConstraintLayout ic_arrowdown = (ConstraintLayout) ViewUtil.findView(id, inflated);

                        if (ic_arrowdown != null) {
                            id = com.foto.ai.keyboard.R.id.ic_arrowleft;
                            ConstraintLayout ic_arrowleft = (ConstraintLayout) ViewUtil.findView(id, inflated);

                            if (ic_arrowleft != null) {
                                id = com.foto.ai.keyboard.R.id.ic_arrowright;
                                ConstraintLayout ic_arrowright = (ConstraintLayout) ViewUtil.findView(id, inflated);

                                if (ic_arrowright != null) {
                                    id = com.foto.ai.keyboard.R.id.ic_arrowup;
                                    ConstraintLayout ic_arrowup = (ConstraintLayout) ViewUtil.findView(id, inflated);

                                    if (ic_arrowup != null) {
                                        id = com.foto.ai.keyboard.R.id.ic_circle;
                                        AppCompatImageView ic_circle = (AppCompatImageView) ViewUtil.findView(id, inflated);

                                        if (ic_circle != null) {
                                            id = com.foto.ai.keyboard.R.id.ic_cut;
                                            AppCompatImageView ic_cut = (AppCompatImageView) ViewUtil.findView(id, inflated);

                                            if (ic_cut != null) {
                                                id = com.foto.ai.keyboard.R.id.ic_delete;
                                                AppCompatImageView ic_delete = (AppCompatImageView) ViewUtil.findView(id, inflated);

                                                if (ic_delete != null) {
                                                    id = com.foto.ai.keyboard.R.id.ic_paste;
                                                    AppCompatImageView ic_paste = (AppCompatImageView) ViewUtil.findView(id, inflated);

                                                    if (ic_paste != null) {
                                                        id = com.foto.ai.keyboard.R.id.ic_selectAll;
                                                        AppCompatImageView ic_selectAll = (AppCompatImageView) ViewUtil.findView(id, inflated);

                                                        if (ic_selectAll != null) {
                                                            id = com.foto.ai.keyboard.R.id.ivDownArrow;
                                                            // The iv*Arrow images use ids separate from the
                                                            // ic_arrow containers, and both sets are required.
                                                            // In the binding call, the containers come before
                                                            // the images, and each set is in down, left, right,
                                                            // up order.
                                                            AppCompatImageView ivDownArrow = (AppCompatImageView) ViewUtil.findView(id, inflated);

                                                            if (ivDownArrow != null) {
                                                                id = com.foto.ai.keyboard.R.id.ivLeftArrow;
                                                                AppCompatImageView ivLeftArrow = (AppCompatImageView) ViewUtil.findView(id, inflated);

                                                                if (ivLeftArrow != null) {
                                                                    id = com.foto.ai.keyboard.R.id.ivRightArrow;
                                                                    AppCompatImageView ivRightArrow = (AppCompatImageView) ViewUtil.findView(id, inflated);

                                                                    if (ivRightArrow != null) {
                                                                        id = com.foto.ai.keyboard.R.id.ivUpArrow;
                                                                        AppCompatImageView ivUpArrow = (AppCompatImageView) ViewUtil.findView(id, inflated);

                                                                        if (ivUpArrow != null) {
                                                                            id = com.foto.ai.keyboard.R.id.lay_clipboard_keyboardword;
                                                                            // From here to right_ops, each container must exist
                                                                            // as a ConstraintLayout for the chain to continue. A
                                                                            // layout lacking one of them throws with that
                                                                            // container's id.
                                                                            ConstraintLayout lay_clipboard_keyboardword = (ConstraintLayout) ViewUtil.findView(id, inflated);

                                                                            if (lay_clipboard_keyboardword != null) {
                                                                                id = com.foto.ai.keyboard.R.id.lay_delete;
                                                                                ConstraintLayout lay_delete = (ConstraintLayout) ViewUtil.findView(id, inflated);

                                                                                if (lay_delete != null) {
                                                                                    id = com.foto.ai.keyboard.R.id.left_ops;
                                                                                    ConstraintLayout left_ops = (ConstraintLayout) ViewUtil.findView(id, inflated);

                                                                                    if (left_ops != null) {
                                                                                        id = com.foto.ai.keyboard.R.id.ly_arrow;
                                                                                        ConstraintLayout ly_arrow = (ConstraintLayout) ViewUtil.findView(id, inflated);

                                                                                        if (ly_arrow != null) {
                                                                                            id = com.foto.ai.keyboard.R.id.ly_copy;
                                                                                            ConstraintLayout ly_copy = (ConstraintLayout) ViewUtil.findView(id, inflated);

                                                                                            if (ly_copy != null) {
                                                                                                id = com.foto.ai.keyboard.R.id.ly_paste;
                                                                                                ConstraintLayout ly_paste = (ConstraintLayout) ViewUtil.findView(id, inflated);

                                                                                                if (ly_paste != null) {
                                                                                                    id = com.foto.ai.keyboard.R.id.ly_selectall;
                                                                                                    ConstraintLayout ly_selectall = (ConstraintLayout) ViewUtil.findView(id, inflated);

                                                                                                    if (ly_selectall != null) {
                                                                                                        id = com.foto.ai.keyboard.R.id.right_ops;
                                                                                                        ConstraintLayout right_ops = (ConstraintLayout) ViewUtil.findView(id, inflated);

                                                                                                        if (right_ops != null) {
                                                                                                            id = com.foto.ai.keyboard.R.id.simple_copy;
                                                                                                            AppCompatImageView simple_copy = (AppCompatImageView) ViewUtil.findView(id, inflated);

                                                                                                            if (simple_copy != null) {
                                                                                                                id = com.foto.ai.keyboard.R.id.textEditorTop;
                                                                                                                ConstraintLayout textEditorTop = (ConstraintLayout) ViewUtil.findView(id, inflated);

                                                                                                                if (textEditorTop != null) {
                                                                                                                    id = com.foto.ai.keyboard.R.id.tv_select;
                                                                                                                    AppCompatTextView tv_select = (AppCompatTextView) ViewUtil.findView(id, inflated);

                                                                                                                    if (tv_select != null) {
                                                                                                                        id = com.foto.ai.keyboard.R.id.tvTextEditor;
                                                                                                                        AppCompatTextView tvTextEditor = (AppCompatTextView) ViewUtil.findView(id, inflated);

                                                                                                                        if (tvTextEditor != null) {
                                                                                                                            // The four ic_arrow containers share a type, as do
                                                                                                                            // the four iv*Arrow images and the ic_ images, so
                                                                                                                            // the compiler cannot catch a swapped argument here.
                                                                                                                            // The order must match the ImageGridBinding
                                                                                                                            // constructor exactly, or views end up in the wrong
                                                                                                                            // slots without any error.
                                                                                                                            holder.fontPreviewHolder = new com.selrabex.fotoaikeyboard.binding3.ImageGridBinding(rootLayout, clipboard_backword, ic_arrowdown, ic_arrowleft, ic_arrowright, ic_arrowup, ic_circle, ic_cut, ic_delete, ic_paste, ic_selectAll, ivDownArrow, ivLeftArrow, ivRightArrow, ivUpArrow, simple_copy, textEditorTop, tv_select, tvTextEditor);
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
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // After 29 nested checks, id here is the first of the 29 ids, in lookup order, whose view
        // was missing; later ids in the chain were never searched.
        String resourceName = inflated.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Binds the response panel, the longest chain: 44 children under a ConstraintLayout root are
     * looked up in order. A ScreenPackagesBinding is built and stored as holder.panelBinding only
     * if all 44 lookups succeed. The expected classes are mixed: ConstraintLayout containers,
     * image and text views, a LinearLayout, a HorizontalScrollView, a ProgressBar, two
     * RecyclerViews, a MaterialTextView and a ViewStub. A view whose class changes in the layout
     * therefore has to change its cast here too.
     */
    private void bindAiResponseView(View inflated) {
        int id;

        id = com.foto.ai.keyboard.R.id.appCompatImageView;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewUtil.findView(id, inflated);

        if (appCompatImageView != null) {
            id = com.foto.ai.keyboard.R.id.appCompatTextView;
            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewUtil.findView(id, inflated);

            if (appCompatTextView != null) {
                id = com.foto.ai.keyboard.R.id.btKeyboard;
                AppCompatImageView btKeyboard = (AppCompatImageView) ViewUtil.findView(id, inflated);

                if (btKeyboard != null) {
                    id = com.foto.ai.keyboard.R.id.clpremiumbtn;
                    ConstraintLayout clpremiumbtn = (ConstraintLayout) ViewUtil.findView(id, inflated);

                    if (clpremiumbtn != null) {
                        id = com.foto.ai.keyboard.R.id.conGeneratingText;
                        ConstraintLayout conGeneratingText = (ConstraintLayout) ViewUtil.findView(id, inflated);

                        if (conGeneratingText != null) {
                            id = com.foto.ai.keyboard.R.id.con_no_data_found;
                            ConstraintLayout con_no_data_found = (ConstraintLayout) ViewUtil.findView(id, inflated);

                            if (con_no_data_found != null) {
                                id = com.foto.ai.keyboard.R.id.con_no_internet;
                                ConstraintLayout con_no_internet = (ConstraintLayout) ViewUtil.findView(id, inflated);

                                if (con_no_internet != null) {
                                    id = com.foto.ai.keyboard.R.id.conPremium;
                                    ConstraintLayout conPremium = (ConstraintLayout) ViewUtil.findView(id, inflated);

                                    if (conPremium != null) {
                                        id = com.foto.ai.keyboard.R.id.con_response_common;
                                        ConstraintLayout con_response_common = (ConstraintLayout) ViewUtil.findView(id, inflated);

                                        if (con_response_common != null) {
                                            id = com.foto.ai.keyboard.R.id.conSelectLanguageHint;
                                            // The cast requires the view with this id to be a
                                            // ViewStub, so this nested stub is bound while still
                                            // uninflated and handed to the binding as the stub
                                            // itself; this method does not inflate it.
                                            ViewStub conSelectLanguageHint = (ViewStub) ViewUtil.findView(id, inflated);

                                            if (conSelectLanguageHint != null) {
                                                id = com.foto.ai.keyboard.R.id.con_type_something;
                                                ConstraintLayout con_type_something = (ConstraintLayout) ViewUtil.findView(id, inflated);

                                                if (con_type_something != null) {
                                                    id = com.foto.ai.keyboard.R.id.constraintReceive;
                                                    ConstraintLayout constraintReceive = (ConstraintLayout) ViewUtil.findView(id, inflated);

                                                    if (constraintReceive != null) {
                                                        id = com.foto.ai.keyboard.R.id.constraintReceiveInner;
                                                        ConstraintLayout constraintReceiveInner = (ConstraintLayout) ViewUtil.findView(id, inflated);

                                                        if (constraintReceiveInner != null) {
                                                            id = com.foto.ai.keyboard.R.id.container_apply;
                                                            ConstraintLayout container_apply = (ConstraintLayout) ViewUtil.findView(id, inflated);

                                                            if (container_apply != null) {
                                                                id = com.foto.ai.keyboard.R.id.container_copy;
                                                                ConstraintLayout container_copy = (ConstraintLayout) ViewUtil.findView(id, inflated);

                                                                if (container_copy != null) {
                                                                    id = com.foto.ai.keyboard.R.id.container_retry;
                                                                    ConstraintLayout container_retry = (ConstraintLayout) ViewUtil.findView(id, inflated);

                                                                    if (container_retry != null) {
                                                                        id = com.foto.ai.keyboard.R.id.ivApply;
                                                                        AppCompatImageView ivApply = (AppCompatImageView) ViewUtil.findView(id, inflated);

                                                                        if (ivApply != null) {
                                                                            id = com.foto.ai.keyboard.R.id.ivClosePremium;
                                                                            AppCompatImageView ivClosePremium = (AppCompatImageView) ViewUtil.findView(id, inflated);

                                                                            if (ivClosePremium != null) {
                                                                                id = com.foto.ai.keyboard.R.id.ivCopy;
                                                                                AppCompatImageView ivCopy = (AppCompatImageView) ViewUtil.findView(id, inflated);

                                                                                if (ivCopy != null) {
                                                                                    id = com.foto.ai.keyboard.R.id.ivInstaFontBanner;
                                                                                    // This id must belong to a LinearLayout; an image
                                                                                    // view with it fails the cast even though the lookup
                                                                                    // would find it.
                                                                                    LinearLayout ivInstaFontBanner = (LinearLayout) ViewUtil.findView(id, inflated);

                                                                                    if (ivInstaFontBanner != null) {
                                                                                        id = com.foto.ai.keyboard.R.id.ivNoDataFound;
                                                                                        AppCompatImageView ivNoDataFound = (AppCompatImageView) ViewUtil.findView(id, inflated);

                                                                                        if (ivNoDataFound != null) {
                                                                                            id = com.foto.ai.keyboard.R.id.ivNoInternet;
                                                                                            AppCompatImageView ivNoInternet = (AppCompatImageView) ViewUtil.findView(id, inflated);

                                                                                            if (ivNoInternet != null) {
                                                                                                id = com.foto.ai.keyboard.R.id.ivPremium;
                                                                                                AppCompatImageView ivPremium = (AppCompatImageView) ViewUtil.findView(id, inflated);

                                                                                                if (ivPremium != null) {
                                                                                                    id = com.foto.ai.keyboard.R.id.ivRetry;
                                                                                                    AppCompatImageView ivRetry = (AppCompatImageView) ViewUtil.findView(id, inflated);

                                                                                                    if (ivRetry != null) {
                                                                                                        id = com.foto.ai.keyboard.R.id.linearCopyRetry;
                                                                                                        // linearCopyRetry must be a HorizontalScrollView, so
                                                                                                        // wrapping these controls in another container class
                                                                                                        // requires changing this cast.
                                                                                                        HorizontalScrollView linearCopyRetry = (HorizontalScrollView) ViewUtil.findView(id, inflated);

                                                                                                        if (linearCopyRetry != null) {
                                                                                                            // Resolves through the imported R class, the same
                                                                                                            // class the other lookups spell out with its full
                                                                                                            // package, so the id is identical either way.
                                                                                                            id = R.id.progressBar;
                                                                                                            ProgressBar progressBar = (ProgressBar) ViewUtil.findView(id, inflated);

                                                                                                            if (progressBar != null) {
                                                                                                                id = com.foto.ai.keyboard.R.id.rvBottomCommon;
                                                                                                                RecyclerView rvBottomCommon = (RecyclerView) ViewUtil.findView(id, inflated);

                                                                                                                if (rvBottomCommon != null) {
                                                                                                                    id = com.foto.ai.keyboard.R.id.rvHistory;
                                                                                                                    RecyclerView rvHistory = (RecyclerView) ViewUtil.findView(id, inflated);

                                                                                                                    if (rvHistory != null) {
                                                                                                                        id = com.foto.ai.keyboard.R.id.tvApply;
                                                                                                                        AppCompatTextView tvApply = (AppCompatTextView) ViewUtil.findView(id, inflated);

                                                                                                                        if (tvApply != null) {
                                                                                                                            id = com.foto.ai.keyboard.R.id.tvBackToKeyboard;
                                                                                                                            AppCompatTextView tvBackToKeyboard = (AppCompatTextView) ViewUtil.findView(id, inflated);

                                                                                                                            if (tvBackToKeyboard != null) {
                                                                                                                                id = com.foto.ai.keyboard.R.id.tvBtPremium;
                                                                                                                                AppCompatTextView tvBtPremium = (AppCompatTextView) ViewUtil.findView(id, inflated);

                                                                                                                                if (tvBtPremium != null) {
                                                                                                                                    id = com.foto.ai.keyboard.R.id.tvCopy;
                                                                                                                                    AppCompatTextView tvCopy = (AppCompatTextView) ViewUtil.findView(id, inflated);

                                                                                                                                    if (tvCopy != null) {
                                                                                                                                        id = com.foto.ai.keyboard.R.id.tvCount;
                                                                                                                                        // tvCount is the only lookup here that must be a
                                                                                                                                        // MaterialTextView. A plain AppCompatTextView with
                                                                                                                                        // this id fails the cast, even though
                                                                                                                                        // MaterialTextView extends AppCompatTextView,
                                                                                                                                        // because the cast narrows rather than widens.
                                                                                                                                        MaterialTextView tvCount = (MaterialTextView) ViewUtil.findView(id, inflated);

                                                                                                                                        if (tvCount != null) {
                                                                                                                                            id = com.foto.ai.keyboard.R.id.tvHintCommon;
                                                                                                                                            AppCompatTextView tvHintCommon = (AppCompatTextView) ViewUtil.findView(id, inflated);

                                                                                                                                            if (tvHintCommon != null) {
                                                                                                                                                id = com.foto.ai.keyboard.R.id.tvHintNoInternet;
                                                                                                                                                AppCompatTextView tvHintNoInternet = (AppCompatTextView) ViewUtil.findView(id, inflated);

                                                                                                                                                if (tvHintNoInternet != null) {
                                                                                                                                                    id = com.foto.ai.keyboard.R.id.tvHintTypeSomething;
                                                                                                                                                    AppCompatTextView tvHintTypeSomething = (AppCompatTextView) ViewUtil.findView(id, inflated);

                                                                                                                                                    if (tvHintTypeSomething != null) {
                                                                                                                                                        id = com.foto.ai.keyboard.R.id.tvReceiveIcon;
                                                                                                                                                        // The cast requires an AppCompatImageView for
                                                                                                                                                        // tvReceiveIcon, unlike the text views around it.
                                                                                                                                                        AppCompatImageView tvReceiveIcon = (AppCompatImageView) ViewUtil.findView(id, inflated);

                                                                                                                                                        if (tvReceiveIcon != null) {
                                                                                                                                                            id = com.foto.ai.keyboard.R.id.tvReceiveMessage;
                                                                                                                                                            AppCompatTextView tvReceiveMessage = (AppCompatTextView) ViewUtil.findView(id, inflated);

                                                                                                                                                            if (tvReceiveMessage != null) {
                                                                                                                                                                id = com.foto.ai.keyboard.R.id.tvRetry;
                                                                                                                                                                AppCompatTextView tvRetry = (AppCompatTextView) ViewUtil.findView(id, inflated);

                                                                                                                                                                if (tvRetry != null) {
                                                                                                                                                                    id = com.foto.ai.keyboard.R.id.tvStopGenerating;
                                                                                                                                                                    AppCompatTextView tvStopGenerating = (AppCompatTextView) ViewUtil.findView(id, inflated);

                                                                                                                                                                    if (tvStopGenerating != null) {
                                                                                                                                                                        id = com.foto.ai.keyboard.R.id.tvTitleCommon;
                                                                                                                                                                        AppCompatTextView tvTitleCommon = (AppCompatTextView) ViewUtil.findView(id, inflated);

                                                                                                                                                                        if (tvTitleCommon != null) {
                                                                                                                                                                            id = com.foto.ai.keyboard.R.id.tvTitleNoDataFound;
                                                                                                                                                                            AppCompatTextView tvTitleNoDataFound = (AppCompatTextView) ViewUtil.findView(id, inflated);

                                                                                                                                                                            if (tvTitleNoDataFound != null) {
                                                                                                                                                                                id = com.foto.ai.keyboard.R.id.tvTitleNoInternet;
                                                                                                                                                                                AppCompatTextView tvTitleNoInternet = (AppCompatTextView) ViewUtil.findView(id, inflated);

                                                                                                                                                                                if (tvTitleNoInternet != null) {
                                                                                                                                                                                    id = com.foto.ai.keyboard.R.id.tvTitleTypeSomething;
                                                                                                                                                                                    AppCompatTextView tvTitleTypeSomething = (AppCompatTextView) ViewUtil.findView(id, inflated);

                                                                                                                                                                                    if (tvTitleTypeSomething != null) {
                                                                                                                                                                                        // Arguments follow the lookup order, root first.
                                                                                                                                                                                        // Many of them share ConstraintLayout or
                                                                                                                                                                                        // AppCompatTextView, so a positional slip would
                                                                                                                                                                                        // compile and silently bind the wrong view, which
                                                                                                                                                                                        // makes the order here as important as the types.
                                                                                                                                                                                        holder.panelBinding = new com.selrabex.fotoaikeyboard.binding3.ScreenPackagesBinding((ConstraintLayout) inflated, appCompatTextView, btKeyboard, clpremiumbtn, conGeneratingText, con_no_data_found, con_no_internet, conPremium, con_response_common, conSelectLanguageHint, con_type_something, constraintReceive, container_apply, container_copy, container_retry, ivClosePremium, linearCopyRetry, rvBottomCommon, rvHistory, tvBackToKeyboard, tvCount, tvReceiveIcon, tvReceiveMessage, tvStopGenerating);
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
            }
        }

        // Example: if conPremium is the first missing view, the seven lookups before it succeed
        // and the nest stops at that level. id still holds R.id.conPremium, so the message names
        // conPremium, and none of the 36 later ids are looked up.
        String resourceName = inflated.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Binds the layout whose rv_language list is a CustomRecyclerView. It needs 12 children under
     * a ConstraintLayout root and stores the resulting binding in holder.fontDownloader. The root
     * is cast after the second lookup, inside the chain.
     */
    private void bindLanguageView(View inflated) {
        int id;
        id = com.foto.ai.keyboard.R.id.backBtn;
        AppCompatImageView backBtn = (AppCompatImageView) ViewUtil.findView(id, inflated);

        if (backBtn != null) {
            id = com.foto.ai.keyboard.R.id.clLanguage;
            // Though its id begins with cl, this view must be a NestedScrollView for the cast to
            // pass.
            NestedScrollView clLanguage = (NestedScrollView) ViewUtil.findView(id, inflated);

            if (clLanguage != null) {
                // The cast happens after backBtn and clLanguage are found, so a root of another
                // class throws ClassCastException only when both exist; otherwise the missing-view
                // message is thrown first.
                ConstraintLayout mainLayout = (ConstraintLayout) inflated;

                id = com.foto.ai.keyboard.R.id.emptyLayout;
                LinearLayoutCompat emptyLayout = (LinearLayoutCompat) ViewUtil.findView(id, inflated);

                if (emptyLayout != null) {
                    id = com.foto.ai.keyboard.R.id.imgAddMore;
                    ConstraintLayout imgAddMore = (ConstraintLayout) ViewUtil.findView(id, inflated);

                    if (imgAddMore != null) {
                        id = com.foto.ai.keyboard.R.id.imgArrowDown;
                        AppCompatImageView imgArrowDown = (AppCompatImageView) ViewUtil.findView(id, inflated);

                        if (imgArrowDown != null) {
                            id = com.foto.ai.keyboard.R.id.imgKeyboardLanguage;
                            AppCompatImageView imgKeyboardLanguage = (AppCompatImageView) ViewUtil.findView(id, inflated);

                            if (imgKeyboardLanguage != null) {
                                // A progressBar id is also required by bindAiResponseView, so each
                                // of the two layouts needs its own view with this id and the class
                                // ProgressBar.
                                id = com.foto.ai.keyboard.R.id.progressBar;
                                ProgressBar progressBar = (ProgressBar) ViewUtil.findView(id, inflated);

                                if (progressBar != null) {
                                    id = com.foto.ai.keyboard.R.id.rv_language;
                                    // rv_language must be a CustomRecyclerView or a subclass of
                                    // it; a plain RecyclerView with this id fails the cast.
                                    CustomRecyclerView rvLanguage = (CustomRecyclerView) ViewUtil.findView(id, inflated);

                                    if (rvLanguage != null) {
                                        id = com.foto.ai.keyboard.R.id.title;
                                        AppCompatTextView title = (AppCompatTextView) ViewUtil.findView(id, inflated);

                                        if (title != null) {
                                            id = com.foto.ai.keyboard.R.id.toolbar;
                                            ConstraintLayout toolbar = (ConstraintLayout) ViewUtil.findView(id, inflated);

                                            if (toolbar != null) {
                                                id = com.foto.ai.keyboard.R.id.toolbarSearch;
                                                AppCompatEditText toolbarSearch = (AppCompatEditText) ViewUtil.findView(id, inflated);

                                                if (toolbarSearch != null) {
                                                    id = com.foto.ai.keyboard.R.id.tvAddMore;
                                                    AppCompatTextView tvAddMore = (AppCompatTextView) ViewUtil.findView(id, inflated);

                                                    if (tvAddMore != null) {
                                                        // This MultiLayoutBinding is the binding3 class,
                                                        // written with its package because the simple name
                                                        // MultiLayoutBinding in this file refers to the
                                                        // binding package class that bindFancyFontView
                                                        // builds. The two are different types stored in
                                                        // different holder fields.
                                                        holder.fontDownloader = new com.selrabex.fotoaikeyboard.binding3.MultiLayoutBinding(mainLayout, backBtn, clLanguage, mainLayout, emptyLayout, imgAddMore, imgArrowDown, imgKeyboardLanguage, progressBar, rvLanguage, title, toolbar, toolbarSearch, tvAddMore);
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

        // With twelve sequential lookups, id here is the first of them, in order, to come back
        // null. For example, a layout lacking only toolbarSearch passes ten lookups and then
        // reports toolbarSearch.
        String resourceName = inflated.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
