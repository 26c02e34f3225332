/*
 * Carries an enabled flag, a captchaId and a captchaBase64 string as plain fields with accessors.
 */
package com.priravia.guaishouyiyou.bean;

public class CaptchaBean {

    /**
     * enabled defaults to false, so a bean whose flag is never set reads as disabled.
     */
    private boolean enabled;
    private String captchaId;
    private String captchaBase64;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public String getCaptchaId() {
        return captchaId;
    }

    public void setCaptchaId(String captchaId) {
        this.captchaId = captchaId;
    }

    public String getCaptchaBase64() {
        return captchaBase64;
    }

    public void setCaptchaBase64(String captchaBase64) {
        this.captchaBase64 = captchaBase64;
    }
}
