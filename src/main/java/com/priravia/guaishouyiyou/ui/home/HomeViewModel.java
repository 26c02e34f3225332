/*
 * Holds one games entry in LiveData, handing out the same mutable holder so callers can both set
 * and observe it.
 */
package com.priravia.guaishouyiyou.ui.home;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.priravia.guaishouyiyou.bean.HomeBean;

public class HomeViewModel extends ViewModel {

    private final MutableLiveData<HomeBean.GamesBean> gamesBean;

    public HomeViewModel() {
        gamesBean = new MutableLiveData<>();
    }

    public MutableLiveData<HomeBean.GamesBean> getGameBean() {
        return gamesBean;
    }
}
