/*
 * Packs many single-argument callbacks into one Function1 class. The constructor fixes caseIndex
 * and one captured object, and invoke switches on that index, casting both the argument and the
 * captured object to the types that case expects. Several cases forward to the typed helpers
 * invoke(Throwable), attachNode, describeItem, onClick and buildDescriptor, which switch again on
 * the same caseIndex. In each helper, the default branch covers exactly the other index that
 * invoke sends there, so calling a helper with an instance built for an unrelated index casts
 * captured to the wrong type. Cases with side effects return Unit; the others return strings or
 * the captured object.
 */
package com.selrabex.fotoaikeyboard.rating;

import android.view.View;

import com.google.android.gms.tasks.CancellationTokenSource;
import kotlin.Unit;
import kotlin.collections.AbstractCollection;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import com.selrabex.fotoaikeyboard.o0oOoo.o0000OO0;
import com.selrabex.fotoaikeyboard.o0oo0.o0000O0O;
import com.selrabex.fotoaikeyboard.o0oo0.o000O00O;
import com.selrabex.fotoaikeyboard.o0oo0.o0O000;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.selrabex.fotoaikeyboard.o0oo000O.o00O0O;
import com.selrabex.fotoaikeyboard.o0oo000O.oo000o;
import com.selrabex.fotoaikeyboard.o0oo00Oo.OooOOO;
import com.selrabex.fotoaikeyboard.o0oo00o0.o00O00;
import com.selrabex.fotoaikeyboard.o0oo00o0.o00O000o;
import com.selrabex.fotoaikeyboard.o0oo00o0.o00oOoo;
import com.selrabex.fotoaikeyboard.o0oo00oO.o0O0O00;
import com.selrabex.fotoaikeyboard.o0oo0OOO.o0O0oo00;
import com.selrabex.fotoaikeyboard.o0oo0Oo.o0OOO0;
import com.selrabex.fotoaikeyboard.o0oo0Oo.o0OOO0OO;
import com.selrabex.fotoaikeyboard.o0oo0Oo.o0OOOO00;
import com.selrabex.fotoaikeyboard.o0oo0Oo.o0o0000;
import com.selrabex.fotoaikeyboard.o0oo0OoO.o0OO0o;
import com.selrabex.fotoaikeyboard.o0oo0OoO.o0OO0o00;
import com.selrabex.fotoaikeyboard.o0oo0OoO.o0OOO00;
import com.selrabex.fotoaikeyboard.o0oo0OoO.oo0ooO;
import com.selrabex.fotoaikeyboard.o0oo0o0.o0OO00O;
import com.selrabex.fotoaikeyboard.o0oo0o00.o00OO0OO;
import com.selrabex.fotoaikeyboard.o0oo0o00.oo00oO;
import com.selrabex.fotoaikeyboard.o0oo0o0O.oO0OOo0o;

import java.util.ArrayList;
import java.util.List;

public final class DispatchLambda extends Lambda implements Function1 {

    /**
     * Selects the branch in every method and is fixed at construction, so one instance always
     * performs the same action.
     */
    public final int caseIndex;
    /**
     * The only per-instance state; its runtime type depends on caseIndex, for example
     * ConfirmDialog for 0, FeedbackDialog for 1 and CancellationTokenSource for 10.
     */
    public final Object captured;

    /**
     * The argument's type also depends on caseIndex: a View for 0 and 1, a Throwable for 7 to 10,
     * a Number for 13 and 15. A mismatched argument fails with ClassCastException at the cast.
     */
    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int caseIndex = this.caseIndex;
        Object captured = this.captured;
        switch (caseIndex) {
            case 0:
                onClick((View) obj);
                return unit;
            case 1:
                onClick((View) obj);
                return unit;
            case 2:
                ArrayList predictions = (ArrayList) obj;
                // Passes the same list object, with the fixed label "correct", to the captured
                // two-argument function.
                Intrinsics.checkNotNullParameter(predictions, "itIndicPredictionList");
                ((kotlin.jvm.functions.Function2) captured).invoke("correct", predictions);
                return unit;
            case 3:
                // Compares by reference, so a collection that contains itself prints "(this
                // Collection)" instead of recursing into its own string form; a null element
                // prints as "null".
                return obj == ((AbstractCollection) captured) ? "(this Collection)" : String.valueOf(obj);
            case 4:
                o00O000o projection = (o00O000o) obj;
                Intrinsics.checkNotNullParameter(projection, "it");
                oo000o owner = (oo000o) captured;
                // getClass() here only forces a NullPointerException when captured is null.
                owner.getClass();
                o00O00 variance = projection.HISPj7KHQ7;
                // A null variance renders as "*" without looking at the type.
                if (variance == null) {
                    return "*";
                }
                o00oOoo type = projection.Wja3o2vx62;
                oo000o typeReference = type instanceof oo000o ? (oo000o) type : null;
                // Uses eyd3OXAZgV(true) when the type is an oo000o and otherwise falls back to
                // String.valueOf, which yields "null" for a null type.
                String typeName = typeReference != null ? typeReference.eyd3OXAZgV(true) : null;
                if (typeName == null) {
                    typeName = String.valueOf(type);
                }
                // Ordinal 0 gives the bare name, 1 prefixes "in " and 2 prefixes "out "; for
                // example, ordinal 2 with the name "T" returns "out T". Any other ordinal throws.
                int ordinal = variance.ordinal();
                if (ordinal == 0) {
                    return typeName;
                }
                if (ordinal == 1) {
                    return "in ".concat(typeName);
                }
                if (ordinal != 2) {
                    throw new com.selrabex.fotoaikeyboard.o000OO00.eyd3OXAZgV(12, 0);
                }
                return "out ".concat(typeName);
            case 6:
                OooOOO range = (OooOOO) obj;
                Intrinsics.checkNotNullParameter(range, "it");
                return o0O0O00.o00Ooo((CharSequence) captured, range);
            case 7:
                invoke((Throwable) obj);
                return unit;
            case 8:
                invoke((Throwable) obj);
                return unit;
            case 9:
                invoke((Throwable) obj);
                return unit;
            case 10:
                invoke((Throwable) obj);
                return unit;
            case 11:
                buildDescriptor((oo0ooO) obj);
                return unit;
            case 12:
                buildDescriptor((oo0ooO) obj);
                return unit;
            case 13:
                return describeItem(((Number) obj).intValue());
            case 14:
                buildDescriptor((oo0ooO) obj);
                return unit;
            case 15:
                return describeItem(((Number) obj).intValue());
            case 16:
                buildDescriptor((oo0ooO) obj);
                return unit;
            case 17:
                attachNode((o0OO00O) obj);
                return unit;
            case 18:
                attachNode((o0OO00O) obj);
                return unit;
            default:
                // Reached by index 5 and by any unlisted index; it only checks that the list is
                // non-null and returns the captured object, without reading the list.
                Intrinsics.checkNotNullParameter((List) obj, "it");
                return (o0OOOO00) captured;
        }
    }

    /**
     * The throwable is never read; each case reacts only to being called.
     */
    public final void invoke(Throwable th) {
        int caseIndex = this.caseIndex;
        Object captured = this.captured;
        switch (caseIndex) {
            case 7:
                ((o0000O0O) captured).resumeWith(Unit.INSTANCE);
                return;
            case 8:
                o000O00O handle = (o000O00O) captured;
                o0O000 job = (o0O000) handle;
                // Cancels only while the job is active, so a call after completion does nothing;
                // the cancel cause wraps the same captured handle.
                if (job.isActive()) {
                    job.cancel(new com.selrabex.fotoaikeyboard.o0oo0o.o0000O0O(handle));
                    return;
                }
                return;
            case 9:
                ((o0O0oo00) captured).BsUTWEAMAI();
                return;
            // Index 10 cancels the captured CancellationTokenSource.
            default:
                ((CancellationTokenSource) captured).cancel();
                return;
        }
    }

    /**
     * super(1) declares arity one; nothing is validated here, so a null or mismatched captured
     * object shows up only when the lambda is invoked.
     */
    public DispatchLambda(Object captured, int i) {
        super(1);
        this.caseIndex = i;
        this.captured = captured;
    }

    public final void attachNode(o0OO00O node) {
        int caseIndex = this.caseIndex;
        Object captured = this.captured;
        switch (caseIndex) {
            case 17:
                Intrinsics.checkNotNullParameter(node, "node");
                oO0OOo0o parent = (oO0OOo0o) captured;
                // Pairs the node with the last string in parent.HISPj7KHQ7; CollectionsKt.last
                // throws NoSuchElementException if that list is empty.
                parent.Oooo000((String) CollectionsKt.last(parent.HISPj7KHQ7), node);
                return;
            // Index 18 stores the node in the captured object's OoooO field, replacing any earlier
            // value.
            default:
                Intrinsics.checkNotNullParameter(node, "it");
                ((o00O0O) captured).OoooO = node;
                return;
        }
    }

    public final String describeItem(int index) {
        int caseIndex = this.caseIndex;
        Object captured = this.captured;
        switch (caseIndex) {
            case 13:
                o0OO0o serialDescriptor = (o0OO0o) captured;
                // Builds "name: rendering" from two arrays read at the same index; an index
                // outside either array throws ArrayIndexOutOfBoundsException.
                return serialDescriptor.R7N8DF4OVS[index] + ": " + serialDescriptor.cWbN6pumKk[index].OyIbF7L6XB();
            // Index 15 also reads the name from an array but gets the element through
            // SJowARcXwM(index).
            default:
                o00OO0OO pluginDescriptor = (o00OO0OO) captured;
                return pluginDescriptor.BsUTWEAMAI[index] + ": " + pluginDescriptor.SJowARcXwM(index).OyIbF7L6XB();
        }
    }

    public final void onClick(View view) {
        int caseIndex = this.caseIndex;
        Object captured = this.captured;
        switch (caseIndex) {
            case 0:
                Intrinsics.checkNotNullParameter(view, "it");
                ConfirmDialog confirmDialog = (ConfirmDialog) captured;
                // Dismisses before running onConfirm, so the callback runs with the dialog already
                // closed.
                confirmDialog.dismiss();
                confirmDialog.onConfirm.invoke();
                return;
            default:
                Intrinsics.checkNotNullParameter(view, "it");
                FeedbackDialog feedbackDialog = (FeedbackDialog) captured;
                // Two-click flow: the first click sets stepAdvanced and calls advance(); a later
                // click finds the flag set and closes the dialog.
                if (feedbackDialog.stepAdvanced) {
                    // dismiss is skipped when the dialog is not showing, but pendingValue is still
                    // cleared and onDismissed still fires.
                    if (feedbackDialog.isShowing()) {
                        feedbackDialog.dismiss();
                    }
                    feedbackDialog.pendingValue = null;
                    feedbackDialog.onDismissed.invoke();
                    return;
                }
                // The flag is set before advance() so that any following click takes the closing
                // path.
                feedbackDialog.stepAdvanced = true;
                feedbackDialog.advance();
                return;
        }
    }

    public final void buildDescriptor(oo0ooO builder) {
        List list;
        int caseIndex = this.caseIndex;
        Object captured = this.captured;
        switch (caseIndex) {
            case 11:
                Intrinsics.checkNotNullParameter(builder, "$this$buildSerialDescriptor");
                o0OOO0OO serializer = ((o0OOO0) captured).Wja3o2vx62;
                o0OO0o00 descriptor;
                // A null at any step of serializer, descriptor or annotations leaves list null,
                // which is then replaced by EmptyList, so the builder never receives null.
                if (serializer == null || (descriptor = serializer.getDescriptor()) == null
                        || (list = descriptor.getAnnotations()) == null) {
                    list = null;
                }
                if (list == null) {
                    list = EmptyList.INSTANCE;
                }
                builder.Wja3o2vx62_2 = list;
                return;
            case 12:
                Intrinsics.checkNotNullParameter(builder, "$this$buildSerialDescriptor");
                // Registers "type" and "value" through oo0ooO.HISPj7KHQ7; the value descriptor's
                // name wraps the captured object's BsUTWEAMAI() result, giving
                // "kotlinx.serialization.Polymorphic<Foo>" for "Foo", and it is passed an empty
                // o0OO0o00 array.
                oo0ooO.HISPj7KHQ7(builder, "type", oo00oO.Wja3o2vx62);
                oo0ooO.HISPj7KHQ7(builder, "value", o0000OO0.eyd3OXAZgV("kotlinx.serialization.Polymorphic<" + ((com.selrabex.fotoaikeyboard.o0oo000O.OyIbF7L6XB) ((o0o0000) captured).HISPj7KHQ7).BsUTWEAMAI() + '>', com.selrabex.fotoaikeyboard.o0oo0OoO.o0OOO0.HISPj7KHQ7, new o0OO0o00[0], o0OOO00.OoooO));
                builder.Wja3o2vx62_2 = EmptyList.INSTANCE;
                return;
            case 14:
                Intrinsics.checkNotNullParameter(builder, "$this$buildSerialDescriptor");
                EmptyList annotations = ((com.selrabex.fotoaikeyboard.o0oo0o00.o000O00O) captured).DxDJysLV5r;
                // Assigns the captured object's list to the builder by reference, after the check
                // rejects a null list.
                Intrinsics.checkNotNullParameter(annotations, "<set-?>");
                builder.Wja3o2vx62_2 = annotations;
                return;
            // Index 16 registers "first", "second" and "third" in that order from three
            // descriptors; DxDJysLV5r and BsUTWEAMAI must hold o0OOOO00 instances, or the casts
            // fail.
            default:
                Intrinsics.checkNotNullParameter(builder, "$this$buildClassSerialDescriptor");
                o0OOO0 composite = (o0OOO0) captured;
                oo0ooO.HISPj7KHQ7(builder, "first", composite.Wja3o2vx62.getDescriptor());
                oo0ooO.HISPj7KHQ7(builder, "second", ((o0OOOO00) composite.DxDJysLV5r).getDescriptor());
                oo0ooO.HISPj7KHQ7(builder, "third", ((o0OOOO00) composite.BsUTWEAMAI).getDescriptor());
                return;
        }
    }
}
