package com.appx.core.viewmodel;

import androidx.lifecycle.ViewModel;

/** The view model of the course combos; the course screens only obtain it. */
public class ComboViewModel extends ViewModel {
}
