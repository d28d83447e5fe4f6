/*
 * Preference row with a title, an index and a radio-button widget. Each bind pushes the checked
 * field into the button and routes clicks on both the button and the row to one ClickDispatcher.
 * setChecked2 updates the field and any bound button, then asks for a rebind, but only when the
 * value changes.
 */
package com.selrabex.fotoaikeyboard.settings;

import android.app.Activity;
import android.preference.Preference;
import android.view.View;
import android.widget.RadioButton;

import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.broadcast.ClickDispatcher;

public final class RadioPreference extends Preference {
    /**
     * One handler instance serves both the button and the whole row.
     */
    public final ClickDispatcher clickHandler = new ClickDispatcher(this, 10);
    public final int index;
    public OnCheckedChangeCallback listener;
    public RadioButton radioButton;
    public boolean checked;

    public RadioPreference(final Activity activity, final String title, final int index) {
        super(activity, null, android.R.attr.preferenceStyle);
        setWidgetLayoutResource(R.layout.radio_button_preference_widget);
        setTitle(title);
        this.index = index;
    }

    public final void bindRadioButton(final View view) {
        super.onBindView(view);
        final RadioButton radioButton = (RadioButton) view.findViewById(R.id.radio_button);
        this.radioButton = radioButton;

        // Reapplied on every bind, because the row's views can be rebuilt.
        radioButton.setChecked(checked);
        radioButton.setOnClickListener(clickHandler);
        view.setOnClickListener(clickHandler);
    }

    @Override
    public final void onBindView(View view) {
        bindRadioButton(view);
    }

    public final void setChecked2(boolean checked) {
        // Skipping an unchanged value avoids a needless notifyChanged and rebind.
        if (checked != this.checked) {
            this.checked = checked;

            final RadioButton radioButton = this.radioButton;
            // Null before the first bind; the field still keeps the state for bindRadioButton.
            if (radioButton != null) {
                radioButton.setChecked(checked);
            }
            notifyChanged();
        }
    }
}
