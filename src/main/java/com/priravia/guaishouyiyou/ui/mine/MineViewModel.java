/*
 * Holds a single MutableLiveData of PersonInfo, created empty in the constructor; the getter
 * returns that same instance to every caller.
 */
package com.priravia.guaishouyiyou.ui.mine;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.priravia.guaishouyiyou.bean.PersonInfo;

public class MineViewModel extends ViewModel {

    private final MutableLiveData<PersonInfo> personInfo;

    public MineViewModel() {
        personInfo = new MutableLiveData<>();
    }

    public MutableLiveData<PersonInfo> getPersonInfo() {
        return personInfo;
    }
}
