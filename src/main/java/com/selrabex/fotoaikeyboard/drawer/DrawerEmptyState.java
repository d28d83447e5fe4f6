/*
 * An empty view model subclass that adds no state or behavior.
 */
package com.selrabex.fotoaikeyboard.drawer;

import com.selrabex.fotoaikeyboard.base.BaseViewModel;

public final class DrawerEmptyState extends BaseViewModel {
}
