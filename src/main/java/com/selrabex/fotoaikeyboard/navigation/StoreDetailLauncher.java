/*
 * Fills an Intent with the store item's id, title, type and origin, under keys read from string
 * resources. It then passes the Intent to onLaunch for further setup.
 */
package com.selrabex.fotoaikeyboard.navigation;

import android.content.Context;
import android.content.Intent;

import com.foto.ai.keyboard.R;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;
import kotlin.Unit;

public final class StoreDetailLauncher extends Lambda implements Function1 {
    public final Context context;
    public final String from;
    public final String itemId;
    public final Function1 onLaunch;
    public final String title;
    public final String type;

    /**
     * The four strings map in order to itemId, title, type and from; swapping two of them still
     * compiles but sends the values under the wrong keys.
     */
    public StoreDetailLauncher(Context context, String str, String str2, String str3, String str4, Function1 function1) {
        super(1);
        this.context = context;
        this.itemId = str;
        this.title = str2;
        this.type = str3;
        this.from = str4;
        this.onLaunch = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        Intent launchActivity = (Intent) obj;
        Intrinsics.checkNotNullParameter(launchActivity, "$this$launchActivity");
        Context context = this.context;
        launchActivity.putExtra(ResourceUtils.getString(context, R.string.key_id), this.itemId);
        launchActivity.putExtra(ResourceUtils.getString(context, R.string.key_title), this.title);
        launchActivity.putExtra(ResourceUtils.getString(context, R.string.key_type), this.type);
        launchActivity.putExtra(ResourceUtils.getString(context, R.string.key_from), this.from);
        // onLaunch runs after the four extras are set, so it sees them and can override any of
        // them.
        this.onLaunch.invoke(launchActivity);
        return Unit.INSTANCE;
    }
}
