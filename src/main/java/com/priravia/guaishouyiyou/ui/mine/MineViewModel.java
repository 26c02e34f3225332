package com.priravia.guaishouyiyou.ui.mine;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.priravia.guaishouyiyou.bean.PersonInfo;

public class MineViewModel extends ViewModel {

    private final MutableLiveData<PersonInfo> mText;

    public MineViewModel() {
        mText = new MutableLiveData<>();
    }

    public MutableLiveData<PersonInfo> getText() {
        return mText;
    }
}
