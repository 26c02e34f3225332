/*
 * Holds a fixed message string, set at construction, and exposes it as LiveData so observers
 * receive that value.
 */
package com.priravia.guaishouyiyou.ui.message;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class MessageViewModel extends ViewModel {

    private final MutableLiveData<String> mText;

    public MessageViewModel() {
        mText = new MutableLiveData<>();
        mText.setValue("This is message fragment");
    }

    /**
     * Returns the mutable field typed as LiveData, so callers can observe the text but not change
     * it.
     */
    public LiveData<String> getText() {
        return mText;
    }
}
