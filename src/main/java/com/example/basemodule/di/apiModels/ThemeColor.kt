/*
 * Holds one theme color entry: its color code, name, priority, active flag, audit fields and visit
 * count.
 */
package com.example.basemodule.di.apiModels

import androidx.annotation.Keep

@Keep
data class ThemeColor(
    var colorCode: String?,
    var createdAt: String?,
    var createdBy: String?,
    var _id: String?,
    var isActive: Boolean?,
    var name: String?,
    var priority: Int?,
    var updatedAt: String?,
    var updatedBy: String?,
    var visitedUsers: Int?
)
