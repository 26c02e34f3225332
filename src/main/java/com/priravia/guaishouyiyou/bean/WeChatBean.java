package com.priravia.guaishouyiyou.bean;

public class WeChatBean {
}
