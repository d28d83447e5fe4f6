/*
 * Generic callback that reports success or failure, each with a payload of any type.
 */
package com.selrabex.common.utilities.subscription.helper;

import androidx.annotation.Keep;

@Keep
public interface SuccessListener {
    <T> void onFailed(T t);

    <T> void onSuccess(T t);
}
