/*
 * Wraps a failure's Throwable. Two Results are equal, and hash alike, exactly when their
 * exceptions are equal, and one prints as Failure(exception).
 */
package com.selrabex.fotoaikeyboard.result

import java.io.Serializable

class Result(@JvmField val exception: Throwable) : Serializable {

    override fun equals(other: Any?): Boolean {
        return other is Result && exception == other.exception
    }

    override fun hashCode(): Int {
        return exception.hashCode()
    }

    override fun toString(): String {
        return "Failure($exception)"
    }
}
