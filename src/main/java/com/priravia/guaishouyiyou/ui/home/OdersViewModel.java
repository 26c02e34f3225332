/*
 * An empty ViewModel with no state or methods of its own.
 */
package com.priravia.guaishouyiyou.ui.home;

import androidx.lifecycle.ViewModel;

public class OdersViewModel extends ViewModel {
}
