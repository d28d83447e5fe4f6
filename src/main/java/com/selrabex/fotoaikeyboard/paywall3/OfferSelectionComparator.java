/*
 * Sorts PaywallAllDataModel offers so that those with the highest selection flag come first. It
 * reads screenType from the shared PaywallActivity on every comparison. The type field picks one
 * of two switch branches, but both branches read the flags and compare them the same way, so type
 * never changes the result.
 */
package com.selrabex.fotoaikeyboard.paywall3;

import com.example.basemodule.payWall.activity.PaywallActivity;
import com.selrabex.common.utilities.subscription_module.model.PaywallAllDataModel;
import com.selrabex.common.utilities.subscription_module.model.PaywallOfferItem;
import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

/**
 * Orders offers by their selected flag. screenType 0 reads isSelected and any other value reads
 * isAiSelected. A missing offer item or flag counts as null.
 */
public final class OfferSelectionComparator implements Comparator {
    public final int type;
    public final PaywallActivity activity;

    public OfferSelectionComparator(PaywallActivity paywallActivity, int r2) {
        this.type = r2;
        this.activity = paywallActivity;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        int i = this.type;
        Integer num = null;
        PaywallActivity paywallActivity = this.activity;
        switch (i) {
            case 0:
                // The second argument's flag is read first and passed as the left operand, which
                // reverses the natural order: for obj flag 1 and obj2 flag 0, compareValues(0, 1)
                // is negative, so obj sorts ahead.
                PaywallAllDataModel paywallAllDataModel = (PaywallAllDataModel) obj2;
                // screenType is read again for each element from the live activity, so it must not
                // change during a sort or the ordering can become inconsistent.
                int i2 = paywallActivity.screenType;
                PaywallOfferItem paywallOfferItem = paywallAllDataModel.getPaywallOfferItem();
                Integer isSelected = i2 != 0 ? paywallOfferItem != null ? paywallOfferItem.isAiSelected() : null : paywallOfferItem != null ? paywallOfferItem.isSelected() : null;
                PaywallAllDataModel paywallAllDataModel2 = (PaywallAllDataModel) obj;
                int i3 = paywallActivity.screenType;
                PaywallOfferItem paywallOfferItem2 = paywallAllDataModel2.getPaywallOfferItem();
                if (i3 != 0) {
                    if (paywallOfferItem2 != null) {
                        num = paywallOfferItem2.isAiSelected();
                    }
                } else if (paywallOfferItem2 != null) {
                    num = paywallOfferItem2.isSelected();
                }
                // compareValues ranks null below any number, so with the operands swapped, offers
                // with a null flag sort after offers that have a flag, and two nulls compare
                // equal.
                return ComparisonsKt.compareValues(isSelected, num);
            default:
                PaywallAllDataModel paywallAllDataModel3 = (PaywallAllDataModel) obj2;
                int i4 = paywallActivity.screenType;
                PaywallOfferItem paywallOfferItem3 = paywallAllDataModel3.getPaywallOfferItem();
                Integer isSelected2 = i4 != 0 ? paywallOfferItem3 != null ? paywallOfferItem3.isAiSelected() : null : paywallOfferItem3 != null ? paywallOfferItem3.isSelected() : null;
                PaywallAllDataModel paywallAllDataModel4 = (PaywallAllDataModel) obj;
                int i5 = paywallActivity.screenType;
                PaywallOfferItem paywallOfferItem4 = paywallAllDataModel4.getPaywallOfferItem();
                if (i5 != 0) {
                    if (paywallOfferItem4 != null) {
                        num = paywallOfferItem4.isAiSelected();
                    }
                } else if (paywallOfferItem4 != null) {
                    num = paywallOfferItem4.isSelected();
                }
                return ComparisonsKt.compareValues(isSelected2, num);
        }
    }
}
