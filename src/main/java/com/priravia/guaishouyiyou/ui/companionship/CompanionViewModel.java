/*
 * Holds a fixed text in LiveData, set once in the constructor, which observers read through
 * getText as a read-only LiveData.
 */
package com.priravia.guaishouyiyou.ui.companionship;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class CompanionViewModel extends ViewModel {

    private final MutableLiveData<String> mText;

    public CompanionViewModel() {
        mText = new MutableLiveData<>();
        mText.setValue("This is Game Companion fragment");
    }

    public LiveData<String> getText() {
        return mText;
    }
}
