/*
 * Routes list-item clicks by type: type 0 passes the clicked position to a dialog's listener, then
 * dismisses the dialog unless the holder sets keepOpen; any other type selects the row in a
 * spinner dialog's list, replays the click to that list's own listener, and always dismisses the
 * spinner dialog.
 */
package com.selrabex.fotoaikeyboard.broadcast;

import android.content.DialogInterface;
import android.view.View;
import android.widget.AdapterView;

import com.selrabex.fotoaikeyboard.widget.SpinnerDialog;

public final class ItemClickDispatcher implements AdapterView.OnItemClickListener {

    public final int type;
    public final Object source;
    public final Object target;

    public ItemClickDispatcher(int type, Object source, Object target) {
        this.type = type;
        this.source = source;
        this.target = target;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        switch (type) {

            case 0:
                DialogListenerHolder listenerHolder = (DialogListenerHolder) source;
                DialogInterface.OnClickListener listener = listenerHolder.listener;
                DialogButtonState dialog = (DialogButtonState) target;
                // The position is passed as the listener's "which" argument, and dismissal waits
                // until the listener returns.
                listener.onClick(dialog.dialog, position);
                if (!listenerHolder.keepOpen) {
                    dialog.dialog.dismiss();
                }
                break;

            default:
                SpinnerDialog spinnerDialog = (SpinnerDialog) source;
                spinnerDialog.listView.setSelection(position);
                AdapterView lv2 = spinnerDialog.listView;
                // Without a listener on the list, the click is not replayed, but the dialog is
                // still dismissed below.
                if (lv2.getOnItemClickListener() != null) {
                    lv2.performItemClick(view, position, spinnerDialog.adapter.getItemId(position));
                }
                spinnerDialog.dismiss();
                break;

        }
    }
}
