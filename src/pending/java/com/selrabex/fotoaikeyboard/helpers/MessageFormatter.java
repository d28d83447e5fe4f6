/*
 * Gathers small stateless static helpers for building FieldNames through a Leaf, reading a binder
 * from a Parcel, naming codes 1 to 4, and putting pairs of values into maps, option objects and
 * string builders. Each method works only on its arguments.
 */
package com.selrabex.fotoaikeyboard.helpers;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.appcompat.widget.AppCompatImageView;

import com.bytedance.sdk.component.adexpress.dynamic.ac.hm;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.ads.zzea;
import com.google.android.gms.internal.ads.zzgxd;
import com.google.android.gms.internal.mlkit_common.zzbh;
import com.google.android.gms.internal.mlkit_vision_common.zzae;
import com.google.android.gms.internal.mlkit_vision_face.zzcq;
import com.google.android.gms.internal.play_billing.zzby;
import com.google.android.recaptcha.internal.zzjg;
import org.koin.core.definition.BeanDefinition;
import com.selrabex.fotoaikeyboard.binding5.FontPanelController;
import com.selrabex.fotoaikeyboard.binding5.TopBarClickListener;
import com.selrabex.fotoaikeyboard.broadcast.InputSession;
import com.selrabex.fotoaikeyboard.capture.DataSharingOptions;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.fields.FieldNames;
import com.selrabex.fotoaikeyboard.handlers2.Leaf;
import com.selrabex.fotoaikeyboard.keyboardBase.latin.LatinIME;
import org.koin.core.module.Module;
import org.koin.core.instance.FactoryInstanceFactory;

import java.util.HashMap;

public abstract class MessageFormatter {

    /**
     * Builds a zzbh from i and sets leaf's value to its zzb() before building;
     * buildVisionFaceEntry and buildVisionCommonEntry repeat this with zzcq and zzae, and
     * buildFromSession takes the value from an InputSession instead.
     */
    public static FieldNames buildCommonEntry(int i, Leaf leaf) {
        zzbh zzbhVar = new zzbh();
        zzbhVar.zza(i);
        leaf.setValue(zzbhVar.zzb());
        return leaf.build();
    }

    /**
     * The binder is read before the parcel is recycled; the caller must not use the parcel
     * afterwards.
     */
    public static IObjectWrapper readObjectWrapper(Parcel parcel) {
        IObjectWrapper iObjectWrapperAsInterface = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return iObjectWrapperAsInterface;
    }

    // Accepts only the values 1 to 4; anything else fails.
    public static int requireKnownValue(int i) {
        // result moves one step ahead of each comparison, so it already equals i when i matches: i
        // = 3 leaves result at 3. Other values reach throw null, which raises a
        // NullPointerException.
        int result = 1;
        if (i != 1) {
            result = 2;
            if (i != 2) {
                result = 3;
                if (i != 3) {
                    if (i != 4) {
                        throw null;
                    }
                    return 4;
                }
            }
        }
        return result;
    }

    /**
     * The message is str2 followed by str, and str3 is passed first; String.valueOf writes a null
     * str as the text null.
     */
    public static void logConcatenated(String str, String str2, String str3) {
        zzea.zzf(str3, str2.concat(String.valueOf(str)));
    }

    /**
     * Changes sb in place and returns its whole content, not only the part appended here.
     */
    public static String appendIntegerAndChar(StringBuilder sb, Integer num, char c) {
        sb.append(num);
        sb.append(c);
        return sb.toString();
    }

    public static HashMap mapOf(String str, String str2) {
        HashMap map = new HashMap<>();
        map.put(str, str2);
        return map;
    }

    /**
     * i goes under str and i2 under str2; with equal keys the second put wins. putIntPairInMap
     * follows the same order.
     */
    public static void putIntPair(int i, DataSharingOptions dataSharingOptions, String str, int i2, String str2) {
        dataSharingOptions.put(str, i);
        dataSharingOptions.put(str2, i2);
    }

    public static void putIntPairInMap(int i, HashMap hashMap, String str, int i2, String str2) {
        hashMap.put(str, i);
        hashMap.put(str2, i2);
    }

    public static void setTopBarClickListener(FontPanelController fontPanelController, int i, AppCompatImageView appCompatImageView) {
        appCompatImageView.setOnClickListener(new TopBarClickListener(fontPanelController, i));
    }

    public static void requireNullParcelable(Parcelable parcelable) {
        if (parcelable != null) {
            throw new ClassCastException();
        }
    }

    public static void registerDefinition(BeanDefinition beanDefinition, Module module) {
        module.indexPrimaryType(new FactoryInstanceFactory(beanDefinition));
    }

    /**
     * The message is str followed by i in decimal, so "n=" and 3 give "n=3"; str2 is passed first,
     * as in logConcatenated.
     */
    public static void logWithNumber(String str, int i, String str2) {
        zzea.zzf(str2, new StringBuilder(str).append(i).toString());
    }

    public static void putIntegerAndInt(HashMap hashMap, String str, Integer num, int i, String str2) {
        hashMap.put(str, num);
        hashMap.put(str2, i);
    }

    /**
     * TextUtils.equals treats two nulls as equal and otherwise compares the contents.
     */
    public static boolean hasSameText(hm hmVar, String str) {
        return TextUtils.equals(hmVar.WAv().cJ(), str);
    }

    public static boolean equalsResourceString(LatinIME latinIME, int i, String str) {
        return str.equalsIgnoreCase(latinIME.getResources().getString(i));
    }

    public static FieldNames buildVisionFaceEntry(int i, Leaf leaf) {
        zzcq zzcqVar = new zzcq();
        zzcqVar.zza(i);
        leaf.setValue(zzcqVar.zzb());
        return leaf.build();
    }

    /**
     * Integer division truncates before doubling: i = 7 and i2 = 2 give 3, then 3 + 3 + i3; i2 = 0
     * throws ArithmeticException.
     */
    public static int doubledQuotientPlus(int i, int i2, int i3) {
        int i4 = i / i2;
        return i4 + i4 + i3;
    }

    /**
     * sumWithRecaptchaSize and sumWithAdsSize have the same shape, each with its own static call
     * on i; the int addition wraps on overflow.
     */
    public static int sumWithBillingSize(int i, int i2, int i3) {
        return zzby.zzw(i) + i2 + i3;
    }

    public static FieldNames buildVisionCommonEntry(int i, Leaf leaf) {
        zzae zzaeVar = new zzae();
        zzaeVar.zza(i);
        leaf.setValue(zzaeVar.zzb());
        return leaf.build();
    }

    /**
     * Any code other than 1 to 4 gives the four-letter string null, not a null reference; 3, for
     * example, gives FATAL_ERROR.
     */
    public static String statusName(int i) {
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    if (i != 4) {
                        return "null";
                    }
                    return "INVALID_PAYLOAD";
                }
                return "FATAL_ERROR";
            }
            return "TRANSIENT_ERROR";
        }
        return "OK";
    }

    public static int sumWithRecaptchaSize(int i, int i2, int i3) {
        return zzjg.zzx(i) + i2 + i3;
    }

    public static String queueStateName(int i) {
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    if (i != 4) {
                        return "null";
                    }
                    return "RUNNING";
                }
                return "QUEUED";
            }
            return "QUEUING";
        }
        return "IDLE";
    }

    public static String appendBooleanAndChar(StringBuilder sb, Boolean bool, char c) {
        sb.append(bool);
        sb.append(c);
        return sb.toString();
    }

    public static FieldNames buildFromSession(InputSession inputSession, Leaf leaf) {
        leaf.setValue(inputSession.getValue());
        return leaf.build();
    }

    /**
     * A null str makes the StringBuilder constructor throw NullPointerException; str3 serves only
     * as the message handed to Intrinsics.checkNotNull.
     */
    public static String concatChecked(String str, String str2, String str3) {
        String str4 = new StringBuilder(str).append(str2).toString();
        Intrinsics.checkNotNull(str4, str3);
        return str4;
    }

    /**
     * Float.hashCode uses the float's bit pattern, so 0.0f hashes to 0, and f = 0.0f, i = 3, i2 =
     * 31 yields 93; the product wraps on overflow.
     */
    public static int hashPlusTimes(float f, int i, int i2) {
        return (Float.hashCode(f) + i) * i2;
    }

    /**
     * Drops i2 characters from the start and i from the end, the reverse of the argument order:
     * "abcdef", 1, 2 gives "cde". If i + i2 exceeds the length, substring throws.
     */
    public static String trimEnds(String str, int i, int i2) {
        return str.substring(i2, str.length() - i);
    }

    public static int sumWithAdsSize(int i, int i2, int i3) {
        return zzgxd.zzD(i) + i2 + i3;
    }
}
