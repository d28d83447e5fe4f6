/*
 * Handles a tap on a report-reason row as a single choice. It asks the adapter to redraw the
 * previously selected row and the tapped row, records the tapped position as selected, and passes
 * the reason data to the adapter's listener.
 */
package com.selrabex.fotoaikeyboard.themedialogs;

import android.view.View;

import com.example.basemodule.di.apiModels.GetOffensiveReasonsResponse;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OffensiveReasonClickListener extends Lambda implements Function1 {
    public final OffensiveReasonsAdapter adapter;
    public final GetOffensiveReasonsResponse.Data data;
    /**
     * The adapter position captured when the row was bound. This is the index that becomes
     * selected.
     */
    public final int position;

    public OffensiveReasonClickListener(OffensiveReasonsAdapter offensiveReasonsAdapter, int position, GetOffensiveReasonsResponse.Data data) {
        super(1);
        this.adapter = offensiveReasonsAdapter;
        this.position = position;
        this.data = data;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        OffensiveReasonsAdapter offensiveReasonsAdapter = this.adapter;
        Intrinsics.checkNotNullParameter((View) obj, "it");
        int previousPosition = offensiveReasonsAdapter.selectedPosition;
        // The old row is redrawn so its radio icon returns to unselected. The position is read
        // before it is overwritten on the next line.
        offensiveReasonsAdapter.notifyItemChanged(previousPosition);
        // The new position is stored before notifying, so the rebind of this row sees it as
        // selected. Tapping the already selected row notifies the same position twice.
        offensiveReasonsAdapter.notifyItemChanged(offensiveReasonsAdapter.selectedPosition = position);
        // The selection callback receives the reason object, not its position.
        offensiveReasonsAdapter.listener.invoke(this.data);
        return Unit.INSTANCE;
    }
}
