package com.appx.core.viewmodel;

import androidx.lifecycle.ViewModel;

/** The request form's view model. */
public class RequestFormViewModel extends ViewModel {
}
